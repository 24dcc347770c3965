/*
 * Feeds the likers list through the base list flow. requestNetData fetches a page from the dynamic
 * repository, requestCacheData returns the stored first page, and insertOrUpdateData writes a
 * fresh first page back into the stored DynamicDetailBean. The stored bean is found by the feed
 * mark of the view's dynamic, so without a feed mark there is no cache. handleFollowUser toggles a
 * follow through the user repository and mirrors the result into the local follow table before
 * redrawing the row.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.FollowFansBeanGreenDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the likers of a dynamic page by page (offset = the likes shown) and keeps the first page
 * with the stored dynamic (its digUserInfoList), which shows when the server is not asked first.
 */
public class DigListPresenter extends AppBasePresenter<DigListContract.View> implements DigListContract.Presenter {

    /** Set by DigListPresenter_MembersInjector (as the fields below). */
    FollowFansBeanGreenDao mFollowFansBeanGreenDao;
    DynamicDetailBeanGreenDao mDynamicDetailBeanV2GreenDao;
    UserInfoRepository mUserInfoRepository;
    BaseDynamicRepository mBaseDynamicRepository;

    public DigListPresenter(DigListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // A refresh always starts at 0. Loading more uses maxId as the offset, so maxId 20 gives
        // offset 20, and a null maxId falls back to 0.
        int offset = isLoadMore && maxId != null ? maxId.intValue() : 0;
        addSubscription(mBaseDynamicRepository.getDynamicDigList(rootView.getDynamic().getId(), offset)
                .subscribe(new BaseSubscriber<List<DynamicDigListBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicDigListBean> data) {
                        // A null body counts as an empty page, so the view always gets a list.
                        rootView.onNetResponseSuccess(data == null ? new ArrayList<>() : data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        rootView.showSnackErrorMessage(message);
                        // The throwable is null here because the server's message was already
                        // shown.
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
        // Only the first page is kept, so loading more yields an empty list.
        DynamicDetailBean stored = isLoadMore ? null : storedDynamic();
        List<DynamicDigListBean> likes = stored == null || stored.getDigUserInfoList() == null
                ? new ArrayList<>() : new ArrayList<>(stored.getDigUserInfoList());
        rootView.onCacheResponseSuccess(likes, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicDigListBean> data, boolean isLoadMore) {
        DynamicDetailBean stored = isLoadMore ? null : storedDynamic();
        if (stored == null) {
            // Following pages and dynamics without a stored bean are not written; false reports
            // that nothing was saved.
            return false;
        }
        // Replaces the stored likers with this page, and insertOrReplace then rewrites the whole
        // bean.
        stored.setDigUserInfoList(data);
        mDynamicDetailBeanV2GreenDao.insertOrReplace(stored);
        return true;
    }

    private DynamicDetailBean storedDynamic() {
        Long feedMark = rootView.getDynamic().getFeed_mark();
        return feedMark == null ? null : mDynamicDetailBeanV2GreenDao.getSingleDataFromCache(feedMark);
    }

    /**
     * The repository turns the follow state; the logged-in user's local lists follow it, then the
     * row is redrawn.
     */
    @Override
    public void handleFollowUser(final int position, UserInfoBean user) {
        addSubscription(mUserInfoRepository.handleUserFollow(user)
                .subscribe(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // Keyed by the logged-in user and the returned user, using the follow
                        // state of the returned bean rather than of the one that was sent.
                        mFollowFansBeanGreenDao.updateFollowState(AppApplication.getMyUserId(),
                                data.getUser_id(), data.isFollower());
                        rootView.upDateFollowState(position);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Unexpected errors get a generic network message instead of the
                        // throwable's text.
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
