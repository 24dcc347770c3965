/*
 * Hosts the exchange-order pager as its only fragment and passes the launching intent's extras
 * through unchanged as that fragment's arguments; componentInject does nothing here.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.exchange

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter

class ExchangeOrderContainerActivity : TSActivity<KownOrderMsgListPresenter, ExchangeOrderContainerViewPagerFragment>() {
    override fun componentInject() {
    }

    override fun getFragment(): ExchangeOrderContainerViewPagerFragment {
        return ExchangeOrderContainerViewPagerFragment.initFragment(intent.extras)
    }
}
