package com.evratix.thinksnsplus.modules.home.find.circle.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankListBean;

/**
 * One page of the circle rank: the circles of one period (24 hours, week, month) or of the
 * user's city, in rank order.
 */
public interface CircleRankListContract {

    interface View extends ITSListView<CircleRankListBean, Presenter> {

        /**
         * @return the period of this page, one of CircleRankFragment's TYPE_* values
         */
        String getRankType();

        /**
         * The rank came back; the container hides its retry view.
         */
        void onRankLoaded();

        /**
         * The rank could not be asked for (no network and the like).
         */
        void onRankLoadException(Throwable throwable);

        /**
         * The server refused the request.
         */
        void onRankLoadFail(String message, int code);
    }

    interface Presenter extends ITSListPresenter<CircleRankListBean> {
    }
}
