package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import dagger.Module;
import dagger.Provides;

/**
 * Carries the view (the list fragment itself) into the graph.
 */
@Module
public class IntegrationDetailPresenterModule {
    private final IntegrationDetailContract.View mView;

    public IntegrationDetailPresenterModule(IntegrationDetailContract.View view) {
        mView = view;
    }

    @Provides
    IntegrationDetailContract.View provideIntegrationDetailContractView() {
        return mView;
    }
}
