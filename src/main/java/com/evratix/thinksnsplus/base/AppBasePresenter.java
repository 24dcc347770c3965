package com.evratix.thinksnsplus.base;

import com.evratix.common.mvp.i.IBaseView;

/**
 * Base of the app's Kotlin presenters: the wallet presenter with its view also reachable as
 * mRootView.
 */
public abstract class AppBasePresenter<V extends IBaseView> extends BaseWalletPresenter<V> {

    public AppBasePresenter(V rootView) {
        super(rootView);
    }

    protected V getMRootView() {
        return rootView;
    }
}
