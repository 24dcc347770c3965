package com.evratix.thinksnsplus.modules.findsomeone.list;

import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

import static com.evratix.baseproject.base.TSListFragment.DEFAULT_PAGE_SIZE;

/**
 * Loads the pages of one kind of people and follows or stops following them.
 * <p>
 * Popular and newest come page by page (offset = the users shown). The first page of the
 * recommended users joins the users sharing the user's tags with the site's recommendations
 * ({@link ListMergeFunc}, each user once); later pages are further recommendations.
 */
public class FindSomeOneListPresenter extends FollowUserPresenter<FindSomeOneListContract.View>
        implements FindSomeOneListContract.Presenter {

    /** How many recommendations came so far: where the next page of them starts. */
    private int mRecommendOffset;

    @Inject
    public FindSomeOneListPresenter(FindSomeOneListContract.View rootView, UserInfoRepository userInfoRepository) {
        super(rootView, userInfoRepository);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        int offset = isLoadMore && maxId != null ? maxId.intValue() : 0;
        Observable<List<UserInfoBean>> page;
        switch (rootView.getPageType()) {
            case FindSomeOneListFragment.TYPE_NEW:
                page = mUserInfoRepository.getLatestUsers(DEFAULT_PAGE_SIZE, offset);
                break;
            case FindSomeOneListFragment.TYPE_RECOMMENT:
                page = recommendPage(isLoadMore);
                break;
            case FindSomeOneListFragment.TYPE_HOT:
            default:
                page = mUserInfoRepository.getPopularUsers(DEFAULT_PAGE_SIZE, offset);
                break;
        }
        addSubscription(page.subscribe(new BaseSubscriber<List<UserInfoBean>>() {
            @Override
            protected void onSuccess(List<UserInfoBean> data) {
                rootView.onNetResponseSuccess(withoutDeleted(data), isLoadMore);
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

    @SuppressWarnings("unchecked")
    private Observable<List<UserInfoBean>> recommendPage(boolean isLoadMore) {
        if (!isLoadMore) {
            mRecommendOffset = 0;
        }
        Observable<List<UserInfoBean>> recommends = mUserInfoRepository
                .getRecommendUsers(DEFAULT_PAGE_SIZE, mRecommendOffset)
                .doOnNext(users -> mRecommendOffset += users == null ? 0 : users.size());
        if (isLoadMore) {
            return recommends;
        }
        return Observable.zip(mUserInfoRepository.getUsersByTags(DEFAULT_PAGE_SIZE, 0), recommends,
                new ListMergeFunc(this))
                .map(merged -> (List<UserInfoBean>) merged);
    }

    /**
     * Adds to first the users of second that first does not hold yet (by user id), in second's
     * order. Either may be null; first is changed in place.
     */
    @SuppressWarnings("unchecked")
    public void mergeLists(List first, List second) {
        if (first == null || second == null) {
            return;
        }
        Set<Long> ids = new HashSet<>();
        for (Object item : first) {
            if (item instanceof UserInfoBean) {
                ids.add(((UserInfoBean) item).getUser_id());
            }
        }
        for (Object item : second) {
            if (item instanceof UserInfoBean && ids.add(((UserInfoBean) item).getUser_id())) {
                first.add(item);
            }
        }
    }

    /**
     * Deleted users are not offered.
     */
    private static List<UserInfoBean> withoutDeleted(List<UserInfoBean> users) {
        if (users == null) {
            return new ArrayList<>();
        }
        List<UserInfoBean> shown = new ArrayList<>();
        for (UserInfoBean user : users) {
            if (user != null && !user.getHas_deleted() && (user.getDeleted_at() == null || user.getDeleted_at().isEmpty())) {
                shown.add(user);
            }
        }
        return shown;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // These pages are not kept by page: the list asks the server.
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // The repository has kept the users in the user table already.
        return false;
    }
}
