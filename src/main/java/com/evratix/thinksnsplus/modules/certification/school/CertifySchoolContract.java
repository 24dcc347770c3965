/*
 * Pairs the presenter and view for school certification: the view asks the presenter to load,
 * cancel or check schools, and the presenter reports every result back through the View callbacks.
 */
package com.evratix.thinksnsplus.modules.certification.school;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.VerifiedBean;
import com.evratix.thinksnsplus.data.beans.VerifiedSchoolBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.request.QATopicCreatRequestBean;

public interface CertifySchoolContract {

    interface Presenter extends IBaseTouristPresenter {
        void getHadShools();

        /**
         * position is handed back unchanged to removeSchoolItem once the cancellation succeeds.
         */
        void handleSchool(VerifiedSchoolBean school, int position);

        void checkSchool(QATopicCreatRequestBean bean);
    }

    interface View extends IBaseView<Presenter> {
        /**
         * Receives the loaded applications; updateHadSchoolsDefault covers the empty or failed
         * case.
         */
        void updateHadSchools(VerifiedBean data);

        void updateHadSchoolsDefault();

        UserInfoBean getUserInfo();

        void removeSchoolItem(int position);

        /**
         * Receives the checked topic that the next step is opened with.
         */
        void setCheckResult(QATopicListBean topicBean);
    }
}
