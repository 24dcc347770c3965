/*
 * Opens the order detail screen. The companion builds an intent that carries the order, and
 * getFragment passes those extras to the fragment. componentInject then wires the presenter, using
 * that fragment as the view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class OrderDetailActivity : TSActivity<OrderDetailPresenter, OrderDetailFragment>() {
    /**
     * The container fragment is cast to OrderDetailContract.View, so it must implement that
     * interface or injection throws ClassCastException.
     */
    override fun componentInject() {
        OrderDetailComponentImpl
                .newBuilder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setOrderDetailPresenterModule(OrderDetailPresenterModule(mContanierFragment as OrderDetailContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): OrderDetailFragment = OrderDetailFragment.newInstance(intent.extras)

    companion object {
        fun startOrderDetailActivity(context: Context, goodsOrderBean: GoodsOrderBean) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            // getFragment forwards these extras unchanged, so the fragment must read the order
            // under this same key.
            intent.putExtras(Bundle().apply { putParcelable("bundle_data_order", goodsOrderBean) })
            context.startActivity(intent)
        }
    }
}
