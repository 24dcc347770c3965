package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

public interface CommentContract {

    /**
     * View of the comment sheet. A commentPos handed back to it is an index into the list data
     * with header rows already removed, or -1 when the comment goes to the dynamic itself.
     */
    interface View extends ITSListView<DynamicCommentBean, Presenter> {

        DynamicDetailBean getCurrentDynamic();

        /**
         * @param userInfoBeans 被@的用户信息
         * @param commentPos    评论被点击的 item 下标
         */
        void getUserInfoSuccessBeforeShowCommentView(List<UserInfoBean> userInfoBeans, int commentPos);

        /**
         * Called to redraw the comment count title after the count changes.
         */
        void updateCommentCountTexT();
    }

    interface Presenter extends ITSListPresenter<DynamicCommentBean> {

        /**
         * 获取被@人的详细信息
         *
         * @param target_user 被@的用户 id
         * @param commentPos  评论被点击的 item 下标
         */
        void getUserInfoBeforeComment(Long target_user, final int commentPos);

        /**
         * 获取被@人的详细信息
         *
         * @param targetUserIds 被@的用户 id 集合
         * @param commentPos    评论被点击的 item 下标
         */
        void getUserInfoBeforeComment(List<Object> targetUserIds, final int commentPos);

        /**
         * 发送评论
         *
         * @param comment_content 评论内容
         */
        void sendCommentV2(long feed_mark, String comment_content);

        /**
         * @param comment_id 评论 id
         */
        void deleteCommentV2(Long comment_id, int position);

        void reSendComment(DynamicCommentBean commentBean, long dynamicId);
    }
}
