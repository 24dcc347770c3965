/*
 * Defines the contract between the create-topic fragment and its presenter. The view lets the
 * presenter lock the inputs and read the current bean and type. The presenter takes the entered
 * text plus the bean, where a null bean means create.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

public interface CreateQATopicContract {
    interface View extends IBaseView<Presenter> {

        void enableInput(boolean enable);

        QATopicListBean getCurrenQATopic();

        String getTopicType();

    }

    interface Presenter extends IBaseTouristPresenter {


        void createOrEditTopic(String title, String desc, QATopicListBean bean);

    }
}
