/*
 * Pairs the college list view with its presenter. The presenter adds no calls beyond the list base
 * and reads the topic, year and request code back from the view when it loads data.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.collegelist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.school.CollegeBean;
import com.evratix.thinksnsplus.data.beans.school.YearBean;

public interface CollegeListContract {
    interface View extends ITSListView<CollegeBean, CollegeListContract.Presenter> {
        QATopicListBean getQaTopic();

        int getRequestCode();

        YearBean getYearBean();
    }

    interface Presenter extends ITSListPresenter<CollegeBean> {
    }
}
