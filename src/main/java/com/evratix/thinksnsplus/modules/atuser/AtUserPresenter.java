package com.evratix.thinksnsplus.modules.atuser;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the logged-in user's followings page by page (the server's offset counts every user
 * loaded, whatever the search box filters out) and keeps only those whose name holds the
 * keyword. The logged-in user and deleted users are never offered.
 */
public class AtUserPresenter extends BaseWalletPresenter<AtUserContract.View> implements AtUserContract.Presenter {

    static final int PAGE_SIZE = 15;

    /** Users the server has given for the current list so far. */
    private int mLoadedCount;

    @Inject
    public AtUserPresenter(AtUserContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        final int offset = isLoadMore ? mLoadedCount : 0;
        addSubscription(getUserInfoRepository().getUserFollowings(PAGE_SIZE, offset)
                .subscribe(new BaseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        List<UserInfoBean> users = data == null ? new ArrayList<>() : data;
                        mLoadedCount = offset + users.size();
                        List<UserInfoBean> shown = filter(users);
                        // A page fully filtered out would look like the end of the list; ask on.
                        if (shown.isEmpty() && users.size() >= PAGE_SIZE) {
                            requestNetData(null, true);
                            if (!isLoadMore) {
                                rootView.onNetResponseSuccess(shown, false);
                            }
                            return;
                        }
                        rootView.onNetResponseSuccess(shown, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                        rootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * The picker always asks the server: the followings are not kept as such locally.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        requestNetData(maxId, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        if (data != null && !data.isEmpty()) {
            getUserInfoBeanDao().saveMultiData(data);
        }
        return true;
    }

    private List<UserInfoBean> filter(List<UserInfoBean> users) {
        String keyWord = rootView.getSearchKeyWord();
        long me = AppApplication.getMyUserId();
        List<UserInfoBean> result = new ArrayList<>();
        for (UserInfoBean user : users) {
            if (user == null || user.getUser_id() == null || user.getUser_id() == me
                    || user.getHas_deleted() || !TextUtils.isEmpty(user.getDeleted_at())) {
                continue;
            }
            if (!TextUtils.isEmpty(keyWord)
                    && (user.getName() == null || !user.getName().toLowerCase().contains(keyWord.toLowerCase()))) {
                continue;
            }
            result.add(user);
        }
        return result;
    }
}
