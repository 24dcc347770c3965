/*
 * Pairs the address-list view and presenter contracts, both built on the base list interfaces and
 * typed to GoodsAddressBean.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

interface GoodsAddressListContract {
    interface View : ITSListView<GoodsAddressBean, Presenter>

    interface Presenter : ITSListPresenter<GoodsAddressBean>
}
