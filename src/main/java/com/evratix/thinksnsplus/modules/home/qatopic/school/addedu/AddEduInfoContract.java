/*
 * Pairs the form view, which exposes the topic being joined, with the presenter that submits the
 * form's values.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addedu;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

public interface AddEduInfoContract {

    interface View extends IBaseView<Presenter> {

        QATopicListBean getCurrenQATopic();
    }

    /**
     * The ids are boxed Long so that null can stand for no chosen college or class.
     */
    interface Presenter extends IBaseTouristPresenter {

        /**
         * 申请加入
         */
        void addEduInfo(long qatopic_id,String school,String department,Long college_id,String classname,Long class_id,String realname,String graduation_year);

    }
}
