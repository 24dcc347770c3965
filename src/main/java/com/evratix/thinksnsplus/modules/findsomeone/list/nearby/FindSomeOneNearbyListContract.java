/*
 * Contract between the nearby-users list and its presenter: the view supplies the place to search
 * around and redraws rows after a follow change, and the presenter pages NearbyBean rows and
 * follows or unfollows their users.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list.nearby;

import com.amap.api.services.core.LatLonPoint;
import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.NearbyBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.findsomeone.list.FollowUserPresenter;

/**
 * The page of the users near the user.
 */
public interface FindSomeOneNearbyListContract {

    /**
     * The view is also a FollowUserPresenter.FollowView, so the shared follow code can redraw a
     * row once its state changes.
     */
    interface View extends ITSListView<NearbyBean, Presenter>, FollowUserPresenter.FollowView {

        /**
         * @return where the user is, null while unknown
         */
        LatLonPoint getLocation();
    }

    interface Presenter extends ITSListPresenter<NearbyBean>, IBaseTouristPresenter {

        /**
         * position is the row of the tapped button, handed back to the view so only that row is
         * redrawn.
         */
        void followUser(int position, UserInfoBean user);

        void cancleFollowUser(int position, UserInfoBean user);
    }
}
