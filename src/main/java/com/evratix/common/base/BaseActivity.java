package com.evratix.common.base;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.common.mvp.i.IBasePresenter;

/**
 * The activity under every screen: it holds the presenter that the screen's component injects
 * (through {@link BaseActivityInjector} or {@link BaseActivity_MembersInjector}) and tells the
 * presenter when the activity is destroyed.
 *
 * @param <P> the presenter type
 */
public abstract class BaseActivity<P> extends AppCompatActivity {

    /**
     * Set by the component during componentInject(); null for screens without a presenter.
     */
    protected P mPresenter;

    @Override
    protected void onDestroy() {
        // A presenter of the base kind drops its subscriptions with the activity.
        if (mPresenter instanceof IBasePresenter) {
            ((IBasePresenter) mPresenter).onDestroy();
        }
        super.onDestroy();
    }
}
