package com.evratix.thinksnsplus.modules.shop.goods.address.location

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppBasePresenter
import javax.inject.Inject

/**
 * The presenter type of LocationSelectActivity. The picking itself lives in LocationSelectModel;
 * this adds nothing to the visitor and wallet questions of its base.
 */
@FragmentScope
class LocationSelectPresenter @Inject
constructor(rootView: LocationSelectContract.View) : AppBasePresenter<LocationSelectContract.View>(rootView),
        LocationSelectContract.Presenter
