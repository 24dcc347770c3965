/*
 * Hosts the goods order screen: getFragment passes the launch intent's extras unchanged to
 * GoodsOrderFragment, and componentInject builds GoodsOrderComponentImpl from the app-wide
 * component and a GoodsOrderPresenterModule around mContanierFragment, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * @Describe 确认购买：商品详情的"购买"打开，extras 带 "goods_data"（商品）与 "is_origin"（是否原价购买）
 */
class GoodsOrderActivity : TSActivity<GoodsOrderPresenter, GoodsOrderFragment>() {

    override fun getFragment(): GoodsOrderFragment {
        return GoodsOrderFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        GoodsOrderComponentImpl.newBuilder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setGoodsOrderPresenterModule(GoodsOrderPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
