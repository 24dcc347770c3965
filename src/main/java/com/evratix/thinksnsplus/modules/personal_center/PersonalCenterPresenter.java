package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Activity;
import android.text.TextUtils;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.RewardRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describe 个人中心
 * <p>
 * Reads the user of the page from the server, follows and unfollows the user, and pages through
 * the user's dynamics. A refresh reads the user and the first page of dynamics together
 * ({@link UserInfoCombiner}); a following page goes through {@link ListUpdateFunc}. What the user
 * does with a dynamic of the page comes from {@link BaseDynamicPresenter}, as on the home list.
 */
public class PersonalCenterPresenter extends BaseDynamicPresenter<PersonalCenterContract.View, PersonalCenterContract.Presenter>
        implements PersonalCenterContract.Presenter {

    /**
     * The tag other user lists listen to, to turn the follow state of their rows.
     */
    public static final String EVENT_FOLLOW_AND_CANCLE_FOLLOW = "event_follow_and_cancle_follow";

    /*
     * The fields below, and the circle repository, the resend store and the comment repository of
     * BaseDynamicPresenter, serve the rows of the dynamics (upload, the circle calls, resending a
     * dynamic, comments, rewards and sharing). Field-injected by PersonalCenterPresenterFactory
     * through PersonalCenterPresenterMembersInjector.
     */
    @Inject
    UpLoadRepository mIUploadRepository;
    @Inject
    RewardRepository mBaseRewardRepository;
    @Inject
    SharePolicy mSharePolicy;

    /**
     * The first page of dynamics of a refresh, kept by combineUserInfo until the refresh reports.
     */
    private List<DynamicDetailBean> mFirstPage = Collections.emptyList();

    /**
     * Whether a follow request is out; a second tap meanwhile is ignored.
     */
    private boolean mFollowSending;

    @Inject
    public PersonalCenterPresenter(PersonalCenterContract.View rootView) {
        super(rootView, null, null, null, null);
    }

    @Override
    public boolean isOwner(UserInfoBean userInfoBean) {
        return userInfoBean != null && userInfoBean.getUser_id() != null
                && userInfoBean.getUser_id() == AppApplication.getMyUserId();
    }

    // ---------------------------------------------------------------- list

    /**
     * A refresh (maxId 0, not isLoadMore) reads the user and the first page of dynamics together:
     * the header shows the user, the list the page. A following page reads the dynamics only.
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        UserInfoBean current = rootView.getCurrentUser();
        if (current == null || current.getUser_id() == null) {
            rootView.onResponseError(null, isLoadMore);
            return;
        }
        long userId = current.getUser_id();
        if (isLoadMore) {
            addSubscription(getUserDynamicList(userId, maxId, true)
                    .map(new ListUpdateFunc(this, true, maxId == null ? 0 : maxId))
                    .subscribe(new BaseSubscribeForV2<Object>() {
                        @Override
                        @SuppressWarnings("unchecked")
                        protected void onSuccess(Object data) {
                            rootView.onNetResponseSuccess((List<DynamicDetailBean>) data, true);
                        }

                        @Override
                        protected void onFailure(String message, int code) {
                            rootView.showMessage(message);
                            rootView.onResponseError(null, true);
                        }

                        @Override
                        protected void onException(Throwable throwable) {
                            super.onException(throwable);
                            rootView.onResponseError(throwable, true);
                        }
                    }));
            return;
        }
        addSubscription(Observable.zip(getUserDynamicList(userId, maxId, false), getUserInfo(userId),
                new UserInfoCombiner(this))
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        rootView.setHeaderInfo((UserInfoBean) data);
                        List<DynamicDetailBean> page = mFirstPage;
                        mFirstPage = Collections.emptyList();
                        rootView.onNetResponseSuccess(page, false);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        rootView.showMessage(message);
                        rootView.onResponseError(null, false);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.onResponseError(throwable, false);
                    }
                }));
    }

    /**
     * The user as last kept in the user table, shown before the server answers. The dynamics of
     * the page are not kept here, so the list itself always comes from the server.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        UserInfoBean current = rootView.getCurrentUser();
        if (!isLoadMore && current != null && current.getUser_id() != null) {
            UserInfoBean cached = getUserInfoBeanDao().getSingleDataFromCache(current.getUser_id());
            if (cached != null) {
                rootView.setHeaderInfo(cached);
            }
        }
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    /**
     * The dynamics of this page are not stored: the feed lists keep the dynamics they show.
     */
    @Override
    public boolean insertOrUpdateData(List<DynamicDetailBean> data, boolean isLoadMore) {
        return false;
    }

    /**
     * The user, read anew from the server and kept in the user table. A user the server no longer
     * knows comes back as the given user marked deleted.
     */
    private Observable<UserInfoBean> getUserInfo(long userId) {
        return getUserInfoRepository().getUserInfo(Collections.singletonList(userId))
                .map(users -> {
                    for (UserInfoBean user : users) {
                        if (user.getUser_id() != null && user.getUser_id() == userId) {
                            return user;
                        }
                    }
                    UserInfoBean gone = rootView.getCurrentUser();
                    gone.setHas_deleted(true);
                    return gone;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the dynamics the user published, newest first.
     */
    protected Observable<List<DynamicDetailBean>> getUserDynamicList(long userId, Long maxId, boolean isLoadMore) {
        return dynamicRepository.getDynamicList(BaseDynamicRepository.DYNAMIC_TYPE_USERS, isLoadMore ? maxId : null, null,
                Collections.singletonMap(BaseDynamicRepository.QUERY_USER, userId), isLoadMore);
    }

    /**
     * Called by {@link UserInfoCombiner} when a refresh has both the user and the first page:
     * keeps the user in the user table and the page (prepared as any page, after the dynamics of
     * the current user's own page that are being sent or failed) for the view.
     *
     * @param list         the first page of the user's dynamics
     * @param userInfoBean the user as the server sent it
     */
    public void combineUserInfo(List<DynamicDetailBean> list, UserInfoBean userInfoBean) {
        if (!userInfoBean.getHas_deleted()) {
            getUserInfoBeanDao().insertOrReplace(userInfoBean);
        }
        List<DynamicDetailBean> page = list == null ? new ArrayList<>() : new ArrayList<>(list);
        attachUser(page, userInfoBean);
        updateList(false, 0, page);
        page.addAll(0, getUnsentDynamics());
        mFirstPage = page;
    }

    /**
     * Prepares a page of dynamics before it is shown: the dynamics deleted meanwhile are taken
     * out, and each dynamic without its author gets the user of the page (every dynamic here is
     * the page user's).
     *
     * @param isLoadMore whether this is a following page
     * @param maxId      where the page starts
     * @param list       the page; changed in place
     */
    public void updateList(boolean isLoadMore, long maxId, List<DynamicDetailBean> list) {
        if (list == null) {
            return;
        }
        Iterator<DynamicDetailBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            DynamicDetailBean dynamic = iterator.next();
            if (dynamic == null || !TextUtils.isEmpty(dynamic.getDeleted_at())) {
                iterator.remove();
            }
        }
        attachUser(list, rootView.getCurrentUser());
    }

    private static void attachUser(List<DynamicDetailBean> list, UserInfoBean user) {
        if (user == null || user.getUser_id() == null) {
            return;
        }
        for (DynamicDetailBean dynamic : list) {
            if (dynamic.getUserInfoBean() == null && user.getUser_id().equals(dynamic.getUser_id())) {
                dynamic.setUserInfoBean(user);
            }
        }
    }

    /**
     * The share sheet is the share policy handed to this presenter.
     */
    @Override
    protected UmengSharePolicyImpl newSharePolicy(Activity activity) {
        return (UmengSharePolicyImpl) mSharePolicy;
    }

    // ---------------------------------------------------------------- follow

    /**
     * Follows the user, or stops following a followed one. The follower count of the header is
     * turned with it, and the other user lists hear of it.
     */
    @Override
    public void handleFollow(UserInfoBean userInfoBean) {
        if (userInfoBean == null || userInfoBean.getUser_id() == null || mFollowSending
                || isOwner(userInfoBean) || userInfoBean.getHas_deleted() || handleTouristControl()) {
            return;
        }
        final boolean wasFollowing = userInfoBean.isFollower();
        mFollowSending = true;
        rootView.setFollowSending(true);
        addSubscription(getUserInfoRepository().handleUserFollow(userInfoBean)
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        if (data.getExtra() != null) {
                            int followers = data.getExtra().getFollowers_count() + (wasFollowing ? -1 : 1);
                            data.getExtra().setFollowers_count(Math.max(0, followers));
                            getUserInfoBeanDao().insertOrReplace(data);
                        }
                        rootView.updateFollowState(data);
                        rootView.showSnackSuccessMessage(mContext.getString(wasFollowing
                                ? R.string.personal_center_unfollow_success : R.string.personal_center_follow_success));
                        EventBus.getDefault().post(data, EVENT_FOLLOW_AND_CANCLE_FOLLOW);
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

                    @Override
                    public void onCompleted() {
                        finishFollow();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishFollow();
                    }
                }));
    }

    private void finishFollow() {
        mFollowSending = false;
        rootView.setFollowSending(false);
    }
}
