/*
 * Keeps the view given at construction and returns that same object for every BillContract.View
 * request.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

@dagger.Module
public class BillModule {

    BillContract.View view;

    public BillModule(BillContract.View view) {
        this.view = view;
    }

    @dagger.Provides
    BillContract.View provideView() {
        return view;
    }
}
