package com.evratix.thinksnsplus.modules.wallet.bill;

@f.h_2
public class BillModule {

    BillContract.View view;

    public BillModule(BillContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same view object the module was built with, on every call.
     */
    @f.i_2
    BillContract.View provideView() {
        return view;
    }
}
