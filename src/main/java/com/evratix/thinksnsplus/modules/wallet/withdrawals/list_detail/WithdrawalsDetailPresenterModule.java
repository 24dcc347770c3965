/*
 * Holds the view given at construction and provides it to the WithdrawalsDetailComponent graph;
 * the package-private constructor limits creation to this package.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawalsDetailPresenterModule {
    WithdrawalsDetailConstract.View view;

    WithdrawalsDetailPresenterModule(WithdrawalsDetailConstract.View view) {
        this.view = view;
    }

    @Provides
    WithdrawalsDetailConstract.View provideView() {
        return view;
    }

}
