/*
 * Decides whether the current user may comment or reply by comparing user ids with
 * AppApplication.getMyUserId() and otherwise requiring mutual follows. The two-argument form
 * checks a post author and an optional replied-to user. The list form requires every listed user
 * to be the current user or a mutual follow.
 */
package com.evratix.thinksnsplus.utils

import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import kotlin.jvm.JvmStatic

/**
 * 评论帮助类
 */
object CommentUtil {


    /**
     * 判断当前用户是否有资格进行评论或者回复
     *
     * @param dynamicUser 内容发布者
     * @param commentUser 被回复的评论用户，为 null 时只判断内容发布者
     * @return 可以评论或回复时返回 true
     */
    @JvmStatic
    fun checkCanComment(dynamicUser: UserInfoBean?, commentUser: UserInfoBean?): Boolean {
        val currentUserID = AppApplication.getMyUserId()
        if (commentUser == null) {
            return if (dynamicUser?.user_id==currentUserID) {
                // 自己可以评论自己的内容
                true
            } else {
                // If dynamicUser is null, the elvis fallback makes this false.
                dynamicUser?.followMutual() ?: false
            }
        } else {
            // dynamicUser 要互关 被回复用户也要互关 互关的关系也在 userinfo 中带回来了
            return if (commentUser.user_id==currentUserID) {
                // 自己可以回复自己的评论
                true
            } else {
                // When replying to someone else, being the post's author does not help: both the
                // author and the replied-to user must be mutual follows.
                dynamicUser?.followMutual() == true && commentUser.followMutual()
            }
        }
    }

    @JvmStatic
    fun checkCanComment(dynamicUser: List<UserInfoBean?>?): Boolean {
        val currentUserID = AppApplication.getMyUserId()
        var canComment = true
        // A null or empty list leaves canComment true. Once false, it never turns back to true, so
        // visiting the remaining elements cannot change the result.
        dynamicUser?.forEach {
            // 自己和互粉的关系外均不可发表评论
            if (currentUserID != it?.user_id && it?.followMutual() != true) {
                canComment = false
                return@forEach
            }
        }
        return canComment
    }
}
