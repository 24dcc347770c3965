package com.evratix.thinksnsplus.modules.circle.search;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

import java.util.List;

/**
 * MVP contract between the circle search list and its presenter.
 */
public interface SearchCircleContract {
    interface View extends ITSListView<CircleListBean, Presenter> {
        /**
         * The keyword to search for; empty or null asks for the hot circles.
         */
        String getSearchKeyWords();

        /**
         * The first page of hot circles, kept to be shown again when the keyword is cleared.
         */
        void setHotCircleList(List<CircleListBean> data);
    }

    interface Presenter extends ITSListPresenter<CircleListBean> {
        /**
         * Follows the circle and tells every list showing it.
         */
        void followCircle(CircleListBean circleListBean);

        void setUserVisibleHint(boolean isVisibleToUser);
    }
}
