/*
 * Presenter for the friend search. The list base calls requestNetData with a page cursor, and the
 * keyword is read from the view on each call. Pages come from BaseFriendsRepository and go through
 * ListPageSubscriber to the view. Nothing is cached or stored. Follow and unfollow both go through
 * one helper, which reports the row position back to the view.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.text.TextUtils;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.ListPageSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Pages the friends whose name holds the view's keyword; with no keyword the list is empty.
 * Follow and unfollow go through the user repository.
 */
@FragmentScoped
public class SearchFriendsPresenter extends BaseWalletPresenter<SearchFriendsContract.View>
        implements SearchFriendsContract.Presenter {

    @Inject
    BaseFriendsRepository mBaseFriendsRepository;

    @Inject
    public SearchFriendsPresenter(SearchFriendsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        String keyword = rootView.getKeyWord();
        // An empty keyword never reaches the server. The view gets an empty page at once, which
        // also clears old results when the field is emptied.
        if (TextUtils.isEmpty(keyword)) {
            rootView.onNetResponseSuccess(new ArrayList<>(), isLoadMore);
            return;
        }
        // The cursor is sent only when loading more. A refresh passes null so the server starts
        // from the first page, whatever maxId the caller gave.
        addSubscription(mBaseFriendsRepository.getUserFriendsList(isLoadMore ? maxId : null, keyword)
                .subscribe(new ListPageSubscriber<>(rootView, isLoadMore)));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void cancleFollowUser(int position, UserInfoBean userInfoBean) {
        handleFollow(position, userInfoBean);
    }

    @Override
    public void followUser(int position, UserInfoBean userInfoBean) {
        handleFollow(position, userInfoBean);
    }

    /**
     * Follow and unfollow share this one call. handleUserFollow gets the bean as it stands, and on
     * success the view redraws the row at position.
     */
    private void handleFollow(int position, UserInfoBean userInfoBean) {
        addSubscription(dynamicRepository.getUserInfoRepository().handleUserFollow(userInfoBean)
                .subscribe(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        rootView.upDateFollowFansState(position);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        rootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
