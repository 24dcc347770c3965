package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

/**
 * Adding, changing and deleting one delivery address.
 */
interface AddGoodsAddressContract {
    interface View : IBaseView<Presenter> {
        /**
         * The server stored the address (new or changed); it comes back as stored.
         */
        fun creatOrupdateSuccess(data: GoodsAddressBean)
    }

    interface Presenter : IBasePresenter {
        fun submitAddress(mGoodsAddressBean: GoodsAddressBean)

        fun deleteAddress(mGoodsAddressBean: GoodsAddressBean)
    }
}
