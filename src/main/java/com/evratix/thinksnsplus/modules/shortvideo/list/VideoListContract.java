package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.graphics.Bitmap;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;

import java.util.List;

/**
 * The short-video pager ({@link VideoListFragment}): a feed list of video dynamics, one page each,
 * with what a page's buttons do besides the feed list's actions.
 */
public interface VideoListContract {

    interface View extends DynamicContract.View<Presenter> {

        /**
         * @return the dynamic of the page shown
         */
        DynamicDetailBean getCurrentDynamic();

        /**
         * @return the cursor the next page of videos starts after
         */
        Long getMaxId();

        /**
         * A follow of a user turned: the pages are redrawn.
         */
        void updateUserFollowState(com.evratix.thinksnsplus.data.beans.UserInfoBean userInfoBean);
    }

    interface Presenter extends DynamicContract.Presenter {

        /**
         * Follows the circle (feed topic) of a page, or stops following.
         *
         * @param isFollowed whether it is followed now
         */
        void handleCatFollowState(Long circleId, boolean isFollowed);

        /**
         * Marks the dynamic as reached (done), or takes the mark back.
         */
        void handleReached(boolean isReached, Long feedId, int dataPosition);

        /**
         * Shares the dynamic, with the actions offered beside the share (download, delete, report,
         * blacklist, classify).
         */
        void shareDynamic(DynamicDetailBean dynamicBean, Bitmap bitmap, List<?> shareBeans);
    }
}
