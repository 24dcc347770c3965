/*
 * Drives the short-video comment sheet over a comment repository. Fetched pages get their author
 * and reply-target users in one extra request before they reach the view. New comments appear at
 * once in a sending state and are updated in place when the server answers. Deleted rows leave the
 * list before the server is asked. The view supplies the current dynamic and owns the list, so
 * each change here edits that list and then calls refreshData. An empty list holds one
 * content-less bean: the delete path adds it and the send path removes it.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * Lists, sends, resends and deletes the comments of the dynamic shown in the comment sheet.
 */
public class CommentPresenter extends AppBasePresenter<CommentContract.View> implements CommentContract.Presenter {

    /**
     * Source of comment requests and of the user repository; that user repository may be null, and
     * then user lookups are skipped.
     */
    private final CommentRepository mCommentRepository;

    @Inject
    public CommentPresenter(CommentContract.View rootView, CommentRepository commentRepository) {
        super(rootView);
        mCommentRepository = commentRepository;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // With no dynamic, or a dynamic without an id, an empty page is reported as a success so
        // the list stops loading instead of waiting.
        DynamicDetailBean dynamic = mRootView().getCurrentDynamic();
        if (dynamic == null || dynamic.getId() == null) {
            mRootView().onNetResponseSuccess(new ArrayList<>(), isLoadMore);
            return;
        }
        // A first load passes null instead of maxId, so only a load-more sends a cursor; each page
        // goes through fillUsers before the view sees it.
        addSubscription(mCommentRepository.getDynamicCommentList(dynamic.getId(), isLoadMore ? maxId : null,
                TSListFragment.DEFAULT_PAGE_SIZE)
                .flatMap(this::fillUsers)
                .subscribe(new BaseSubscribeForV2<List<DynamicCommentBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicCommentBean> data) {
                        mRootView().onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server failure shows its message and ends the load with a null
                        // throwable; an exception ends it with the throwable and no message.
                        mRootView().showMessage(message);
                        mRootView().onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView().onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * Gives each comment its author and reply target, loaded in one request.
     */
    private Observable<List<DynamicCommentBean>> fillUsers(List<DynamicCommentBean> comments) {
        // Collects each distinct id that still lacks a user: the author when getCommentUser is
        // null, and the reply target when its id is above zero and getReplyUser is null. For
        // example, comment A by 3 replying to 8 and comment B by 8 with no reply, both without
        // users, give ids [3, 8].
        List<Long> ids = new ArrayList<>();
        for (DynamicCommentBean comment : comments) {
            if (comment.getCommentUser() == null && !ids.contains(comment.getUser_id())) {
                ids.add(comment.getUser_id());
            }
            if (comment.getReply_to_user_id() > 0 && comment.getReplyUser() == null
                    && !ids.contains(comment.getReply_to_user_id())) {
                ids.add(comment.getReply_to_user_id());
            }
        }
        // When nothing is missing or there is no user repository, the list passes on unchanged and
        // no request is made.
        if (ids.isEmpty() || mCommentRepository.getUserInfoRepository() == null) {
            return Observable.just(comments);
        }
        return mCommentRepository.getUserInfoRepository().getUserInfo(ids)
                .map(users -> {
                    // Users are indexed by id. An id the server did not return leaves that
                    // comment's field null, and a repeated id keeps the last user.
                    Map<Long, UserInfoBean> byId = new HashMap<>();
                    for (UserInfoBean user : users) {
                        byId.put(user.getUser_id(), user);
                    }
                    for (DynamicCommentBean comment : comments) {
                        if (comment.getCommentUser() == null) {
                            comment.setCommentUser(byId.get(comment.getUser_id()));
                        }
                        if (comment.getReply_to_user_id() > 0 && comment.getReplyUser() == null) {
                            comment.setReplyUser(byId.get(comment.getReply_to_user_id()));
                        }
                    }
                    // The same comment objects are changed in place and passed on.
                    return comments;
                });
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Comments are not cached: the sheet always shows the server's list.
        mRootView().onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicCommentBean> data, boolean isLoadMore) {
        // Nothing is stored, which matches requestCacheData always answering an empty list.
        return true;
    }

    @Override
    public void getUserInfoBeforeComment(Long target_user, int commentPos) {
        // A null target gives an empty list, which the overload answers at once with no users.
        List<Object> ids = new ArrayList<>();
        if (target_user != null) {
            ids.add(target_user);
        }
        getUserInfoBeforeComment(ids, commentPos);
    }

    @Override
    public void getUserInfoBeforeComment(List<Object> targetUserIds, int commentPos) {
        // Keeps only Number entries, widened to long. For example, [5, "x", 7L] gives [5, 7];
        // other types are dropped without notice.
        List<Long> ids = new ArrayList<>();
        for (Object id : targetUserIds) {
            if (id instanceof Number) {
                ids.add(((Number) id).longValue());
            }
        }
        // With no ids or no user repository, the view is still told, with an empty list, so the
        // comment input can open.
        if (ids.isEmpty() || mCommentRepository.getUserInfoRepository() == null) {
            mRootView().getUserInfoSuccessBeforeShowCommentView(new ArrayList<>(), commentPos);
            return;
        }
        addSubscription(mCommentRepository.getUserInfoRepository().getUserInfo(ids)
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView().getUserInfoSuccessBeforeShowCommentView(data, commentPos);
                    }

                    // A server failure only shows its message;
                    // getUserInfoSuccessBeforeShowCommentView is not called on this path.
                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView().showMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // The input still opens; the hint just names no one.
                        mRootView().getUserInfoSuccessBeforeShowCommentView(new ArrayList<>(), commentPos);
                    }
                }));
    }

    /**
     * The comment shows at the top at once in the sending state; the stored one replaces it when
     * the server answers, or it is marked failed so it can be resent.
     */
    @Override
    public void sendCommentV2(long replyToUserId, String commentContent) {
        DynamicDetailBean dynamic = mRootView().getCurrentDynamic();
        // Nothing is sent when the view has no dynamic.
        if (dynamic == null) {
            return;
        }
        DynamicCommentBean comment = new DynamicCommentBean(System.currentTimeMillis(), dynamic.getFeed_mark(),
                AppApplication.getMyUserId(), replyToUserId, commentContent);
        comment.setFeed_id(dynamic.getId());
        // The current user is set as author, so the row can be drawn before the server replies.
        comment.setCommentUser(AppApplication.getCurrentUser());
        comment.setState(DynamicCommentBean.SEND_ING);
        List<DynamicCommentBean> list = mRootView().getListDatas();
        // The blank placeholder row of an empty list goes away with the first real comment.
        if (list.size() == 1 && list.get(0).getComment_content() == null) {
            list.clear();
        }
        list.add(0, comment);
        // The count goes up before the server answers, and the send paths below never lower it
        // again.
        dynamic.setFeed_comment_count(dynamic.getFeed_comment_count() + 1);
        mRootView().refreshData();
        mRootView().updateCommentCountTexT();
        // The list and count are updated first, so the sending row is on screen before the request
        // starts.
        send(comment, dynamic.getId());
    }

    @Override
    public void reSendComment(DynamicCommentBean commentBean, long dynamicId) {
        // The same bean goes back to sending. Its row keeps its place and the comment count is not
        // touched.
        commentBean.setState(DynamicCommentBean.SEND_ING);
        mRootView().refreshData();
        send(commentBean, dynamicId);
    }

    private void send(DynamicCommentBean comment, long dynamicId) {
        // These users are captured before the request, so a reply without user objects keeps what
        // the row already showed.
        UserInfoBean author = comment.getCommentUser();
        UserInfoBean replyUser = comment.getReplyUser();
        addSubscription(mCommentRepository.sendDynamicComment(dynamicId, comment.getComment_content(),
                comment.getReply_to_user_id(), comment.getComment_mark())
                .subscribe(new BaseSubscribeForV2<DynamicCommentBean>() {
                    @Override
                    protected void onSuccess(DynamicCommentBean data) {
                        // The local bean is updated in place rather than replaced, so it keeps its
                        // position in the view's list.
                        comment.setComment_id(data.getComment_id());
                        comment.setId(data.getId());
                        comment.setCreated_at(data.getCreated_at());
                        comment.setCommentUser(data.getCommentUser() != null ? data.getCommentUser() : author);
                        comment.setReplyUser(data.getReplyUser() != null ? data.getReplyUser() : replyUser);
                        comment.setState(DynamicCommentBean.SEND_SUCCESS);
                        mRootView().refreshData();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Both failure kinds mark the row SEND_ERROR so it can be resent; only a
                        // server failure shows a message.
                        comment.setState(DynamicCommentBean.SEND_ERROR);
                        mRootView().showMessage(message);
                        mRootView().refreshData();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        comment.setState(DynamicCommentBean.SEND_ERROR);
                        mRootView().refreshData();
                    }
                }));
    }

    /**
     * The row goes at once (the fragment has already lowered the count); a failed request shows
     * its message.
     */
    @Override
    public void deleteCommentV2(Long comment_id, int position) {
        DynamicDetailBean dynamic = mRootView().getCurrentDynamic();
        List<DynamicCommentBean> list = mRootView().getListDatas();
        // An out-of-range position removes nothing, but the rest of the method still runs.
        if (position >= 0 && position < list.size()) {
            list.remove(position);
        }
        if (list.isEmpty()) {
            // An emptied list gets a bare bean, so the empty-comment row shows.
            list.add(new DynamicCommentBean());
        }
        mRootView().refreshData();
        // Without a dynamic or a comment id, only the local row goes and no request is made.
        if (dynamic == null || comment_id == null) {
            return;
        }
        addSubscription(mCommentRepository.deleteDynamicComment(dynamic.getId(), comment_id)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The removed row is not put back; the failure only shows a message.
                        mRootView().showMessage(message);
                    }
                }));
    }

    /**
     * The base presenter's rootView, typed as this sheet's contract view.
     */
    private CommentContract.View mRootView() {
        return rootView;
    }
}
