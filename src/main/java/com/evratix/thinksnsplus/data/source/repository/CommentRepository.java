package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Writing and deleting comments. The user repository (set by {@link CommentRepositoryInjector})
 * gives a sent comment its users.
 */
public class CommentRepository {
    protected final DynamicClient mDynamicClient;
    UserInfoRepository mUserInfoRepository;

    @Inject
    public CommentRepository(ServiceManager serviceManager) {
        this.mDynamicClient = serviceManager.getDynamicClient();
    }

    public UserInfoRepository getUserInfoRepository() {
        return mUserInfoRepository;
    }

    /**
     * A page of the comments of a feed, newest first; after is the id of the last comment of the
     * previous page (null for the first page). Each comment gets comment_id and feed_id set.
     */
    public Observable<List<DynamicCommentBean>> getDynamicCommentList(long feedId, Long after, Integer limit) {
        return mDynamicClient.getDynamicCommentList(feedId, after, limit)
                .map(comments -> {
                    for (DynamicCommentBean comment : comments) {
                        if (comment.getComment_id() == null) {
                            comment.setComment_id(comment.getId());
                        }
                        comment.setFeed_id(feedId);
                        comment.setState(DynamicCommentBean.SEND_SUCCESS);
                    }
                    return comments;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Comments on a feed (a reply when replyToUserId is above 0). The comment the server stored
     * comes back with its id as comment_id, the local key sent (commentMark) and the sent state;
     * its users are those of the draft the caller keeps.
     *
     * @param commentMark the local key of the comment while it is being sent
     */
    public Observable<DynamicCommentBean> sendDynamicComment(long feedId, String body, long replyToUserId, long commentMark) {
        return mDynamicClient.sendDynamicComment(feedId, body, replyToUserId, commentMark)
                .map(reply -> {
                    DynamicCommentBean comment = reply.getData() != null ? reply.getData() : new DynamicCommentBean();
                    if (comment.getComment_id() == null) {
                        comment.setComment_id(comment.getId());
                    }
                    comment.setComment_mark(commentMark);
                    comment.setFeed_id(feedId);
                    if (comment.getComment_content() == null) {
                        comment.setComment_content(body);
                    }
                    comment.setReply_to_user_id(replyToUserId);
                    comment.setState(DynamicCommentBean.SEND_SUCCESS);
                    return comment;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes a comment of a feed on the server.
     */
    public Observable<Object> deleteDynamicComment(long feedId, long commentId) {
        return mDynamicClient.deleteDynamicComment(feedId, commentId)
                .map(reply -> (Object) reply)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
