/*
 * Drives the detail page of one dynamic. A page load first shows the stored copy and the unsent
 * comment drafts through requestCacheData, then fetches the dynamic and its first comment page
 * together, merging them in combineData before the view gets them. Likes, collects and new
 * comments change the view's current bean and list first, store the bean through saveDynamic,
 * redraw, and only then call the server. Likes and collects are turned back on failure, and a
 * failed comment is marked as failed. The view's current dynamic and its list are the shared
 * state, and most actions read them rather than keeping their own copy.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.text.TextUtils;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.RewardRepository;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.FollowFansBeanGreenDao;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * @Describe 动态详情
 * <p>
 * Reads the dynamic and its comments (the first page together, {@link DynamicDetailCombiner}),
 * keeps the dynamic in the local table of dynamics, and does what the user does on the page:
 * like, collect, follow the author, comment, delete a comment or the dynamic. Every change goes
 * to the lists through the EventBus (BaseDynamicPresenter.EVENT_UPDATE_DYNAMIC and
 * EVENT_DELETE_DYNAMIC).
 */
public class DynamicDetailPresenter extends AppBasePresenter<DynamicDetailContract.View>
        implements DynamicDetailContract.Presenter {

    /**
     * The newest comments kept on the dynamic, for the rows of the lists.
     */
    private static final int COMMENTS_ON_DYNAMIC = 3;

    /*
     * Field-injected by DynamicDetailPresenterFactory through DynamicDetailMembersInjectorFactory
     * (the fields must stay non-private).
     */
    @Inject
    CircleRepository mBaseTopicRepository;
    @Inject
    AdvertGreenDao mDynamicToolBeanGreenDao;
    @Inject
    FollowFansBeanGreenDao mFollowFansBeanGreenDao;
    /**
     * Holds the comment drafts. A comment is written here before it is sent, removed by its
     * comment_mark once the server accepts it, and written again in the error state if sending
     * fails, so getDraftComments can show unsent ones after a reload.
     */
    @Inject
    DraftDao mDynamicCommentBeanGreenDao;
    /**
     * The local table of dynamics: saveDynamic writes to it, findStored reads it, and
     * forgetDynamic deletes from it by giving deleteSingleCache the feed_mark.
     */
    @Inject
    DynamicDetailBeanGreenDao mDynamicDetailBeanV2GreenDao;
    @Inject
    RewardRepository mRewardRepository;
    @Inject
    SharePolicy mSharePolicy;
    @Inject
    AllAdvertListBeanGreenDao mAllAdvertListBeanGreenDao;
    /**
     * Sends and deletes comments on the server, while reading, liking, collecting and deleting the
     * dynamic go through dynamicRepository, which is not declared in this class.
     */
    @Inject
    CommentRepository mCommentRepository;

    @Inject
    public DynamicDetailPresenter(DynamicDetailContract.View rootView) {
        super(rootView);
    }

    // ---------------------------------------------------------------- reading

    @Override
    public void requestDynamicDetail(long feedId) {
        // An id of zero or less cannot name a server dynamic, so the page goes straight to the
        // deleted state without a request.
        if (feedId <= 0) {
            rootView.dynamicHasBeenDeleted();
            rootView.hideRefreshState(false, true);
            return;
        }
        // Both requests run together. The combiner merges them through combineData, which also
        // stores the dynamic and posts the update event, and hands on a single object that
        // onSuccess casts back to DynamicDetailBean. A null maxId asks for the first page, unlike
        // requestNetData's load-more call.
        addSubscription(Observable.zip(dynamicRepository.getDynamicDetail(feedId),
                dynamicRepository.getDynamicCommentList(feedId, null),
                new DynamicDetailCombiner(this))
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        DynamicDetailBean dynamic = (DynamicDetailBean) data;
                        rootView.initDynamicDetail(dynamic);
                        // The view gets a new list holding the merged drafts and first page,
                        // separate from the list object set on the bean.
                        rootView.onNetResponseSuccess(new ArrayList<>(dynamic.getComments()), false);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // A 404 means the dynamic is gone on the server, so its stored copy is
                        // dropped and EVENT_DELETE_DYNAMIC is posted so the lists remove it too.
                        // Other failures keep the page and show the message.
                        if (code == 404) {
                            forgetDynamic(feedId);
                            rootView.dynamicHasBeenDeleted();
                            rootView.hideRefreshState(false, true);
                        } else {
                            rootView.showSnackErrorMessage(message);
                            rootView.onResponseError(null, false);
                        }
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.onResponseError(throwable, false);
                    }
                }));
    }

    /**
     * Called by {@link DynamicDetailCombiner} with the dynamic and the first page of its comments:
     * the comments still being sent (drafts) join the page, newest first; the dynamic keeps its
     * local key, carries the newest comments for the lists, and is stored.
     */
    public void combineData(DynamicDetailBean dynamic, List<DynamicCommentBean> comments) {
        // If the view already shows this same dynamic, its feed_mark is carried over so the stored
        // row keeps the same local key. A fresh bean with no feed_mark would instead fall back to
        // its id in saveDynamic.
        DynamicDetailBean shown = rootView.getCurrentDynamic();
        if (shown != null && shown.getFeed_mark() != null && shown.getId() != null && shown.getId().equals(dynamic.getId())) {
            dynamic.setFeed_mark(shown.getFeed_mark());
        }
        // A null id gives 0, for which getDraftComments returns an empty list. Each server comment
        // is stamped with the dynamic's feed_mark, so it carries the same local key as the
        // dynamic.
        List<DynamicCommentBean> all = new ArrayList<>(getDraftComments(dynamic.getId() == null ? 0 : dynamic.getId()));
        if (comments != null) {
            for (DynamicCommentBean comment : comments) {
                comment.setFeed_mark(dynamic.getFeed_mark());
                all.add(comment);
            }
        }
        // Drafts and server comments are sorted together by DynamicCommentComparator, so a draft
        // lands where the comparator puts it rather than always on top. The whole merged list, not
        // only three comments, is set on the bean and stored. For example, 2 drafts plus a page of
        // 20 give 22 comments on the stored dynamic until a later keepNewestComments cuts them to
        // three.
        Collections.sort(all, new DynamicCommentComparator());
        dynamic.setComments(all);
        saveDynamic(dynamic);
    }

    @Override
    public List<DynamicCommentBean> getDraftComments(long feedId) {
        List<DynamicCommentBean> drafts = new ArrayList<>();
        if (feedId <= 0) {
            return drafts;
        }
        // The whole draft table is scanned. A draft counts for this dynamic only if its feed_id
        // matches, it has a created_at, and it has not been sent successfully, so both comments
        // still sending and failed ones are included.
        for (DynamicCommentBean comment : mDynamicCommentBeanGreenDao.getMultiDataFromCache()) {
            if (comment.getFeed_id() != null && comment.getFeed_id() == feedId
                    && comment.getState() != DynamicCommentBean.SEND_SUCCESS && comment.getCreated_at() != null) {
                drafts.add(comment);
            }
        }
        Collections.sort(drafts, new DynamicCommentComparator());
        return drafts;
    }

    /**
     * A refresh reads the dynamic and the first comments again; a following page reads the
     * comments older than maxId (the id of the last comment shown).
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // The id comes from the view rather than from the bean, so a refresh works even before any
        // bean is shown.
        long feedId = rootView.getSourceId();
        if (!isLoadMore) {
            requestDynamicDetail(feedId);
            return;
        }
        // Load-more pages are not merged with drafts and not stored. Each comment gets the shown
        // dynamic's feed_mark, or null when no dynamic is shown yet.
        addSubscription(dynamicRepository.getDynamicCommentList(feedId, maxId)
                .subscribe(new BaseSubscribeForV2<List<DynamicCommentBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicCommentBean> data) {
                        DynamicDetailBean dynamic = rootView.getCurrentDynamic();
                        for (DynamicCommentBean comment : data) {
                            comment.setFeed_mark(dynamic == null ? null : dynamic.getFeed_mark());
                        }
                        rootView.onNetResponseSuccess(data, true);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                        rootView.onResponseError(null, true);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.onResponseError(throwable, true);
                    }
                }));
    }

    /**
     * The stored dynamic (when the table has it) shows at once, with the drafts of its comments.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Nothing is cached for later pages, so a load-more cache read answers at once with null.
        if (isLoadMore) {
            rootView.onCacheResponseSuccess(null, true);
            return;
        }
        long feedId = rootView.getSourceId();
        // The stored copy is used only when the view has no dynamic yet, so a refresh never swaps
        // a shown bean for an older stored one. The drafts are handed on in every case, even when
        // no stored dynamic exists.
        if (rootView.getCurrentDynamic() == null) {
            DynamicDetailBean stored = findStored(feedId);
            if (stored != null) {
                rootView.initDynamicDetail(stored);
            }
        }
        rootView.onCacheResponseSuccess(getDraftComments(feedId), false);
    }

    private DynamicDetailBean findStored(long feedId) {
        if (feedId <= 0) {
            return null;
        }
        // The key lookup finds rows stored under their id, which saveDynamic does when feed_mark
        // was null. The id is compared because the row's key is its feed_mark. If that fails,
        // every stored dynamic is scanned for a matching id, which finds a row whose feed_mark
        // differs from its id.
        DynamicDetailBean byKey = mDynamicDetailBeanV2GreenDao.getSingleDataFromCache(feedId);
        if (byKey != null && byKey.getId() != null && byKey.getId() == feedId) {
            return byKey;
        }
        for (DynamicDetailBean dynamic : mDynamicDetailBeanV2GreenDao.getMultiDataFromCache()) {
            if (dynamic.getId() != null && dynamic.getId() == feedId) {
                return dynamic;
            }
        }
        return null;
    }

    /**
     * The comments are not stored (only the drafts are, while they are sent).
     */
    @Override
    public boolean insertOrUpdateData(List<DynamicCommentBean> data, boolean isLoadMore) {
        return false;
    }

    // ---------------------------------------------------------------- the dynamic

    /**
     * Stores the dynamic (with the newest comments on it) and tells the lists.
     */
    private void saveDynamic(DynamicDetailBean dynamic) {
        // A dynamic with no local key takes its server id as key, so findStored's key lookup can
        // find it later. Each call stores the bean and posts EVENT_UPDATE_DYNAMIC, so every like,
        // collect, follow and comment change reaches the lists, including the reverts after a
        // failed request.
        if (dynamic.getFeed_mark() == null) {
            dynamic.setFeed_mark(dynamic.getId());
        }
        mDynamicDetailBeanV2GreenDao.insertOrReplace(dynamic);
        EventBus.getDefault().post(dynamic, BaseDynamicPresenter.EVENT_UPDATE_DYNAMIC);
    }

    private void forgetDynamic(long feedId) {
        DynamicDetailBean stored = findStored(feedId);
        // The stored copy is preferred because it holds the feed_mark the row was saved under, and
        // the shown bean is the fallback. The delete event is posted even when the key is null, so
        // the lists drop the dynamic anyway. When neither copy exists, nothing happens.
        DynamicDetailBean gone = stored != null ? stored : rootView.getCurrentDynamic();
        if (gone == null) {
            return;
        }
        if (gone.getFeed_mark() != null) {
            mDynamicDetailBeanV2GreenDao.deleteSingleCache(gone.getFeed_mark());
        }
        EventBus.getDefault().post(gone, BaseDynamicPresenter.EVENT_DELETE_DYNAMIC);
    }

    /**
     * The newest comments of the view's list go on the dynamic, for the rows of the lists.
     */
    private void keepNewestComments(DynamicDetailBean dynamic) {
        List<DynamicCommentBean> list = rootView.getListDatas();
        // subList is a view backed by the list, so it is copied; otherwise later changes to the
        // view's list would show through or make it unusable. A list of 5 gives its first 3, a
        // list of 1 gives 1, and an empty list gives an empty list. The view's order decides which
        // comments are kept, and sendComment puts a new one at index 0.
        dynamic.setComments(new ArrayList<>(list.subList(0, Math.min(COMMENTS_ON_DYNAMIC, list.size()))));
    }

    private boolean canAct(DynamicDetailBean dynamic) {
        // Actions need a dynamic with a positive server id, and handleTouristControl() must return
        // false. It is checked last, so it is called only when the dynamic itself is usable.
        return dynamic != null && dynamic.getId() != null && dynamic.getId() > 0 && !handleTouristControl();
    }

    @Override
    public void handleLike() {
        final DynamicDetailBean dynamic = rootView.getCurrentDynamic();
        if (!canAct(dynamic)) {
            return;
        }
        // The new state is shown and stored before the request. Success needs no handler, while a
        // failure or an exception flips the state back through turnLike with the old value.
        final boolean liked = !dynamic.isHas_digg();
        turnLike(dynamic, liked);
        addSubscription(dynamicRepository.handleLike(liked, dynamic.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        turnLike(dynamic, !liked);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        turnLike(dynamic, !liked);
                        showNetErrorMessage(throwable);
                    }
                }));
    }

    private void turnLike(DynamicDetailBean dynamic, boolean liked) {
        // The count moves only when the state really changes, so turning to the state already held
        // leaves it alone. It never drops below zero: unliking with a count of 0 keeps 0. The bean
        // is saved and the view redrawn either way.
        if (dynamic.isHas_digg() != liked) {
            dynamic.setHas_digg(liked);
            dynamic.setFeed_digg_count(Math.max(0, dynamic.getFeed_digg_count() + (liked ? 1 : -1)));
        }
        saveDynamic(dynamic);
        rootView.updateDynamicState();
    }

    @Override
    public void handleCollect() {
        final DynamicDetailBean dynamic = rootView.getCurrentDynamic();
        if (!canAct(dynamic)) {
            return;
        }
        // The order is the same as in handleLike, but only here does success show a message,
        // chosen by the new state. collectBack restores !collect, the value held before the tap,
        // and there is no collect count to correct.
        final boolean collect = !dynamic.isHas_collect();
        dynamic.setHas_collect(collect);
        saveDynamic(dynamic);
        rootView.updateDynamicState();
        addSubscription(dynamicRepository.handleCollect(collect, dynamic.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        rootView.showSnackSuccessMessage(mContext.getString(collect
                                ? R.string.dynamic_collect_success : R.string.dynamic_uncollect_success));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        collectBack(dynamic, collect);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        collectBack(dynamic, collect);
                        showNetErrorMessage(throwable);
                    }
                }));
    }

    private void collectBack(DynamicDetailBean dynamic, boolean collect) {
        dynamic.setHas_collect(!collect);
        saveDynamic(dynamic);
        rootView.updateDynamicState();
    }

    @Override
    public void handleFollowUser(UserInfoBean userInfoBean) {
        // Nothing is sent for a missing user or user id, when handleTouristControl() returns true,
        // or for the signed-in user's own account.
        if (userInfoBean == null || userInfoBean.getUser_id() == null || handleTouristControl()
                || userInfoBean.getUser_id() == AppApplication.getMyUserId()) {
            return;
        }
        addSubscription(getUserInfoRepository().handleUserFollow(userInfoBean)
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // The returned user replaces the one on the shown dynamic so the follow
                        // state is stored with it. EVENT_FOLLOW_USER is posted even when no
                        // dynamic is shown.
                        DynamicDetailBean dynamic = rootView.getCurrentDynamic();
                        if (dynamic != null) {
                            dynamic.setUserInfoBean(data);
                            saveDynamic(dynamic);
                        }
                        rootView.updateDynamicState();
                        EventBus.getDefault().post(data, BaseDynamicPresenter.EVENT_FOLLOW_USER);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        showNetErrorMessage(throwable);
                    }
                }));
    }

    @Override
    public void deleteDynamic() {
        final DynamicDetailBean dynamic = rootView.getCurrentDynamic();
        // Only the author, whose user_id equals the signed-in user's id, can delete; a dynamic
        // with no user_id is skipped.
        if (!canAct(dynamic) || dynamic.getUser_id() == null || dynamic.getUser_id() != AppApplication.getMyUserId()) {
            return;
        }
        rootView.showSnackLoadingMessage(mContext.getString(R.string.dynamic_deleting));
        addSubscription(dynamicRepository.deleteDynamic(dynamic.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    // Deletion waits for the server: the stored row is dropped and the delete
                    // event posted only on success, then the page closes if it still has an
                    // activity. Failures leave everything as it was.
                    @Override
                    protected void onSuccess(Object data) {
                        forgetDynamic(dynamic.getId());
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.dynamic_delete_success));
                        if (rootView.getCurrentActivity() != null) {
                            rootView.getCurrentActivity().finish();
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        showNetErrorMessage(throwable);
                    }
                }));
    }

    // ---------------------------------------------------------------- comments

    /**
     * The comment shows at once on top of the list (being sent), kept as a draft until the server
     * has it.
     */
    @Override
    public void sendComment(long replyToUserId, String text) {
        final DynamicDetailBean dynamic = rootView.getCurrentDynamic();
        // Blank or whitespace-only text is ignored, and any other text is sent trimmed.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim()) || !canAct(dynamic)) {
            return;
        }
        DynamicCommentBean comment = BaseDynamicPresenter.newComment(dynamic, replyToUserId, text.trim());
        // When replying and newComment gave no reply user, the first listed comment written by
        // that user lends its commentUser, so the reply can show whom it answers before the server
        // responds. If none is found, the comment goes without one.
        if (replyToUserId > 0 && comment.getReplyUser() == null) {
            for (DynamicCommentBean other : rootView.getListDatas()) {
                if (other.getUser_id() == replyToUserId && other.getCommentUser() != null) {
                    comment.setReplyUser(other.getCommentUser());
                    break;
                }
            }
        }
        // The draft is written before sending so a reload still finds it. It goes to index 0
        // before keepNewestComments so it is among the three kept on the dynamic. The count rises
        // by one now and is not lowered if sending fails.
        mDynamicCommentBeanGreenDao.insertOrReplace(comment);
        rootView.getListDatas().add(0, comment);
        dynamic.setFeed_comment_count(dynamic.getFeed_comment_count() + 1);
        keepNewestComments(dynamic);
        saveDynamic(dynamic);
        rootView.refreshData();
        rootView.updateDynamicState();
        sendToServer(dynamic, comment);
    }

    private void sendToServer(final DynamicDetailBean dynamic, final DynamicCommentBean comment) {
        // The comment_mark goes with the request and is also the key the draft row is deleted by
        // on success.
        addSubscription(mCommentRepository.sendDynamicComment(dynamic.getId(), comment.getComment_content(),
                comment.getReply_to_user_id(), comment.getComment_mark())
                .subscribe(new BaseSubscribeForV2<DynamicCommentBean>() {
                    @Override
                    protected void onSuccess(DynamicCommentBean data) {
                        // The same bean that sits in the view's list is updated in place, so
                        // refreshData shows it as sent without searching the list. created_at
                        // keeps the draft's value when the server sends none. Deleting the draft
                        // stops getDraftComments from adding it again.
                        comment.setId(data.getId());
                        comment.setComment_id(data.getComment_id());
                        if (!TextUtils.isEmpty(data.getCreated_at())) {
                            comment.setCreated_at(data.getCreated_at());
                        }
                        comment.setState(DynamicCommentBean.SEND_SUCCESS);
                        mDynamicCommentBeanGreenDao.deleteSingleCache(comment.getComment_mark());
                        keepNewestComments(dynamic);
                        saveDynamic(dynamic);
                        rootView.refreshData();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        commentFailed(dynamic, comment);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        commentFailed(dynamic, comment);
                        showNetErrorMessage(throwable);
                    }
                }));
    }

    private void commentFailed(DynamicDetailBean dynamic, DynamicCommentBean comment) {
        // A failed comment stays in the list and is written back as a draft in the error state, so
        // it survives a reload and reSendComment can send it again.
        comment.setState(DynamicCommentBean.SEND_ERROR);
        mDynamicCommentBeanGreenDao.insertOrReplace(comment);
        keepNewestComments(dynamic);
        saveDynamic(dynamic);
        rootView.refreshData();
    }

    @Override
    public void reSendComment(DynamicCommentBean comment) {
        DynamicDetailBean dynamic = rootView.getCurrentDynamic();
        // Only comments in the error state are sent again, so a tap on one still sending or
        // already sent does nothing. The count is not raised again, since sendComment already
        // counted it.
        if (comment == null || comment.getState() != DynamicCommentBean.SEND_ERROR || !canAct(dynamic)) {
            return;
        }
        comment.setState(DynamicCommentBean.SEND_ING);
        mDynamicCommentBeanGreenDao.insertOrReplace(comment);
        rootView.refreshData();
        sendToServer(dynamic, comment);
    }

    /**
     * The comment leaves the list at once; a sent one is then deleted on the server.
     */
    @Override
    public void deleteComment(DynamicCommentBean comment, int position) {
        DynamicDetailBean dynamic = rootView.getCurrentDynamic();
        if (comment == null || dynamic == null) {
            return;
        }
        List<DynamicCommentBean> list = rootView.getListDatas();
        // The position is used only if the same object sits there; otherwise remove(Object)
        // searches the list and removes the first equal element, or nothing.
        if (position >= 0 && position < list.size() && list.get(position) == comment) {
            list.remove(position);
        } else {
            list.remove(comment);
        }
        // Removing the draft row keeps an unsent or failed comment from coming back on the next
        // cache read.
        if (comment.getComment_mark() != null) {
            mDynamicCommentBeanGreenDao.deleteSingleCache(comment.getComment_mark());
        }
        // The count is clamped at zero, and keepNewestComments takes the comments kept on the
        // dynamic again, so a deleted comment among the newest three leaves the lists' rows too.
        dynamic.setFeed_comment_count(Math.max(0, dynamic.getFeed_comment_count() - 1));
        keepNewestComments(dynamic);
        saveDynamic(dynamic);
        rootView.refreshData();
        rootView.updateDynamicState();
        // Only a comment the server knows, with a positive comment_id, is deleted remotely, while
        // a draft that was never sent ends here. A failed server delete is not undone locally: the
        // comment stays out of the list, the count stays lowered, and only a message shows.
        if (comment.getComment_id() == null || comment.getComment_id() <= 0 || dynamic.getId() == null) {
            return;
        }
        addSubscription(mCommentRepository.deleteDynamicComment(dynamic.getId(), comment.getComment_id())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        showNetErrorMessage(throwable);
                    }
                }));
    }
}
