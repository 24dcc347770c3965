package com.evratix.thinksnsplus.modules.circle.detail;

import android.graphics.Bitmap;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;

import java.util.List;

/**
 * @Describe 圈子详情
 * <p>
 * The circle detail: a header with the circle (its creator, counts, reward log and rank) over the
 * circle's dynamics. The dynamics behave as in every feed list ({@link DynamicContract}); this adds
 * the circle itself.
 */
public interface CircleDetailContract {

    interface View extends DynamicContract.View<Presenter> {

        /**
         * @return the id of the circle shown (from the arguments, else from the loaded circle)
         */
        Long getCircleId();

        /**
         * @return the circle as loaded, null before the first answer
         */
        CircleListBean getCurrentCircle();

        /**
         * @return the circle whose label the dynamics of this list need not show (it is this one)
         */
        CircleListBean doNotShowThisTopic();

        /**
         * The circle was loaded or changed (followed, edited): the header shows it.
         */
        void updateCurrentCircle(CircleListBean circle);

        /**
         * @param feedsCount     the circle's dynamics
         * @param followersCount its members
         */
        void updateCount(int feedsCount, int followersCount);

        /**
         * The latest rewards of the circle (empty or null hides the log).
         */
        void updateRewardLogs(List<RewardLogBean> logList);

        /**
         * The users who rewarded the circle most (null: none or not known).
         */
        void updateRewardRank(List<RewardLogBean> rankList);

        /**
         * The circle is gone on the server (404).
         */
        void topicHasBeDeleted();
    }

    interface Presenter extends DynamicContract.Presenter {

        /**
         * Follows the circle shown, or leaves it: the header changes at once and the server is
         * told in the background.
         *
         * @param isFollowed whether the user follows it now
         */
        void handleCircleFollowState(Long circleId, boolean isFollowed);

        /**
         * Tells the server about a follow a dynamic's circle label changed already.
         *
         * @param isFollowed whether the user followed it before the change (true: left it)
         */
        void cancelOrFollowCircle(Long circleId, boolean isFollowed);

        /**
         * Shares the circle (only a passed one).
         *
         * @param bg   the header picture, for the share card
         * @param head the circle's logo, for the share card
         */
        void shareCircle(CircleListBean circle, Bitmap bg, Bitmap head);

        /**
         * Loads the circle's latest rewards for the log.
         *
         * @param lastId the id of the last log shown, null for the newest
         */
        void getRewardLogList(Long circleId, int limit, Integer lastId);

        /**
         * Loads the circle's reward rank.
         *
         * @param offset how many entries are shown already, null for the top
         */
        void getRewardRankList(Long circleId, int limit, Integer offset);

        /**
         * Buys a paid part of a dynamic (its text, or one of its pictures) with points.
         *
         * @param dynamicPosition the dynamic's position in the list
         * @param imagePosition   the picture's position, when isImage
         * @param note            the paid node
         * @param psd             the pay password, null when none is used
         */
        void payNote(int dynamicPosition, int imagePosition, int note, boolean isImage, String psd);

        /**
         * Shares a dynamic.
         *
         * @param bitmap the dynamic's first picture, or null
         */
        void shareDynamic(DynamicDetailBean dynamicBean, android.graphics.Bitmap bitmap);

        /**
         * Marks the dynamic as reached (done), or takes the mark back.
         *
         * @param isReached    whether it is marked now
         * @param dataPosition its position in the list
         */
        void handleReached(boolean isReached, Long feedId, int dataPosition);
    }
}
