/*
 * Pairs the location-selection view with its presenter; neither adds members beyond its base
 * interface.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.location

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView

interface LocationSelectContract{

    interface View : IBaseView<Presenter>{

    }

    interface Presenter : IBaseTouristPresenter{

    }
}
