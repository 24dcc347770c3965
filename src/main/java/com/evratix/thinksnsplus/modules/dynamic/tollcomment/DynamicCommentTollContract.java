package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 动态评论收费: the author of a dynamic sets what a comment on it costs.
 */
public interface DynamicCommentTollContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter, IBaseTouristPresenter {
        /**
         * Sends the comment toll of the feed to the server (0 makes commenting free).
         */
        void setDynamicCommentToll(Long feed_id, int amout);
    }
}
