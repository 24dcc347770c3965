/*
 * Declares the live-show list view and presenter contracts, both typed to LiveBean items, so the
 * fragment and presenter agree on one element type.
 */
package com.evratix.thinksnsplus.modules.home.liveshow.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.school.LiveBean

interface LiveShowListContract {
    interface View : ITSListView<LiveBean, Presenter>
    interface Presenter : ITSListPresenter<LiveBean> {}
}
