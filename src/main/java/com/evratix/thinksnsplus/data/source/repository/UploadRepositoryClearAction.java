package com.evratix.thinksnsplus.data.source.repository;

import rx.functions.Func0;

public final class UploadRepositoryClearAction implements Func0 {
    /**
     * Holds no state, so one shared instance serves every caller. call runs clearCompressedFiles and always
     * returns null.
     */
    public static final UploadRepositoryClearAction INSTANCE = new UploadRepositoryClearAction();

    private UploadRepositoryClearAction() {
    }

    @Override
    public final Object call() {
        UpLoadRepository.clearCompressedFiles();
        return null;
    }
}
