/*
 * Hosts the screen for entering shipment tracking for a goods order. start puts an optional
 * existing express record and the order into the intent extras, using the keys the fragment reads.
 * getFragment passes those extras on as fragment arguments, and componentInject builds the
 * injector with the container fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;

public class ExpressInputActivity extends TSActivity<ExpressInputPresenter, ExpressInputFragment> {


    /**
     * A null expressInfo leads the fragment to show new entry mode, and a non-null one leads to
     * edit mode. Both values go in as Parcelables.
     */
    public static void start(Context context, ExpressInfoBean expressInfo,
                             GoodsOrderBean goodOrder) {
        Intent intent = new Intent(context, ExpressInputActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(ExpressInputFragment.bundleExpressInfoKey, expressInfo);
        bundle.putParcelable(ExpressInputFragment.bundleGoodOrderKey, goodOrder);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected ExpressInputFragment getFragment() {
        return ExpressInputFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // mContanierFragment is given as the ExpressInputContract.View, so the presenter reports
        // back to the fragment and not to the activity.
        DaggerExpressInputComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .expressInputPresenterModule(new ExpressInputPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
