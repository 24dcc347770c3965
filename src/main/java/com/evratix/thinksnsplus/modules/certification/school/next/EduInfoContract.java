package com.evratix.thinksnsplus.modules.certification.school.next;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * @Describe 编辑学信息
 *
 */

public interface EduInfoContract {
  /**
   * Lets the presenter read the topic the form is being filled for.
   */
  interface View extends IBaseView<Presenter> {
    QATopicListBean getCurrenQATopic();
  }

  /**
   * department_id and class_id are boxed Long, so callers can pass null when only a name is known.
   */
  interface Presenter extends IBaseTouristPresenter {
    /**
     * 保存认证信息
     *
     * @param qatopic 兴趣
     * @param school_name 学校名
     * @param department 学院
     * @param department_id 学院
     * @param classe 班级
     * @param class_id 班级
     * @param true_name 姓名
     * @param year 年份
     */
    void addEduInfo(long qatopic, String school_name, String des, String department,
                    Long department_id, String classe, Long class_id, String true_name,
                    String year);
  }
}
