/*
 * Hosts SaledOrderContainerViewPagerFragment, handing it this activity's intent extras as
 * arguments, and keeps a per-id cache of views found with findViewById.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.sale

import android.view.View
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter

class SaledOrderContainerActivity : TSActivity<KownOrderMsgListPresenter, SaledOrderContainerViewPagerFragment>() {

    override fun getFragment(): SaledOrderContainerViewPagerFragment {
       return  SaledOrderContainerViewPagerFragment.initFragment(intent.extras)
    }

    override fun componentInject() {
    }

    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Serves a cached view when present; otherwise looks it up and caches only non-null results,
     * so a missing id is searched again on every call.
     */
    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = this.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }


}
