package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.ListPageSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.findsomeone.list.FollowUserPresenter;

import java.util.List;

import rx.Observable;
import rx.Subscription;

import static com.evratix.baseproject.base.TSListFragment.DEFAULT_PAGE_SIZE;

/**
 * Pages the users whose name holds the view's keyword (offset = the users shown); with no keyword
 * the users the site recommends. Follow and unfollow go through the user repository.
 */
public class SearchSomeOnePresenter extends FollowUserPresenter<SearchSomeOneContract.View>
        implements SearchSomeOneContract.Presenter {

    /** The page asked for last: a newer search drops its answer. */
    private Subscription mSearch;

    public SearchSomeOnePresenter(SearchSomeOneContract.View rootView, UserInfoRepository userInfoRepository) {
        super(rootView, userInfoRepository);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        int offset = isLoadMore && maxId != null ? maxId.intValue() : 0;
        String keyword = rootView.getKeyWord();
        Observable<List<UserInfoBean>> page = TextUtils.isEmpty(keyword)
                ? mUserInfoRepository.getRecommendUsers(DEFAULT_PAGE_SIZE, offset)
                : mUserInfoRepository.searchUsers(keyword, DEFAULT_PAGE_SIZE, offset);
        if (mSearch != null) {
            mSearch.unsubscribe();
        }
        mSearch = page.subscribe(new ListPageSubscriber<>(rootView, isLoadMore));
        addSubscription(mSearch);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // The repository has kept the users in the user table already.
        return false;
    }
}
