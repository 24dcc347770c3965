package com.evratix.common.base;

/**
 * Writes a screen's presenter into its activity. The components call it under several names; all
 * of them do the same.
 */
public final class BaseActivityInjector {

    private BaseActivityInjector() {
    }

    public static <P> void injectPresenter(BaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }

    public static <P> void injectMPresenter(BaseActivity<P> instance, P presenter) {
        injectPresenter(instance, presenter);
    }

    public static <P> void inject(BaseActivity<P> instance, P presenter) {
        injectPresenter(instance, presenter);
    }

    public static <P> void injectMembers(BaseActivity<P> instance, P presenter) {
        injectPresenter(instance, presenter);
    }
}
