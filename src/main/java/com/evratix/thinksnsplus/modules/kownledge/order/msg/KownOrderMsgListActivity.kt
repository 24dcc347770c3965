/*
 * Hosts a KownOrderMsgListFragment and hands it the launching intent's extras; componentInject is
 * empty because the fragment injects itself.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.baseproject.base.TSActivity

class KownOrderMsgListActivity : TSActivity<KownOrderMsgListPresenter, KownOrderMsgListFragment>() {
    override fun componentInject() {
    }

    override fun getFragment(): KownOrderMsgListFragment {
        return KownOrderMsgListFragment.initFragment(intent.extras)
    }
}
