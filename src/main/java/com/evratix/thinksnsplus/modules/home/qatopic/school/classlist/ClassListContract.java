/*
 * Pairs the class list view and presenter: the presenter reads the topic, year, request id and
 * request type back from the view to build its query, then returns ClassBean pages through the
 * list view callbacks.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.classlist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.school.ClassBean;
import com.evratix.thinksnsplus.data.beans.school.YearBean;

public interface ClassListContract {

    interface View extends ITSListView<ClassBean, Presenter> {

        QATopicListBean getQaTopic();

        /**
         * ClassListFragment answers with the college id when a college was passed, and otherwise
         * with the topic id.
         */
        long getRequestId();

        int getReuqestType();

        YearBean getYearBean();
    }

    interface Presenter extends ITSListPresenter<ClassBean> {
    }
}
