/*
 * Pairs a paged list view of YearBean rows with its presenter; the view also hands out the
 * QATopicListBean whose id the presenter uses to request years.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.yearlist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.school.YearBean;

public interface YearListContract {
    interface View extends ITSListView<YearBean, Presenter> {
        QATopicListBean getQaTopic();
    }

    interface Presenter extends ITSListPresenter<YearBean> {

    }
}
