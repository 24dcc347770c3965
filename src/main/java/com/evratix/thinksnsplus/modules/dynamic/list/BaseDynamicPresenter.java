/*
 * Presents a list of dynamics: it pages them from the server through dynamicRepository and from
 * the local table of dynamics, then acts on single dynamics of the shown list for liking,
 * collecting, reaching, commenting, deleting, resending, following and sharing. The view owns the
 * list, and nearly every method reads or edits rootView.getListDatas() in place and then calls
 * refreshData. Most actions change the dynamic first, store and post it through saveAndPost, then
 * call the server and turn the change back on failure. Dynamics are matched by feed mark, and an
 * id that is null or not positive marks one not yet sent.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDao;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The presenter of every list of dynamics: it pages the dynamics from the server (by the kind
 * and the filters the view names), keeps them in the local table of dynamics
 * ({@link DynamicDetailBeanGreenDao}) and shows that table before the server answers, and does
 * what the user does with a dynamic of the list (like, collect, comment, delete, follow its
 * author). Changes go to the other screens through the EventBus ({@link #EVENT_UPDATE_DYNAMIC},
 * {@link #EVENT_DELETE_DYNAMIC}).
 *
 * @param <V> the view of the screen
 * @param <P> the presenter type the view knows
 */
public abstract class BaseDynamicPresenter<V extends DynamicContract.View<P>, P extends DynamicContract.Presenter>
        extends AppBasePresenter<V> implements DynamicContract.Presenter, OnShareCallbackListener {

    /** The share sheet, made with the screen's activity on the first share. */
    private UmengSharePolicyImpl mSharePolicy;
    /** The dynamic the share sheet is open for, null for the screen's own subject. */
    private DynamicDetailBean mSharingDynamic;


    /**
     * Posted with a dynamic that changed (likes, comments, collection); the lists and the detail
     * holding it show the new state.
     */
    public static final String EVENT_UPDATE_DYNAMIC = "event_update_dynamic";
    /**
     * Posted with a dynamic that was deleted; the lists holding it drop it.
     */
    public static final String EVENT_DELETE_DYNAMIC = "dynamic_list_delete_update";
    /**
     * Posted with a user whose follow state changed.
     */
    public static final String EVENT_FOLLOW_USER = "event_follow_and_cancle_follow";
    /**
     * Posted (by the screen that sends dynamics) with a dynamic the user has just written; the
     * lists it belongs to put it on top.
     */
    public static final String EVENT_SEND_DYNAMIC_TO_LIST = "event_send_dynamic_to_list";
    /**
     * The stored advert space shown above the lists of dynamics.
     */
    public static final String ADVERT_SPACE_FEED_TOP = "feed:list:top";

    /**
     * Read only by getBannerAdvert, which treats null as no adverts.
     */
    protected final AllAdvertListBeanGreenDao mAllAdvertListBeanGreenDao;
    /**
     * Given to the constructor, or (a presenter built from its view alone) set afterwards by
     * BaseDynamicPresenter_MembersInjector.
     */
    protected SendDynamicDataBeanV2GreenDao mSendDynamicDataBeanV2GreenDao;
    protected CircleRepository mBaseTopicRepository;
    /**
     * Sends and deletes the comments of dynamics, for sendComment and deleteCommentV2.
     */
    protected CommentRepository mCommentRepository;

    /**
     * Set by BaseDynamicPresenter_MembersInjector (the field must stay non-private).
     */
    @Inject
    AuthRepository mAuthRepository;

    /**
     * Made lazily by getDynamicDao; read it only through that getter, because it stays null until
     * the first call.
     */
    private DynamicDetailBeanGreenDao mDynamicDetailBeanGreenDao;
    /**
     * Holds the DraftDao that getCommentDao makes on first use; read it only through that getter.
     */
    private DraftDao mDynamicCommentBeanGreenDao;

    /**
     * Stores the four collaborators. mAuthRepository is not assigned here, so it stays null until
     * it is set from outside.
     */
    public BaseDynamicPresenter(V rootView, AllAdvertListBeanGreenDao allAdvertListBeanGreenDao,
                                SendDynamicDataBeanV2GreenDao sendDynamicDataBeanV2GreenDao,
                                CircleRepository baseTopicRepository, CommentRepository commentRepository) {
        super(rootView);
        this.mAllAdvertListBeanGreenDao = allAdvertListBeanGreenDao;
        this.mSendDynamicDataBeanV2GreenDao = sendDynamicDataBeanV2GreenDao;
        this.mBaseTopicRepository = baseTopicRepository;
        this.mCommentRepository = commentRepository;
    }

    /**
     * Returns null if the field has not been set yet.
     */
    public AuthRepository getAuthRepository() {
        return mAuthRepository;
    }

    /**
     * Registered with the EventBus from construction to onDestroy, for the dynamics changed,
     * deleted or written on other screens.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * The local table of dynamics (made on first use, from the application).
     */
    protected DynamicDetailBeanGreenDao getDynamicDao() {
        if (mDynamicDetailBeanGreenDao == null) {
            mDynamicDetailBeanGreenDao = new DynamicDetailBeanGreenDao(mContext);
        }
        return mDynamicDetailBeanGreenDao;
    }

    /**
     * The local table of comments, which keeps the comments being sent.
     */
    protected DraftDao getCommentDao() {
        if (mDynamicCommentBeanGreenDao == null) {
            mDynamicCommentBeanGreenDao = new DraftDao(mContext);
        }
        return mDynamicCommentBeanGreenDao;
    }

    // ---------------------------------------------------------------- what the list is

    protected String getDynamicType() {
        // The view may leave the type empty. Such a list is treated as the newest list, so every
        // type test below sees DYNAMIC_TYPE_NEW.
        String type = rootView.getDynamicType();
        return TextUtils.isEmpty(type) ? BaseDynamicRepository.DYNAMIC_TYPE_NEW : type;
    }

    protected boolean isHotList() {
        // Decides the paging mode: the hot list pages by offset, and every other list pages by the
        // id of the last dynamic.
        return BaseDynamicRepository.DYNAMIC_TYPE_HOTS.equals(getDynamicType());
    }

    /**
     * The filters of the list, by BaseDynamicRepository.QUERY_* keys, from what the view names.
     */
    protected Map<String, Object> getListFilters() {
        // Insertion-ordered, so the filters reach the repository in the order they are added here.
        // An empty map means an unfiltered list.
        Map<String, Object> filters = new LinkedHashMap<>();
        String type = getDynamicType();
        // The user filter applies only to a users list with a positive id; a user id of zero or
        // less leaves the list unfiltered by author.
        if (BaseDynamicRepository.DYNAMIC_TYPE_USERS.equals(type) && rootView.getDynamicUserId() > 0) {
            filters.put(BaseDynamicRepository.QUERY_USER, rootView.getDynamicUserId());
        }
        // Goods and knowledge comment lists both take their id from getGoodsId; the list type
        // decides which key it goes under.
        if (BaseDynamicRepository.DYNAMIC_TYPE_GOODS_COMMENT.equals(type) && rootView.getGoodsId() > 0) {
            filters.put(BaseDynamicRepository.QUERY_GOODS, rootView.getGoodsId());
        }
        if (BaseDynamicRepository.DYNAMIC_TYPE_KOWN_COMMENT.equals(type) && rootView.getGoodsId() > 0) {
            filters.put(BaseDynamicRepository.QUERY_KNOWLEDGE, rootView.getGoodsId());
        }
        // The QA topic and search filters apply to every list type, so a search inside a user's
        // list narrows that list further.
        if (rootView.getQATopicId() > 0) {
            filters.put(BaseDynamicRepository.QUERY_QA_TOPIC, rootView.getQATopicId());
        }
        if (!TextUtils.isEmpty(rootView.getKeyWord())) {
            filters.put(BaseDynamicRepository.QUERY_SEARCH, rootView.getKeyWord());
        }
        // Whatever object the view returns is passed on as it is; only null leaves the filter out.
        if (rootView.onlyVideo() != null) {
            filters.put(BaseDynamicRepository.QUERY_ONLY_VIDEO, rootView.onlyVideo());
        }
        return filters;
    }

    /**
     * Whether a stored dynamic belongs to this list (by the same filters the server applies).
     */
    protected boolean belongsToList(DynamicDetailBean dynamic) {
        // Mirrors getListFilters, so the stored table is narrowed the same way as the server's
        // answer. The list type itself is not tested, only the filters it produced.
        Map<String, Object> filters = getListFilters();
        Object user = filters.get(BaseDynamicRepository.QUERY_USER);
        // A dynamic with no author id fails a user filter. The filter value is a Number from
        // getListFilters and is compared as a long.
        if (user != null && (dynamic.getUser_id() == null || dynamic.getUser_id() != ((Number) user).longValue())) {
            return false;
        }
        Object goods = filters.get(BaseDynamicRepository.QUERY_GOODS);
        // A dynamic with no commodity, or whose commodity has no id, is left out of a goods list.
        if (goods != null && (dynamic.getCommodity() == null || dynamic.getCommodity().getId() == null
                || dynamic.getCommodity().getId() != ((Number) goods).longValue())) {
            return false;
        }
        Object knowledge = filters.get(BaseDynamicRepository.QUERY_KNOWLEDGE);
        if (knowledge != null && (dynamic.getKnowledge() == null || dynamic.getKnowledge().getId() == null
                || dynamic.getKnowledge().getId() != ((Number) knowledge).longValue())) {
            return false;
        }
        Object qaTopic = filters.get(BaseDynamicRepository.QUERY_QA_TOPIC);
        // The QA topic is compared as a plain long, so there is no null case here.
        if (qaTopic != null && dynamic.getQaTopicId() != ((Number) qaTopic).longValue()) {
            return false;
        }
        Object search = filters.get(BaseDynamicRepository.QUERY_SEARCH);
        // Search is a case-sensitive substring test on the text; a dynamic with no text never
        // matches.
        if (search != null && (dynamic.getFeed_content() == null || !dynamic.getFeed_content().contains(search.toString()))) {
            return false;
        }
        // A present video filter, whatever its value, keeps only dynamics that have a video.
        return filters.get(BaseDynamicRepository.QUERY_ONLY_VIDEO) == null || dynamic.getVideo() != null;
    }

    // ---------------------------------------------------------------- ITSListPresenter

    /**
     * A page from the server. The hot list pages by how many dynamics are shown, the others by
     * the id of the last one. A first page starts with the dynamics of this list that are still
     * being sent (or failed), kept in the local table.
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Example: a non-hot list loading more with maxId 120 asks for dynamics after 120. A first
        // page, or any page of the hot list, sends no id.
        Long after = isHotList() || !isLoadMore ? null : maxId;
        // The hot list's offset counts only sent dynamics, because the unsent ones on top are not
        // on the server. With 3 unsent and 20 sent shown, the next page starts at offset 20. First
        // pages and non-hot lists send no offset.
        Integer offset = isHotList() && isLoadMore ? countSent(rootView.getListDatas()) : null;
        addSubscription(dynamicRepository.getDynamicList(getDynamicType(), after, offset, getListFilters(), isLoadMore)
                .subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBean> data) {
                        // A null answer becomes an empty page, so the view still ends its refresh
                        // or load-more.
                        List<DynamicDetailBean> page = data == null ? new ArrayList<>() : data;
                        if (!isLoadMore) {
                            // Unsent dynamics of this list come from the local table, newest
                            // first, and go before the server's first page; later pages never
                            // repeat them.
                            page.addAll(0, getUnsentDynamics());
                        }
                        rootView.onNetResponseSuccess(page, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Base handling runs first; then the server's message is shown and the
                        // view is told the page failed, with no throwable.
                        super.onFailure(message, code);
                        rootView.showMessage(message);
                        rootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        // Passes the throwable to the view together with isLoadMore.
                        rootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * Counts entries with a positive id and skips unsent ones. Example: ids null, 5, -1 and 9 give
     * 2.
     */
    private static int countSent(List<DynamicDetailBean> list) {
        int count = 0;
        for (DynamicDetailBean dynamic : list) {
            if (dynamic.getId() != null && dynamic.getId() > 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * The stored dynamics of this list, as the server would list them: those being sent first,
     * then the newest (or, for the hot list, the most liked and commented); a following page
     * starts after maxId (the hot list after the dynamics shown).
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Both values are read on the calling thread before the work moves to the io thread.
        final boolean hot = isHotList();
        final int shown = rootView.getListDatas().size();
        // The table is read on an io thread and the result is delivered on the main thread. Any
        // error hands the view a null list, so the load finishes as if the cache gave nothing.
        addSubscription(Observable.fromCallable(() -> readCache(hot, maxId, isLoadMore, shown))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> rootView.onCacheResponseSuccess(list, isLoadMore),
                        throwable -> rootView.onCacheResponseSuccess(null, isLoadMore)));
    }

    private List<DynamicDetailBean> readCache(boolean hot, Long maxId, boolean isLoadMore, int shown) {
        List<DynamicDetailBean> unsent = new ArrayList<>();
        List<DynamicDetailBean> sent = new ArrayList<>();
        // Reads the whole table, then narrows it in memory by belongsToList and the id rules
        // below.
        for (DynamicDetailBean dynamic : getDynamicDao().getMultiDataFromCache()) {
            if (!belongsToList(dynamic)) {
                continue;
            }
            // An unsent dynamic is kept only when the current user wrote it.
            if (dynamic.getId() == null || dynamic.getId() <= 0) {
                if (dynamic.getUser_id() != null && dynamic.getUser_id() == AppApplication.getMyUserId()) {
                    unsent.add(dynamic);
                }
            } else if (hot || !isLoadMore || maxId == null || maxId <= 0 || dynamic.getId() < maxId) {
                sent.add(dynamic);
            }
        }
        // Unsent dynamics are ordered by feed mark, highest first, as getUnsentDynamics orders
        // them.
        Collections.sort(unsent, (o1, o2) -> compareLong(o2.getFeed_mark(), o1.getFeed_mark()));
        if (hot) {
            // Hot order puts the higher likes-plus-comments first and breaks ties by the higher
            // id. Example: heats 7 and 7 with ids 30 and 41 put 41 first.
            Collections.sort(sent, (o1, o2) -> {
                int byHeat = Integer.compare(heat(o2), heat(o1));
                return byHeat != 0 ? byHeat : compareLong(o2.getId(), o1.getId());
            });
        } else {
            // Other lists are ordered by id, highest first, which matches paging by the last id.
            Collections.sort(sent, (o1, o2) -> compareLong(o2.getId(), o1.getId()));
        }
        List<DynamicDetailBean> page = new ArrayList<>();
        // Unsent dynamics head only the first page; on later pages they would be shown twice.
        if (!isLoadMore) {
            page.addAll(unsent);
        }
        // The hot list skips the sent dynamics already shown, clamped to the stored count so
        // subList cannot fail. Example: 25 stored and 15 shown give from 15; 10 stored and 15
        // shown give from 10 and an empty slice. Other lists start at 0 because the maxId test
        // already dropped the shown ones.
        int from = hot && isLoadMore ? Math.min(countSent(rootView.getListDatas()), sent.size()) : 0;
        // At most DEFAULT_PAGE_DB_SIZE sent dynamics per page, fewer at the end of the table.
        int to = Math.min(sent.size(), from + TSListFragment.DEFAULT_PAGE_DB_SIZE);
        page.addAll(sent.subList(from, to));
        return page;
    }

    private static int heat(DynamicDetailBean dynamic) {
        // Example: 4 likes and 3 comments give a heat of 7.
        return dynamic.getFeed_digg_count() + dynamic.getFeed_comment_count();
    }

    private static int compareLong(Long a, Long b) {
        // Nulls count as zero, so a dynamic with no id or mark sorts with the lowest. Example:
        // comparing null with 5 gives a negative result.
        return Long.compare(a == null ? 0 : a, b == null ? 0 : b);
    }

    /**
     * The stored dynamics of this list that the current user is sending or failed to send,
     * newest first.
     */
    protected List<DynamicDetailBean> getUnsentDynamics() {
        List<DynamicDetailBean> unsent = new ArrayList<>();
        long me = AppApplication.getMyUserId();
        // A user id of zero or less matches no author, so the table is not read.
        if (me <= 0) {
            return unsent;
        }
        for (DynamicDetailBean dynamic : getDynamicDao().getMultiDataFromCache()) {
            // Uses the same rules as the unsent half of readCache: no positive id, written by the
            // current user, and within this list's filters.
            if ((dynamic.getId() == null || dynamic.getId() <= 0) && dynamic.getUser_id() != null
                    && dynamic.getUser_id() == me && belongsToList(dynamic)) {
                unsent.add(dynamic);
            }
        }
        Collections.sort(unsent, (o1, o2) -> compareLong(o2.getFeed_mark(), o1.getFeed_mark()));
        return unsent;
    }

    /**
     * Stores the dynamics of a page that the server sent (the sent ones; those being sent are
     * stored already).
     */
    @Override
    public boolean insertOrUpdateData(List<DynamicDetailBean> data, boolean isLoadMore) {
        // Null data stores nothing and reports false.
        if (data == null) {
            return false;
        }
        List<DynamicDetailBean> sent = new ArrayList<>();
        for (DynamicDetailBean dynamic : data) {
            // Only dynamics with both a feed mark and a positive id are stored; those being sent
            // are skipped here.
            if (dynamic != null && dynamic.getFeed_mark() != null && dynamic.getId() != null && dynamic.getId() > 0) {
                sent.add(dynamic);
            }
        }
        getDynamicDao().saveMultiData(sent);
        // True only when at least one dynamic was stored, so a page made only of unsent dynamics
        // gives false.
        return !sent.isEmpty();
    }

    @Override
    public void updateList() {
        // Stores the whole shown list again. The false passed for isLoadMore is not read by
        // insertOrUpdateData.
        insertOrUpdateData(rootView.getListDatas(), false);
    }

    // ---------------------------------------------------------------- the dynamics of the list

    @Override
    public int getCurrenPosiotnInDataList(Long feedMark) {
        // Linear scan for the first dynamic with an equal feed mark. A null mark never matches and
        // gives -1, which dynamicAt turns into null.
        List<DynamicDetailBean> list = rootView.getListDatas();
        for (int i = 0; i < list.size(); i++) {
            if (feedMark != null && feedMark.equals(list.get(i).getFeed_mark())) {
                return i;
            }
        }
        return -1;
    }

    private DynamicDetailBean dynamicAt(int position) {
        List<DynamicDetailBean> list = rootView.getListDatas();
        // Out-of-range positions, including -1 from getCurrenPosiotnInDataList, give null so
        // callers can stop without an exception.
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    /**
     * Stores the dynamic and tells the other screens of its new state.
     */
    protected void saveAndPost(DynamicDetailBean dynamic) {
        // A dynamic without a feed mark is not stored, but the event is still posted. This
        // presenter also receives it, in onDynamicUpdated.
        if (dynamic.getFeed_mark() != null) {
            getDynamicDao().insertOrReplace(dynamic);
        }
        EventBus.getDefault().post(dynamic, EVENT_UPDATE_DYNAMIC);
    }

    @Override
    public void handleLike(boolean isLiked, Long feedId, int dataPosition) {
        final DynamicDetailBean dynamic = dynamicAt(dataPosition);
        // Stops for a missing dynamic, an unsent one (feed id null or not positive), or when
        // handleTouristControl returns true.
        if (dynamic == null || feedId == null || feedId <= 0 || handleTouristControl()) {
            return;
        }
        // Stores and posts the dynamic as the view holds it before the request; the request then
        // sends isLiked as given.
        saveAndPost(dynamic);
        addSubscription(dynamicRepository.handleLike(isLiked, feedId)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        turnLikeBack(dynamic, isLiked);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        turnLikeBack(dynamic, isLiked);
                        showNetErrorMessage(throwable);
                    }
                }));
    }

    private void turnLikeBack(DynamicDetailBean dynamic, boolean isLiked) {
        // Example: isLiked true with 5 likes leaves has_digg false and 4 likes. With 0 likes the
        // floor keeps the count at 0.
        dynamic.setHas_digg(!isLiked);
        dynamic.setFeed_digg_count(Math.max(0, dynamic.getFeed_digg_count() + (isLiked ? -1 : 1)));
        saveAndPost(dynamic);
        rootView.refreshData();
    }

    @Override
    public void handleCollect(DynamicDetailBean dynamicBean) {
        // Unsent dynamics cannot be collected. The id checks run before handleTouristControl.
        if (dynamicBean == null || dynamicBean.getId() == null || dynamicBean.getId() <= 0 || handleTouristControl()) {
            return;
        }
        // The flag flips and is stored, posted and shown before the server answers. collect is
        // captured for the callbacks.
        final boolean collect = !dynamicBean.isHas_collect();
        dynamicBean.setHas_collect(collect);
        saveAndPost(dynamicBean);
        rootView.refreshData();
        addSubscription(dynamicRepository.handleCollect(collect, dynamicBean.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The message follows the direction that was sent, not the current flag.
                        rootView.showSnackSuccessMessage(mContext.getString(collect
                                ? R.string.dynamic_collect_success : R.string.dynamic_uncollect_success));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        turnCollectBack(dynamicBean, collect);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        turnCollectBack(dynamicBean, collect);
                        showNetErrorMessage(throwable);
                    }
                }));
    }

    private void turnCollectBack(DynamicDetailBean dynamic, boolean collect) {
        // Sets the flag back to its value before handleCollect flipped it.
        dynamic.setHas_collect(!collect);
        saveAndPost(dynamic);
        rootView.refreshData();
    }

    /**
     * Takes the dynamic out of the list and the local table at once; a sent one is then deleted
     * on the server (a failure is shown, the dynamic stays gone here until the next refresh).
     */
    @Override
    public void deleteDynamic(DynamicDetailBean dynamicBean, int position) {
        if (dynamicBean == null) {
            return;
        }
        List<DynamicDetailBean> list = rootView.getListDatas();
        // Uses position when the dynamic there equals the given one; otherwise it searches the
        // list, so a stale position still removes the right entry. -1 means the dynamic is not
        // shown, and nothing is removed.
        int index = position >= 0 && position < list.size() && list.get(position).equals(dynamicBean)
                ? position : list.indexOf(dynamicBean);
        if (index >= 0) {
            list.remove(index);
        }
        rootView.refreshData();
        if (dynamicBean.getFeed_mark() != null) {
            // The table row is removed by feed mark, so a dynamic without one has nothing removed
            // here.
            getDynamicDao().deleteSingleCache(dynamicBean.getFeed_mark());
        }
        // Posted before any server call, so other screens drop the dynamic at once. This presenter
        // receives the event too, after its own entry is already gone.
        EventBus.getDefault().post(dynamicBean, EVENT_DELETE_DYNAMIC);
        // An unsent dynamic has no server id, so nothing is sent to the server.
        if (dynamicBean.getId() == null || dynamicBean.getId() <= 0) {
            return;
        }
        addSubscription(dynamicRepository.deleteDynamic(dynamicBean.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.dynamic_delete_success));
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
    public void handleViewCount(Long feedId, int position) {
        DynamicDetailBean dynamic = dynamicAt(position);
        // Counts only when the feed id matches the dynamic at that position, which guards against
        // a stale position.
        if (dynamic == null || feedId == null || !feedId.equals(dynamic.getId())) {
            return;
        }
        // The new count is stored and shown but not posted, so other screens keep their own count.
        dynamic.setFeed_view_count(dynamic.getFeed_view_count() + 1);
        if (dynamic.getFeed_mark() != null) {
            getDynamicDao().insertOrReplace(dynamic);
        }
        rootView.refreshData();
    }

    // ---------------------------------------------------------------- comments

    /**
     * The comment shows at once on top of the dynamic's comments (being sent); it is kept in the
     * table of comments (as a draft) until the server has it.
     */
    @Override
    public void sendCommentV2(int dynamicPosition, long replyToUserId, String commentContent) {
        DynamicDetailBean dynamic = dynamicAt(dynamicPosition);
        // A missing dynamic, empty text, or handleTouristControl returning true stops here without
        // a message.
        if (dynamic == null || TextUtils.isEmpty(commentContent) || handleTouristControl()) {
            return;
        }
        // An unsent dynamic has no server id to comment on, so the user is told instead.
        if (dynamic.getId() == null || dynamic.getId() <= 0) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.dynamic_comment_not_sent_dynamic));
            return;
        }
        DynamicCommentBean comment = newComment(dynamic, replyToUserId, commentContent.trim());
        // A copy is edited and set back, so the list the dynamic held before is not changed in
        // place.
        List<DynamicCommentBean> comments = dynamic.getComments() == null ? new ArrayList<>() : new ArrayList<>(dynamic.getComments());
        // Index 0 puts the new comment before the older ones.
        comments.add(0, comment);
        dynamic.setComments(comments);
        dynamic.setFeed_comment_count(dynamic.getFeed_comment_count() + 1);
        // Kept in the comment table while it is sending, so a failed comment stays and can be
        // resent.
        getCommentDao().insertOrReplace(comment);
        saveAndPost(dynamic);
        rootView.refreshData();
        // The request starts only after the local state is stored and shown. sendComment holds
        // these same objects and updates them in place.
        sendComment(dynamic, comment);
    }

    /**
     * A new comment of the current user on the dynamic, being sent.
     */
    public static DynamicCommentBean newComment(DynamicDetailBean dynamic, long replyToUserId, String content) {
        // The current time in milliseconds is the first constructor value, and the dynamic's feed
        // mark links the comment to its dynamic.
        DynamicCommentBean comment = new DynamicCommentBean(System.currentTimeMillis(), dynamic.getFeed_mark(),
                AppApplication.getMyUserId(), replyToUserId, content);
        comment.setFeed_id(dynamic.getId());
        // A dynamic without an author id gives 0.
        comment.setFeed_user_id(dynamic.getUser_id() == null ? 0 : dynamic.getUser_id());
        // Set to now in the server's format; sendComment replaces it when the server returns a
        // time.
        comment.setCreated_at(nowAsServerTime());
        comment.setState(DynamicCommentBean.SEND_ING);
        comment.setCommentUser(AppApplication.getCurrentUser());
        comment.setFeedUser(dynamic.getUserInfoBean());
        // The replied-to user is taken from the first existing comment written by that user whose
        // author is known. If none is found, the reply user stays unset.
        if (replyToUserId > 0 && dynamic.getComments() != null) {
            for (DynamicCommentBean other : dynamic.getComments()) {
                if (other.getUser_id() == replyToUserId && other.getCommentUser() != null) {
                    comment.setReplyUser(other.getCommentUser());
                    break;
                }
            }
        }
        return comment;
    }

    /**
     * Now, as the server writes times (UTC, "yyyy-MM-dd HH:mm:ss").
     */
    public static String nowAsServerTime() {
        // A new formatter per call, since SimpleDateFormat is not thread-safe. Locale.US keeps the
        // digits ASCII whatever the device language.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private void sendComment(final DynamicDetailBean dynamic, final DynamicCommentBean comment) {
        // Sends the comment's text, reply target and mark along with the dynamic's id.
        addSubscription(mCommentRepository.sendDynamicComment(dynamic.getId(), comment.getComment_content(),
                comment.getReply_to_user_id(), comment.getComment_mark())
                .subscribe(new BaseSubscribeForV2<DynamicCommentBean>() {
                    @Override
                    protected void onSuccess(DynamicCommentBean data) {
                        // This is the comment object inside the dynamic's comment list, so setting
                        // its ids updates the dynamic stored below.
                        comment.setId(data.getId());
                        comment.setComment_id(data.getComment_id());
                        // The local time stays when the server sends no time.
                        if (!TextUtils.isEmpty(data.getCreated_at())) {
                            comment.setCreated_at(data.getCreated_at());
                        }
                        comment.setState(DynamicCommentBean.SEND_SUCCESS);
                        // no longer a draft: the server keeps it now
                        getCommentDao().deleteSingleCache(comment.getComment_mark());
                        saveAndPost(dynamic);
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
        // The comment stays in the list, marked as failed, and is written back to the comment
        // table with that state for reSendComment.
        comment.setState(DynamicCommentBean.SEND_ERROR);
        getCommentDao().insertOrReplace(comment);
        saveAndPost(dynamic);
        rootView.refreshData();
    }

    @Override
    public void reSendComment(DynamicCommentBean commentBean, long feedId) {
        if (commentBean == null) {
            return;
        }
        // The dynamic is found by the comment's feed mark, not by feedId. feedId must then equal
        // that dynamic's id, or nothing happens.
        int position = getCurrenPosiotnInDataList(commentBean.getFeed_mark());
        DynamicDetailBean dynamic = dynamicAt(position);
        if (dynamic == null || dynamic.getId() == null || dynamic.getId() != feedId) {
            return;
        }
        // The comment goes back to sending and is stored and shown before the request goes out
        // again.
        commentBean.setState(DynamicCommentBean.SEND_ING);
        getCommentDao().insertOrReplace(commentBean);
        rootView.refreshData();
        sendComment(dynamic, commentBean);
    }

    @Override
    public void deleteCommentV2(DynamicDetailBean dynamicBean, int dynamicPosition, long commentId, int commentPosition) {
        // A missing dynamic, no comments, or an invalid position ends silently.
        if (dynamicBean == null || dynamicBean.getComments() == null
                || commentPosition < 0 || commentPosition >= dynamicBean.getComments().size()) {
            return;
        }
        List<DynamicCommentBean> comments = new ArrayList<>(dynamicBean.getComments());
        // The comment is removed from a copy of the list, which is then set back on the dynamic.
        DynamicCommentBean comment = comments.remove(commentPosition);
        dynamicBean.setComments(comments);
        // Example: a count of 1 becomes 0, and 0 stays 0.
        dynamicBean.setFeed_comment_count(Math.max(0, dynamicBean.getFeed_comment_count() - 1));
        // Any stored comment row for it is deleted too, whether it was sent or not.
        if (comment.getComment_mark() != null) {
            getCommentDao().deleteSingleCache(comment.getComment_mark());
        }
        saveAndPost(dynamicBean);
        rootView.refreshData();
        // A comment without a server id (commentId zero or less), or one on a dynamic with no id,
        // is removed only locally.
        if (commentId <= 0 || dynamicBean.getId() == null) {
            return;
        }
        addSubscription(mCommentRepository.deleteDynamicComment(dynamicBean.getId(), commentId)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onFailure(String message, int code) {
                        // On failure the comment stays removed here; only the message is shown.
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

    // ---------------------------------------------------------------- resending

    /**
     * The circle a resent dynamic goes into, null where the screen shows no circle.
     */
    protected Long getCircleId() {
        // Overriding this changes the circle that reSendDynamic publishes into.
        return null;
    }

    /**
     * Posts the failed dynamic again (into the screen's circle, if any). Its pictures or video were
     * never uploaded, so such a dynamic has to be made again in the composer; the text of the
     * others is sent.
     */
    @Override
    public void reSendDynamic(int position) {
        List<DynamicDetailBean> list = rootView.getListDatas();
        // Bad positions, and handleTouristControl returning true, stop silently.
        if (position < 0 || position >= list.size() || handleTouristControl()) {
            return;
        }
        final DynamicDetailBean dynamic = list.get(position);
        // A dynamic with a positive id is already on the server, so there is nothing to resend.
        if (dynamic.getId() != null && dynamic.getId() > 0) {
            return;
        }
        // Also stops on empty text, because the request below sends only the text, with empty
        // media lists.
        if ((dynamic.getImages() != null && !dynamic.getImages().isEmpty()) || dynamic.getVideo() != null
                || TextUtils.isEmpty(dynamic.getFeed_content())) {
            // The dynamic is marked failed and shown, without storing or posting.
            dynamic.setState(DynamicDetailBean.SEND_ERROR);
            rootView.refreshData();
            rootView.showSnackErrorMessage(mContext.getString(R.string.circle_detail_resend_media));
            return;
        }
        // A feed mark is needed to store the dynamic and to find it in lists through the update
        // event.
        if (dynamic.getFeed_mark() == null) {
            dynamic.setFeed_mark(System.currentTimeMillis());
        }
        dynamic.setState(DynamicDetailBean.SEND_ING);
        saveAndPost(dynamic);
        rootView.refreshData();
        // Sends only the text, the mark and the circle; all other arguments are empty lists or
        // null.
        addSubscription(dynamicRepository.publishDynamic(dynamic.getFeed_content(), dynamic.getFeed_mark(),
                new ArrayList<>(), new ArrayList<>(), null, null, getCircleId(), null, null, null, null)
                .subscribe(new BaseSubscribeForV2<Long>() {
                    @Override
                    protected void onSuccess(Long feedId) {
                        // The server's id makes the dynamic a sent one, so liking, collecting and
                        // commenting then accept it.
                        dynamic.setId(feedId);
                        dynamic.setState(DynamicDetailBean.SEND_SUCCESS);
                        saveAndPost(dynamic);
                        rootView.refreshData();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        resendFailed(dynamic);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        resendFailed(dynamic);
                        showNetErrorMessage(throwable);
                    }
                }));
    }

    private void resendFailed(DynamicDetailBean dynamic) {
        // The failed state is stored and posted, so every list holding the dynamic shows it as
        // failed.
        dynamic.setState(DynamicDetailBean.SEND_ERROR);
        saveAndPost(dynamic);
        rootView.refreshData();
    }

    // ---------------------------------------------------------------- other screens

    /**
     * A dynamic changed on another screen (or here): the list shows its new state.
     */
    @Subscriber(tag = EVENT_UPDATE_DYNAMIC)
    public void onDynamicUpdated(DynamicDetailBean dynamic) {
        // Matched by feed mark; a dynamic this list does not show is ignored.
        int position = getCurrenPosiotnInDataList(dynamic.getFeed_mark());
        if (position < 0) {
            return;
        }
        // The entry is replaced by the posted object, so this list and the poster share one
        // instance afterwards.
        rootView.getListDatas().set(position, dynamic);
        rootView.refreshData();
    }

    /**
     * A dynamic was deleted on another screen: it leaves the list.
     */
    @Subscriber(tag = EVENT_DELETE_DYNAMIC)
    public void onDynamicDeleted(DynamicDetailBean dynamic) {
        int position = getCurrenPosiotnInDataList(dynamic.getFeed_mark());
        if (position < 0) {
            return;
        }
        // Removes only the first entry with that mark.
        rootView.getListDatas().remove(position);
        rootView.refreshData();
    }

    /**
     * The user has written a dynamic: when it belongs to this list it goes on top.
     */
    @Subscriber(tag = EVENT_SEND_DYNAMIC_TO_LIST)
    public void onDynamicSent(DynamicDetailBean dynamic) {
        // Applies the same filters as paging, so a dynamic outside this list's user, goods, topic
        // or search does not appear.
        if (!belongsToList(dynamic)) {
            return;
        }
        int position = getCurrenPosiotnInDataList(dynamic.getFeed_mark());
        // An entry already shown is replaced where it is; otherwise the dynamic goes on top.
        if (position >= 0) {
            rootView.getListDatas().set(position, dynamic);
        } else {
            rootView.getListDatas().add(0, dynamic);
            position = 0;
        }
        // showNewDynamic gets the position the dynamic ended at, which is 0 when it was new.
        rootView.showNewDynamic(position, true);
    }

    @Override
    public List<RealAdvertListBean> getBannerAdvert() {
        // A null dao, no stored space, or no adverts in it each give an empty list, so callers
        // never get null.
        AllAdverListBean space = mAllAdvertListBeanGreenDao == null ? null
                : mAllAdvertListBeanGreenDao.getAdvertBySpace(ADVERT_SPACE_FEED_TOP);
        List<RealAdvertListBean> adverts = space == null ? null : space.getMRealAdvertListBeen();
        return adverts == null ? new ArrayList<>() : adverts;
    }

    // ---------------------------------------------------------------- the authors

    @Override
    public void handleUserFollowState(UserInfoBean userInfoBean) {
        // A null user or id, handleTouristControl returning true, or the current user themselves
        // stops here.
        if (userInfoBean == null || userInfoBean.getUser_id() == null || handleTouristControl()
                || userInfoBean.getUser_id() == AppApplication.getMyUserId()) {
            return;
        }
        addSubscription(getUserInfoRepository().handleUserFollow(userInfoBean)
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // Every shown dynamic by this author takes the new follow state, since one
                        // author can appear many times.
                        for (DynamicDetailBean dynamic : rootView.getListDatas()) {
                            if (dynamic.getUserInfoBean() != null && data.getUser_id().equals(dynamic.getUserInfoBean().getUser_id())) {
                                dynamic.getUserInfoBean().setFollower(data.isFollower());
                            }
                        }
                        // Stores the whole list again, so the cached dynamics carry the new follow
                        // state too.
                        updateList();
                        rootView.refreshData();
                        // Other screens learn of the change through EVENT_FOLLOW_USER.
                        EventBus.getDefault().post(data, EVENT_FOLLOW_USER);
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

    // ---------------------------------------------------------------- reached and shared

    /**
     * The mark turns at once; a failure turns it back.
     */
    public void handleReached(boolean isReached, Long feedId, int dataPosition) {
        final DynamicDetailBean dynamic = dynamicAt(dataPosition);
        if (dynamic == null || feedId == null || feedId <= 0 || handleTouristControl()) {
            return;
        }
        // The previous value is kept for turnReachedBack.
        final String before = dynamic.getAchieve_at();
        // isReached is the state before the tap, so the request goes the other way. Example:
        // isReached false sets achieve_at to now and sends true.
        final boolean reach = !isReached;
        // Reached is held as a time string, and null means not reached.
        dynamic.setAchieve_at(reach ? nowAsServerTime() : null);
        saveAndPost(dynamic);
        rootView.refreshData();
        addSubscription(dynamicRepository.handleReached(reach, feedId)
                .subscribe(new BaseSubscribeForV2<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // When reaching, a non-empty server time replaces the local one. Success
                        // in the other direction changes nothing more.
                        if (reach && !TextUtils.isEmpty(data)) {
                            dynamic.setAchieve_at(data);
                            saveAndPost(dynamic);
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        turnReachedBack(dynamic, before);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        turnReachedBack(dynamic, before);
                        showNetErrorMessage(throwable);
                    }
                }));
    }

    protected void turnReachedBack(DynamicDetailBean dynamic, String before) {
        // Restores the exact value from before, which may be null.
        dynamic.setAchieve_at(before);
        saveAndPost(dynamic);
        rootView.refreshData();
    }

    /**
     * Opens the share sheet (the share stand-in) for a dynamic, or for the screen's own subject
     * (dynamic null, a circle); the actions picked on it come back to onSuccess.
     */
    protected void share(DynamicDetailBean dynamic, String title, String text, Bitmap bitmap,
                         List<UmengSharePolicyImpl.ShareBean> shareBeans) {
        // Without an activity the sheet cannot open, and nothing happens.
        Activity activity = rootView.getCurrentActivity();
        if (activity == null) {
            return;
        }
        // Made once, with the activity of the first share, and reused for later shares; this
        // presenter receives its callbacks.
        if (mSharePolicy == null) {
            mSharePolicy = newSharePolicy(activity);
            mSharePolicy.setOnShareCallbackListener(this);
        }
        ShareContent content = new ShareContent();
        content.setTitle(title);
        content.setContent(text);
        content.setBitmap(bitmap);
        mSharePolicy.setShareContent(content);
        // Remembered so onSuccess knows which dynamic the picked action is for. Null means the
        // screen's own subject, for which onSuccess does nothing.
        mSharingDynamic = dynamic;
        mSharePolicy.showShare(activity, shareBeans);
    }

    /**
     * The share sheet of the screen's activity; a presenter handed a share policy gives that one.
     */
    protected UmengSharePolicyImpl newSharePolicy(Activity activity) {
        // Called once, from share, the first time a sheet is needed.
        return new UmengSharePolicyImpl(activity);
    }

    /**
     * Shares the dynamic's text on the share sheet, with the actions offered beside it (delete,
     * classify, report). A dynamic not sent yet is not shared.
     */
    @SuppressWarnings("unchecked")
    public void shareDynamic(DynamicDetailBean dynamicBean, Bitmap bitmap, List<?> shareBeans) {
        // A dynamic with no positive id is not shared, so nothing opens.
        if (dynamicBean == null || dynamicBean.getId() == null || dynamicBean.getId() <= 0) {
            return;
        }
        // No author info gives an empty author in the title and the text.
        String author = dynamicBean.getUserInfoBean() == null ? "" : dynamicBean.getUserInfoBean().getName();
        // An empty text is shared as a fixed string resource instead.
        String content = TextUtils.isEmpty(dynamicBean.getFeed_content())
                ? mContext.getString(R.string.circle_detail_share_dynamic_no_text) : dynamicBean.getFeed_content();
        // The cast is unchecked: shareBeans is passed on as a list of ShareBean without its items
        // being checked.
        share(dynamicBean, author, shareText(author, content), bitmap, (List<UmengSharePolicyImpl.ShareBean>) shareBeans);
    }

    /**
     * The text a dynamic is shared with.
     */
    protected String shareText(String author, String content) {
        return mContext.getString(R.string.dynamic_share_text, author, content);
    }

    /**
     * Nothing to do when sharing starts.
     */
    @Override
    public void onStart(Share share) {
    }

    /**
     * An action picked on the share sheet of a dynamic: delete asks first, classify opens the
     * categories, report opens the report screen.
     */
    @Override
    public void onSuccess(Share share) {
        // Reads the dynamic set by the last share call; the screen's own subject (null) has no
        // actions here.
        DynamicDetailBean dynamic = mSharingDynamic;
        if (dynamic == null) {
            return;
        }
        switch (share) {
            case DELETE:
                // Delete only shows the confirmation; nothing is deleted here.
                rootView.showDeleteTipPopupWindow(dynamic);
                break;
            case CLASSIFY:
                rootView.initPutCategoryPopWindwow(dynamic);
                break;
            case REPORT:
                // The first image's URL, or null when the dynamic has no images, goes into the
                // report.
                String image = dynamic.getImages() == null || dynamic.getImages().isEmpty() ? null : dynamic.getImages().get(0).getImgUrl();
                ReportActivity.startReportActivity(rootView.getCurrentActivity(), new ReportResourceBean(dynamic.getUserInfoBean(),
                        String.valueOf(dynamic.getId()), null, image, dynamic.getFeed_content(), ReportType.DYNAMIC));
                break;
            case BLACKLIST:
                // Blacklist toggles the author's state through handleBlackList.
                handleBlackList(dynamic.getUserInfoBean());
                break;
            default:
                break;
        }
    }

    /**
     * Puts the author on the user's blacklist, or takes a blacked author off it.
     */
    private void handleBlackList(UserInfoBean user) {
        // The state before the request decides the call made and, on success, the flip and the
        // message.
        boolean blacked = user.getBlacked();
        addSubscription((blacked ? getUserInfoRepository().removeUserFromBlackList(user.getUser_id())
                : getUserInfoRepository().addUserToBlackList(user.getUser_id()))
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Flipped only on success, so a failure leaves the author as it was.
                        user.setBlacked(!blacked);
                        rootView.showSnackSuccessMessage(mContext.getString(blacked ? R.string.black_list_removed : R.string.add_black_list_success));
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
    public void onError(Share share, Throwable throwable) {
        // The throwable's details are not shown; the user sees one fixed message.
        rootView.showSnackErrorMessage(mContext.getString(R.string.circle_detail_share_failed));
    }

    /**
     * A cancelled share needs nothing.
     */
    @Override
    public void onCancel(Share share) {
    }
}
