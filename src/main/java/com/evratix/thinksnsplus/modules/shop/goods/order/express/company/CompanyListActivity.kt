/*
 * Hosts the express company list screen and builds its fragment from the launching intent's
 * extras; componentInject does no injection here.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import com.evratix.baseproject.base.TSActivity

class CompanyListActivity : TSActivity<CompanyListPresenter, CompanyListFragment>() {
    override fun componentInject() {
    }

    override fun getFragment(): CompanyListFragment =
            CompanyListFragment.initFragment(intent.extras)
}
