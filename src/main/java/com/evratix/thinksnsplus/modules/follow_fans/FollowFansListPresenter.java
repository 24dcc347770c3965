/*
 * Loads one user's fans or followings by offset and records each page's ids per user and relation.
 * On a first load it rebuilds the list from those ids and the user cache before the server
 * answers. The first page of the logged-in user's own fans also clears the new-fans mark. Both
 * follow buttons go through one repository call, after which the local lists change and the row is
 * redrawn. The two dao fields must be set before any request runs.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.FollowFansBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.db.local.dao.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.FollowFansBeanGreenDao;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import static com.evratix.baseproject.base.TSListFragment.DEFAULT_PAGE_SIZE;

/**
 * Loads a user's fans or followings page by page (offset = the users shown) and keeps the list's
 * ids (FollowFansBeanGreenDao) so it shows at once the next time. Opening one's own fans reads the
 * new-fans mark.
 */
public class FollowFansListPresenter extends AppBasePresenter<FollowFansListContract.View>
        implements FollowFansListContract.Presenter {

    /** Set by FollowFansListPresenter_MembersInjector. */
    FollowFansBeanGreenDao mFollowFansBeanGreenDao;
    /** Set by FollowFansListPresenter_MembersInjector. */
    FlushMessageBeanGreenDao mFlushMessageBeanGreenDao;

    /**
     * Takes only the view; the daos are set after construction, so nothing here may use them.
     */
    public FollowFansListPresenter(FollowFansListContract.View rootView) {
        super(rootView);
    }

    /**
     * Turns the fragment's page type into the relation constant FollowFansBean uses for the saved
     * ids.
     */
    private int relationType() {
        return rootView.getPageType() == FollowFansListFragment.TYPE_FOLLOW
                ? FollowFansBean.TYPE_FOLLOW : FollowFansBean.TYPE_FANS;
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // The user and relation are read once, so the request, the saved ids and the mark all use
        // the same values.
        final long userId = rootView.getUserId();
        final int type = relationType();
        int offset = isLoadMore && maxId != null ? maxId.intValue() : 0;
        Observable<List<UserInfoBean>> page = type == FollowFansBean.TYPE_FOLLOW
                ? getUserInfoRepository().getUserFollowingsOf(userId, DEFAULT_PAGE_SIZE, offset)
                : getUserInfoRepository().getUserFans(userId, DEFAULT_PAGE_SIZE, offset);
        addSubscription(page.subscribe(new BaseSubscriber<List<UserInfoBean>>() {
            @Override
            protected void onSuccess(List<UserInfoBean> data) {
                // A null page counts as empty, so an empty id list is still saved and the list
                // still gets an answer.
                List<UserInfoBean> users = data == null ? new ArrayList<>() : data;
                List<Long> ids = new ArrayList<>();
                for (UserInfoBean user : users) {
                    ids.add(user.getUser_id());
                }
                // Records this page's ids under the user and relation, together with whether it is
                // a later page.
                mFollowFansBeanGreenDao.saveFollowFansIds(userId, type, ids, isLoadMore);
                // Only on a first page of the logged-in user's own fans; later pages and other
                // users' fans leave the mark alone.
                if (!isLoadMore && type == FollowFansBean.TYPE_FANS && userId == AppApplication.getMyUserId()) {
                    mFlushMessageBeanGreenDao.readMessage(userId, FlushMessageBeanGreenDao.TYPE_NEW_FANS);
                }
                rootView.onNetResponseSuccess(users, isLoadMore);
            }

            @Override
            protected void onFailure(String message, int code) {
                rootView.showSnackErrorMessage(message);
                rootView.onResponseError(null, isLoadMore);
            }

            @Override
            protected void onException(Throwable throwable) {
                rootView.onResponseError(throwable, isLoadMore);
            }
        }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // A load-more from cache yields an empty page, so only the first page comes from the saved
        // ids.
        if (isLoadMore) {
            rootView.onCacheResponseSuccess(new ArrayList<>(), true);
            return;
        }
        List<UserInfoBean> users = new ArrayList<>();
        // Ids whose user is not in the user cache are skipped: saved ids [3, 7, 9] with 7 uncached
        // give users 3 and 9, in that order.
        for (Long id : mFollowFansBeanGreenDao.getFollowFansIds(rootView.getUserId(), relationType())) {
            UserInfoBean user = getUserInfoBeanDao().getSingleDataFromCache(id);
            if (user != null) {
                users.add(user);
            }
        }
        rootView.onCacheResponseSuccess(users, false);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // The repository has kept the users, requestNetData the list's ids.
        return false;
    }

    @Override
    public void followUser(int position, UserInfoBean user) {
        // Follow and unfollow take one path; the repository picks the direction from the user's
        // current state.
        handleFollow(position, user);
    }

    @Override
    public void cancleFollowUser(int position, UserInfoBean user) {
        handleFollow(position, user);
    }

    /**
     * The repository turns the follow state (by user.isFollower()); the local lists of the
     * logged-in user follow it, then the row is redrawn.
     */
    private void handleFollow(final int position, UserInfoBean user) {
        addSubscription(getUserInfoRepository().handleUserFollow(user)
                .subscribe(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // Updates the logged-in user's local lists with the returned user's id and
                        // new state, then redraws the row.
                        mFollowFansBeanGreenDao.updateFollowState(AppApplication.getMyUserId(),
                                data.getUser_id(), data.isFollower());
                        rootView.upDateFollowFansState(position);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // An exception shows the generic network message, not the throwable's.
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
