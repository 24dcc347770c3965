package com.evratix.thinksnsplus.modules.login;

import rx.functions.Func1;

public final class ErrorSwallower implements Func1 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ErrorSwallower INSTANCE = new ErrorSwallower();

    private ErrorSwallower() {}

    // Hands the error to the presenter and maps it to null.
    @Override
    public final Object call(Object error) {
        // The input must be a Throwable; any other type throws ClassCastException.
        LoginPresenter.normalNetworkError((Throwable) error);
        return null;
    }
}
