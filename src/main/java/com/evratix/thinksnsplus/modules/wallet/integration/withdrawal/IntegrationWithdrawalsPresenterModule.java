/*
 * Holds the view given by the screen and provides it, so the presenter's @Inject constructor can
 * receive it.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import dagger.Module;
import dagger.Provides;

/**
 * Carries the view (the screen's fragment) into the graph.
 */
@Module
public class IntegrationWithdrawalsPresenterModule {
    private final IntegrationWithdrawalsContract.View mView;

    public IntegrationWithdrawalsPresenterModule(IntegrationWithdrawalsContract.View view) {
        mView = view;
    }

    @Provides
    IntegrationWithdrawalsContract.View view() {
        return mView;
    }
}
