package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * @Describe 动态详情
 * <p>
 * One dynamic (its author, text, pictures and counts) over the list of its comments, newest
 * first, with a bar to like, comment and collect it.
 */
public interface DynamicDetailContract {

    interface View extends ITSListView<DynamicCommentBean, Presenter> {

        /**
         * @return the dynamic shown, null while it is not known yet
         */
        DynamicDetailBean getCurrentDynamic();

        /**
         * @return the id of the dynamic to show (from the dynamic given or the source id)
         */
        long getSourceId();

        /**
         * Shows the dynamic (it becomes the current one).
         */
        void initDynamicDetail(DynamicDetailBean dynamic);

        /**
         * Redraws the dynamic after a change of its state (likes, comments, collection, follow).
         */
        void updateDynamicState();

        /**
         * The dynamic does not exist (any more): the screen says so.
         */
        void dynamicHasBeenDeleted();
    }

    interface Presenter extends ITSListPresenter<DynamicCommentBean>, IBaseTouristPresenter {

        /**
         * Reads the dynamic and the first page of its comments from the server; the view gets the
         * dynamic (initDynamicDetail) and then the comments (onNetResponseSuccess).
         */
        void requestDynamicDetail(long feedId);

        /**
         * Likes the current dynamic or takes the like back.
         */
        void handleLike();

        /**
         * Collects the current dynamic, or takes it out of the collection.
         */
        void handleCollect();

        /**
         * Follows the author of the current dynamic, or stops following.
         */
        void handleFollowUser(UserInfoBean userInfoBean);

        /**
         * Comments on the current dynamic.
         *
         * @param replyToUserId the user replied to, 0 for none
         */
        void sendComment(long replyToUserId, String text);

        /**
         * Sends a comment again that failed.
         */
        void reSendComment(DynamicCommentBean comment);

        /**
         * Deletes a comment.
         *
         * @param position its position in the view's list
         */
        void deleteComment(DynamicCommentBean comment, int position);

        /**
         * Deletes the current dynamic (one of the user's own); the screen closes.
         */
        void deleteDynamic();

        /**
         * @return the comments of the current dynamic that are being sent or failed (kept as
         * drafts), newest first
         */
        List<DynamicCommentBean> getDraftComments(long feedId);
    }
}
