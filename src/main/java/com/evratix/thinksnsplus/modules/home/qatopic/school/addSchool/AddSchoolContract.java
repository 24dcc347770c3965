/*
 * Defines both sides of the add-school screen. The presenter checks a typed school name, and the
 * view supplies the current topic and receives the check result.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addSchool;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.school.CheckSchoolBean;

public interface AddSchoolContract {
    interface Presenter extends IBaseTouristPresenter {

        /**
         * 添加校园验证
         */
        void checkSchool(String name);
    }

    interface View extends IBaseView<Presenter> {

        /**
         * 获取当前问答板块
         */
        QATopicListBean getCurrenQATopic();

        /**
         * Receives the server's answer for the name passed to checkSchool.
         */
        void setCheckResult(CheckSchoolBean data);
    }
}
