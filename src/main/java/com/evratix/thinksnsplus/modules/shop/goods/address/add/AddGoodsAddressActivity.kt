package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Adds a delivery address, or changes / deletes the one passed as "bundle_goods_address". The
 * stored address is returned as "bundle_goods_address"; a deleted one as its id under
 * "bundle_goods_address_delete_id".
 */
class AddGoodsAddressActivity : TSActivity<AddGoodsAddressPresenter, AddGoodsAddressFragment>() {

    override fun componentInject() {
        DaggerAddGoodsAddressPresenterComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(AddGoodsAddressPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): AddGoodsAddressFragment = AddGoodsAddressFragment.newInstance(intent.extras)
}
