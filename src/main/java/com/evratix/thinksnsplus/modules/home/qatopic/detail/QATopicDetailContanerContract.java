/*
 * Defines the contract between the topic detail container view and its presenter. The view reports
 * the current topic type and topic, and accepts updates for the topic, the follow state, the next
 * topic and deletion. The presenter follows topics, loads the current or next topic for a tab
 * type, and reads a cached topic by type.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

public interface QATopicDetailContanerContract {

  interface View extends IBaseView<Presenter> {
    /**
     * 获取当前 topic type
     */
    String getTopicType();

    /**
     * 设置下一条topic
     */
    void setNextTheme(QATopicListBean qaTopicListBean);

    void qaTopicHasBeDeleted();

    void updateCurrentTopic(QATopicListBean qaTopicListBean, boolean isCacheData);

    void updateFollowState(boolean followState);

    QATopicListBean getCurrenQATopic();
  }

  interface Presenter extends IBaseTouristPresenter {

    /**
     * 关注话题
     *
     * @param qaTopicListBean 话题
     */
    void followTopic(QATopicListBean qaTopicListBean);

    void checkNextTopic();

    /**
     * @param from tab topic type
     * @param isNext if true change next topic
     */
    void getCurrentTopic(String from, boolean isNext);

    /**
     * 更新最新的话题数据
     */
    void updateCurrentTopic(QATopicListBean qaTopicListBean, boolean isCacheData);

    QATopicListBean getCurrentTopicFromLocal(String topicType);
  }
}
