package com.evratix.common.base;

/**
 * Writes a screen's presenter into its activity.
 */
public final class BaseActivityInjector {

    private BaseActivityInjector() {
    }

    public static <P> void injectPresenter(BaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
