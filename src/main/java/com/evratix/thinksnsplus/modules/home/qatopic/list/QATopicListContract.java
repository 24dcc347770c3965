/*
 * Pairs the list view and presenter for QA topics. The view also reports its topic type and the
 * names and ids of its adverts, and the presenter adds the head advert list.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

import java.util.List;

public interface QATopicListContract {

    interface View extends ITSListView<QATopicListBean, Presenter> {
        String getTopicType();

        List<String> getAdvertNames();

        List<Long> getAdvertIds();

    }

    interface Presenter extends ITSListPresenter<QATopicListBean> {

        /**
         * Returns the adverts shown at the head of the topic list.
         */
        List<RealAdvertListBean> getQATopicHeadAdvert();

    }

}
