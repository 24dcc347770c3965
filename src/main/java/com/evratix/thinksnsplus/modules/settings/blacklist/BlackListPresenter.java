/*
 * Pages the blocked users from UserInfoRepository by offset and takes them off the blacklist one
 * at a time. requestNetData asks for PAGE_SIZE users, from offset 0 or from the number of rows
 * already shown. It marks each user as blacked and hands the page to the view, keeping the
 * isLoadMore flag on success and on error. No local copy exists, so the cache step hands the view
 * null and the insert step stores nothing. removeBlackList calls the server for one row's user
 * and, on success, drops that user from the view's list and redraws it.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.db.local.dao.FollowFansBeanGreenDao;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Pages the blacklist from the server (by offset) and takes users off it.
 */
@FragmentScoped
public class BlackListPresenter extends BaseWalletPresenter<BlackListContract.View> implements BlackListContract.Presenter {

    public static final int PAGE_SIZE = 15;

    @Inject
    FollowFansBeanGreenDao mFollowFansBeanGreenDao;
    @Inject
    UserInfoRepository mUserInfoRepository;

    @Inject
    public BlackListPresenter(BlackListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Example: with 15 rows shown, a load-more asks for offset 15, so the next page starts at
        // the 16th user; a refresh always starts at 0.
        int offset = isLoadMore ? rootView.getListDatas().size() : 0;
        Subscription subscription = mUserInfoRepository.getUserBlackList(offset, PAGE_SIZE)
                .subscribe(new BaseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        // A null page is passed on to the view unchanged.
                        if (data != null) {
                            for (UserInfoBean user : data) {
                                user.setBlacked(true);
                            }
                        }
                        rootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showMessage(message);
                        // A server-side failure carries a message but no throwable, so the view
                        // gets null next to the same isLoadMore flag.
                        rootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.onResponseError(throwable, isLoadMore);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * The blacklist is not kept locally: the first page always comes from the server.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        return true;
    }

    @Override
    public void removeBlackList(int position) {
        List<UserInfoBean> users = rootView.getListDatas();
        // An out-of-range position returns without a request or a message.
        if (position < 0 || position >= users.size()) {
            return;
        }
        // The user object is captured here so the callback marks and removes this same object, not
        // whatever sits at the position later.
        final UserInfoBean user = users.get(position);
        // doOnSubscribe shows the removing message as soon as the request starts.
        Subscription subscription = mUserInfoRepository.removeUserFromBlackList(user.getUser_id())
                .doOnSubscribe(() -> rootView.showSnackLoadingMessage(mContext.getString(R.string.black_list_removing)))
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        user.setBlacked(false);
                        // The row may have moved while the request ran.
                        rootView.getListDatas().remove(user);
                        // The list was changed in place, so the view has to redraw it.
                        rootView.refreshData();
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.black_list_removed));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                });
        addSubscription(subscription);
    }
}
