package com.evratix.thinksnsplus.data.source.repository;

import rx.functions.Func0;

public final class UploadRepositoryResetAction implements Func0 {
    /**
     * Holds no state, so one shared instance serves every caller. call runs releaseCompressedFiles and always
     * returns null.
     */
    public static final UploadRepositoryResetAction INSTANCE = new UploadRepositoryResetAction();

    private UploadRepositoryResetAction() {
    }

    @Override
    public final Object call() {
        UpLoadRepository.releaseCompressedFiles();
        return null;
    }
}
