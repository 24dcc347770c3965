/*
 * Activity shell that hosts AreaListFragment, created from the launching intent's extras;
 * componentInject does nothing here.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.baseproject.base.TSActivity

class AreaListActivity : TSActivity<AreaListPresenter, AreaListFragment>() {
    override fun componentInject() {
    }

    override fun getFragment(): AreaListFragment = AreaListFragment.newInstance(intent.extras)
}
