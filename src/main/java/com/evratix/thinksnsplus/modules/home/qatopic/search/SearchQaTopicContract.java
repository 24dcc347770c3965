/*
 * Defines the view/presenter pair for the Q&A topic search list. The view supplies the keyword and
 * topic type the presenter queries with, and it receives hot topics and result counts back.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.search;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

import java.util.List;

public interface SearchQaTopicContract {
    interface View extends ITSListView<QATopicListBean, Presenter> {
        String getKeyWord();
        String getTopicType();
        boolean searchContainerVisibility();
        void setHotTopicList(List<QATopicListBean> data);
        void setSearchResultCountVisible(boolean visible, int count);
    }
    interface Presenter extends ITSListPresenter<QATopicListBean> {

    }
}
