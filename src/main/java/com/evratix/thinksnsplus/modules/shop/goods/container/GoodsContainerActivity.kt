package com.evratix.thinksnsplus.modules.shop.goods.container

import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeFragment
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class GoodsContainerActivity : TSActivity<GoodsListPresenter, GoodsContainerViewPagerFragment>() {

    override fun getFragment() = GoodsContainerViewPagerFragment.newInstance()


    /**
     * Intentionally empty: this activity performs no injection of its own.
     */
    override fun componentInject() {
    }

    /**
     * The shop home (a page of the tabs) asks for the area from this activity; the answer goes to
     * it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GoodsHomeFragment.REQUEST_CODE_SELECT_ADDRESS) {
            mContanierFragment?.childFragmentManager?.fragments?.filterIsInstance<GoodsHomeFragment>()
                    ?.forEach { it.onActivityResult(requestCode, resultCode, data) }
        }
    }
}
