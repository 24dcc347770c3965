package com.evratix.thinksnsplus.modules.shop.goods.container

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class GoodsContainerActivity : TSActivity<GoodsListPresenter, GoodsContainerViewPagerFragment>() {

    override fun getFragment() = GoodsContainerViewPagerFragment.newInstance()


    /**
     * Intentionally empty: this activity performs no injection of its own.
     */
    override fun componentInject() {
    }
}
