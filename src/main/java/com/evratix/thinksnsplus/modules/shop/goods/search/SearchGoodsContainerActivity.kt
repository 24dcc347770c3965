/*
 * Backs the goods search screen by hosting a SearchGoodsContainerViewPagerFragment. It also keeps
 * a per-id view cache where a lookup that finds no view returns null and is not stored.
 */
package com.evratix.thinksnsplus.modules.shop.goods.search

import android.view.View
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class SearchGoodsContainerActivity : TSActivity<GoodsListPresenter, SearchGoodsContainerViewPagerFragment>() {
    
    override fun componentInject() {
    }
    override fun getFragment(): SearchGoodsContainerViewPagerFragment {
        return SearchGoodsContainerViewPagerFragment.initFragment()
    }

    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            // If findViewById yields null, the non-local return exits getCachedView with null, so
            // getOrPut never stores a missing view.
            findViewById<View>(id) ?: return null
        }
    }
}
