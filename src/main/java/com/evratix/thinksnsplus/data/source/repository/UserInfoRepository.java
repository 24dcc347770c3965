package com.evratix.thinksnsplus.data.source.repository;

import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Users: the logged-in user and users by id, fetched from the server and kept in the user table.
 */
public class UserInfoRepository {
    AuthRepository mAuthRepository;
    private final UserInfoClient mUserInfoClient;

    @Inject
    public UserInfoRepository(ServiceManager serviceManager) {
        this.mUserInfoClient = serviceManager.getUserInfoClient();
    }

    public AuthRepository getAuthRepository() {
        return mAuthRepository;
    }

    public UserInfoBeanGreenDao getUserInfoBeanGreenDaoImpl() {
        return mAuthRepository.mUserInfoBeanGreenDao;
    }

    /**
     * The logged-in user from the server; it replaces the user kept in the auth bean and the table.
     */
    public Observable<UserInfoBean> getCurrentLoginUserInfo() {
        return mUserInfoClient.getCurrentLoginUserInfo()
                .doOnNext(userInfoBean -> {
                    AuthBean authBean = mAuthRepository.getAuthBean();
                    if (authBean != null) {
                        authBean.setUser(userInfoBean);
                        mAuthRepository.saveAuthBean(authBean);
                    } else {
                        getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfoBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The users with these ids, in one request; they are kept in the user table.
     */
    public Observable<List<UserInfoBean>> getUserInfo(List<Long> userIds) {
        return mUserInfoClient.getBatchSpecifiedUserInfo(TextUtils.join(",", userIds), userIds.size())
                .doOnNext(users -> getUserInfoBeanGreenDaoImpl().saveMultiData(users));
    }
}
