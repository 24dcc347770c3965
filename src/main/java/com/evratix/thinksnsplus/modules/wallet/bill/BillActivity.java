/*
 * Hosts the bill screen: getFragment shows a new BillFragment, and componentInject injects the
 * activity through the bill component.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class BillActivity extends TSActivity<BillPresenter, BillFragment> {

    @Override
    protected BillFragment getFragment() {
        return BillFragment.newInstance();
    }

    @Override
    protected void componentInject() {

        // The container fragment must already be set at this point, because BillModule hands it
        // out as the BillContract.View that must not be null.
        DaggerBillComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .billModule(new BillModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
