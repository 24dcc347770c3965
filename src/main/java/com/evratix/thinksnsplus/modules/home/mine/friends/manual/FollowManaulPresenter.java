/*
 * Loads a list of users for a follow screen, changes follow state on them and reports back to the
 * bound view. requestNetData pages through the friends repository and requestCacheData reads the
 * local DAO. Both hand their results to the view with the isLoadMore flag, so the view can either
 * replace its list or append to it. Follow and unfollow requests go through the user info
 * repository, and on success they ask the view to redraw that row. Changes made elsewhere arrive
 * as a tagged event-bus event and are merged in place into the view's own list.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.manual;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;

/**
 * @Describe 初始化数据
 */
@FragmentScoped
public class FollowManaulPresenter extends BaseWalletPresenter<FollowManaulContract.View>
        implements FollowManaulContract.Presenter {
    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    BaseFriendsRepository mBaseFriendsRepository;

    @Inject
    public FollowManaulPresenter(FollowManaulContract.View rootView) {
        super(rootView);
    }

    /**
     * Returns true so the base presenter treats this presenter as an event-bus subscriber;
     * upDateFollowState depends on that to receive its tagged events.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Stores nothing and always reports false.
     */
    @Override
    public boolean insertOrUpdateData(@NotNull List<UserInfoBean> data, boolean isLoadMore) {
        return false;
    }

    /**
     * 取消关注回调
     */
    private void onCancelFollowSuccess(final int position, UserInfoBean followFansBean) {
        rootView.upDateFollowFansState(position);
    }

    /**
     * 关注回调
     */
    private void onFollowSuccess(final int position, UserInfoBean followFansBean) {
        rootView.upDateFollowFansState(position);
    }

    @Override
    public void cancleFollowUser(int position, UserInfoBean followFansBean) {
        // Makes the same repository call as followUser; only the private callback differs, and
        // both callbacks end by redrawing the row at position.
        addSubscription(dynamicRepository.getUserInfoRepository().handleUserFollow(followFansBean)
                .subscribe(followFansBean1 -> {
                    onCancelFollowSuccess(position, followFansBean1);
                }));
    }

    @Override
    public void followUser(int position, UserInfoBean followFansBean) {
        addSubscription(dynamicRepository.getUserInfoRepository().handleUserFollow(followFansBean)
                .subscribe(followFansBean1 -> {
                    onFollowSuccess(position, followFansBean1);
                }));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    /**
     * 请求网络数据
     *
     * @param isLoadMore 是否是加载更多
     */
    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // Requests users starting from maxId. Both kinds of failure reach onResponseError with the
        // same isLoadMore, so the view can tell a failed refresh from a failed extra page.
        addSubscription(mBaseFriendsRepository.getUserFriendsList(maxId, "")
                .subscribe(new BaseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onException(Throwable throwable) {
                        LogUtils.e(throwable, throwable.getMessage());
                        rootView.onResponseError(throwable, isLoadMore);
                    }

                    @Override
                    protected void onServerError(String message, int code) {
                        // A server error carries only a message and a code. The code is dropped
                        // and the message is wrapped in a Throwable, so the view sees a single
                        // error type.
                        Throwable throwable = new Throwable(message);
                        rootView.onResponseError(throwable, isLoadMore);
                    }

                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        rootView.onNetResponseSuccess(data, isLoadMore);
                    }
                }));

        // Only a first-page load clears the "mutual" unread count, so paging does not repeat it;
        // the result is ignored.
        if (!isLoadMore) {
            getUserInfoRepository().clearUserMessageCount("mutual")
                    .subscribe(new BaseSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object data) {

                        }
                    });
        }
    }

    /**
     * 请求缓存数据
     *
     * @param isLoadMore 是否是加载更多
     */
    @Override
    public void requestCacheData(Long maxId, final boolean isLoadMore) {
        // A synchronous read from the local DAO, so it runs on the caller's thread before the view
        // is told.
        List<UserInfoBean> data = getUserInfoBeanDao().getCacheData(maxId);
        rootView.onCacheResponseSuccess(data, isLoadMore);
    }

    /**
     * Walks the view's list, counting positions until a user_id matches, copies both follow flags
     * onto that element and redraws its row. Example: ids [5, 9, 12] and an event for 9 give
     * position 1. If nothing matches, the list is left unchanged, and only the first match is
     * updated.
     */
    @Subscriber(tag = "event_follow_and_cancle_follow")
    public void upDateFollowState(UserInfoBean followFansBean) {
        int position = 0;
        List<UserInfoBean> datas = rootView.getListDatas();
        for (UserInfoBean userInfoBean : datas) {
            if (userInfoBean.getUser_id().equals(followFansBean.getUser_id())) {
                userInfoBean.setFollower(followFansBean.isFollower());
                userInfoBean.setFollowing(followFansBean.isFollowing());
                rootView.upDateFollowFansState(position);
                break;
            }
            position++;
        }
    }
}
