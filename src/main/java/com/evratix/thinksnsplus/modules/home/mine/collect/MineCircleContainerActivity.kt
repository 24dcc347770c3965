/*
 * Hosts a MineCircleContainerViewPagerFragment and passes the launching intent's extras to it as
 * that fragment's arguments.
 */
package com.evratix.thinksnsplus.modules.home.mine.collect

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class MineCircleContainerActivity : TSActivity<GoodsListPresenter, MineCircleContainerViewPagerFragment>() {

    override fun getFragment(): MineCircleContainerViewPagerFragment {
        return MineCircleContainerViewPagerFragment.initFragment(intent.extras)
    }

    override fun componentInject() {

    }
}
