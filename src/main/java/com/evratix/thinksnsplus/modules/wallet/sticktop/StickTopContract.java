package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 付费置顶: pinning a dynamic or one of its comments for a number of days, paid with points.
 */
public interface StickTopContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The pin was paid and sent: the screen closes.
         */
        void onStickTopSuccess();
    }

    interface Presenter extends IBasePresenter, IBaseTouristPresenter {
        /**
         * The points name of the site ("积分").
         */
        String getGoldName();

        /**
         * The current user's points, 0 when unknown.
         */
        long getBalance();

        /**
         * Checks the balance, then pins the feed (commentId null) or the comment for day days,
         * paying amount points in all.
         */
        void stickTop(String type, Long feedId, Long commentId, int day, long amount);
    }
}
