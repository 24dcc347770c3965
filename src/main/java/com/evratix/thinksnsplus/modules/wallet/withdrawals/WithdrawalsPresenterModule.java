package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import dagger.Module;
import dagger.Provides;

/**
 * Carries the view (the screen's fragment) into the graph.
 */
@Module
public class WithdrawalsPresenterModule {
    private final WithDrawalsConstract.View mView;

    public WithdrawalsPresenterModule(WithDrawalsConstract.View view) {
        mView = view;
    }

    @Provides
    WithDrawalsConstract.View provideWithDrawalsContractView() {
        return mView;
    }
}
