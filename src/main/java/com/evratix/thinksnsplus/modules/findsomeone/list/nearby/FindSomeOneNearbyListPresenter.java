/*
 * Pages the users around the view's place and hands the list only the rows that carry a user. It
 * reports an error without calling the server while no place is known. Cache reads are always
 * empty, and each page's users are written to the user table.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list.nearby;

import com.amap.api.services.core.LatLonPoint;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.NearbyBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.modules.findsomeone.list.FollowUserPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import static com.evratix.baseproject.base.TSListFragment.DEFAULT_PAGE_SIZE;

/**
 * Loads the users near the user's place page by page (offset = the rows shown), keeps them in
 * the user table, and follows or stops following them.
 */
public class FindSomeOneNearbyListPresenter extends FollowUserPresenter<FindSomeOneNearbyListContract.View>
        implements FindSomeOneNearbyListContract.Presenter {

    private final UserInfoBeanGreenDao mUserInfoBeanGreenDao;

    /**
     * The view and repository go to FollowUserPresenter, which holds mUserInfoRepository and the
     * follow calls.
     */
    @Inject
    public FindSomeOneNearbyListPresenter(FindSomeOneNearbyListContract.View rootView, UserInfoRepository userInfoRepository,
                                          UserInfoBeanGreenDao userInfoBeanGreenDao) {
        super(rootView, userInfoRepository);
        mUserInfoBeanGreenDao = userInfoBeanGreenDao;
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        LatLonPoint location = rootView.getLocation();
        // Reports an error with no throwable, so the list ends this request without the server
        // being asked.
        if (location == null) {
            // Nothing to be near to yet.
            rootView.onResponseError(null, isLoadMore);
            return;
        }
        // A refresh, or a load-more with a null maxId, starts at offset 0; a load-more with maxId
        // 20 asks from offset 20.
        int offset = isLoadMore && maxId != null ? maxId.intValue() : 0;
        addSubscription(mUserInfoRepository
                .getNearbyUsers(location.getLatitude(), location.getLongitude(), DEFAULT_PAGE_SIZE, offset)
                .subscribe(new BaseSubscriber<List<NearbyBean>>() {
                    @Override
                    protected void onSuccess(List<NearbyBean> data) {
                        rootView.onNetResponseSuccess(withUsers(data), isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The server's message is shown before the list is told the request
                        // failed; an exception below passes its throwable instead, with no snack.
                        rootView.showSnackErrorMessage(message);
                        rootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        rootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * The rows that carry their user (a row shows only its user).
     */
    private static List<NearbyBean> withUsers(List<NearbyBean> rows) {
        // Null rows and rows whose user is null are dropped, and a null list gives an empty one:
        // [a with user, null, b without user] gives [a].
        List<NearbyBean> shown = new ArrayList<>();
        if (rows != null) {
            for (NearbyBean row : rows) {
                if (row != null && row.getUser() != null) {
                    shown.add(row);
                }
            }
        }
        return shown;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Who is near changes with the place: the list asks the server.
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    /**
     * Keeps the users of the page in the user table.
     */
    @Override
    public boolean insertOrUpdateData(List<NearbyBean> data, boolean isLoadMore) {
        // Returns true only when at least one row carried a user to save; a null or empty page
        // saves nothing.
        if (data == null || data.isEmpty()) {
            return false;
        }
        List<UserInfoBean> users = new ArrayList<>();
        for (NearbyBean row : data) {
            if (row.getUser() != null) {
                users.add(row.getUser());
            }
        }
        // Runs even when every row lacked a user, in which case the list passed is empty.
        mUserInfoBeanGreenDao.saveMultiData(users);
        return !users.isEmpty();
    }
}
