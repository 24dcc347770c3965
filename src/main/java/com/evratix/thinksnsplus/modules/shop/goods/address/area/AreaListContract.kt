package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

/**
 * Picking the area of a delivery address, one level at a time: province, city, county.
 */
interface AreaListContract {
    interface View : ITSListView<BaseAddressBean, Presenter> {
        /**
         * The address being filled in. Its postcode holds the code of the last chosen area, whose
         * prefix (currenLevel characters) selects the entries of the next level.
         */
        val currenChooseAddressBean: GoodsAddressBean

        /**
         * The level shown: 2 provinces, 4 cities, 6 counties (the length of an area code there).
         */
        val currenLevel: Int

        /**
         * The areas of the current level, read from the bundled area list.
         */
        fun initAreadData(areaList: List<BaseAddressBean>)
    }

    interface Presenter : ITSListPresenter<BaseAddressBean> {
        /**
         * Reads the areas of the view's current level from the bundled area list.
         */
        fun getLocalAreaData()
    }
}
