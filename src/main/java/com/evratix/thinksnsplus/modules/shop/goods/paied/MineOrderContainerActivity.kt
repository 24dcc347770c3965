/*
 * Activity that shows a MineOrderContainerViewPagerFragment built from its intent extras, typed on
 * GoodsOrderMsgListPresenter, with an empty injection step.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListPresenter

class MineOrderContainerActivity : TSActivity<GoodsOrderMsgListPresenter, MineOrderContainerViewPagerFragment>() {

    override fun getFragment(): MineOrderContainerViewPagerFragment {
        return MineOrderContainerViewPagerFragment.initFragment(intent.extras)
    }

    override fun componentInject() {

    }
}
