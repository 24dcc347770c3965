package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.baseproject.base.TSActivity

/**
 * The user's delivery addresses. With "bundle_is_look" true a tapped address is returned as
 * "bundle_goods_address" (the one passed under that key is the current choice).
 */
class GoodsAddressListActivity : TSActivity<GoodsAddressListPresenter, GoodsAddressListFragment>() {

    /**
     * The fragment builds its own component.
     */
    override fun componentInject() {
    }

    override fun getFragment(): GoodsAddressListFragment = GoodsAddressListFragment.initFragment(intent.extras)
}
