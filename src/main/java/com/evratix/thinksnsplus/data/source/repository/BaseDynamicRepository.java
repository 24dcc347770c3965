package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.RewardResultBean;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Dynamics and the calls the screens share through it. It builds its own user repository (with
 * the login state) from the server access and the application it is given.
 */
public class BaseDynamicRepository {
    protected Application mContext;
    protected final ServiceManager mServiceManager;
    protected final DynamicClient mDynamicClient;
    protected UserInfoRepository mUserInfoRepository;

    @Inject
    public BaseDynamicRepository(ServiceManager serviceManager) {
        this.mServiceManager = serviceManager;
        this.mDynamicClient = serviceManager.getDynamicClient();
    }

    public UserInfoRepository getUserInfoRepository() {
        if (mUserInfoRepository == null) {
            mUserInfoRepository = new UserInfoRepository(mServiceManager);
            UserInfoRepositoryMembersInjector.injectMAuthRepository(mUserInfoRepository,
                    AuthRepository.create(mServiceManager, mContext));
        }
        return mUserInfoRepository;
    }

    /**
     * Rewards a circle; the reply carries the payer's new balance.
     */
    public Observable<RewardResultBean> rewardCircle(Long circleId, int targetUserId, String comment, int amount, int number) {
        return mDynamicClient.rewardCircle(circleId, targetUserId, comment, amount, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Rewards a dynamic of a circle.
     */
    public Observable<RewardResultBean> rewardCircleDynamic(Long feedId, int targetUserId, String comment, int amount, int number) {
        return mDynamicClient.rewardCircleDynamic(feedId, targetUserId, comment, amount, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
