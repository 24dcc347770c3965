/*
 * Activity hosting the order-message list fragment, built from this activity's intent extras,
 * while componentInject does nothing here.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.baseproject.base.TSActivity

class GoodsOrderMsgListActivity: TSActivity<GoodsOrderMsgListPresenter,GoodsOrderMsgListFragment>() {
    override fun componentInject() {
    }

    override fun getFragment(): GoodsOrderMsgListFragment {
        return GoodsOrderMsgListFragment.newInstance(this.intent.extras)
    }

}
