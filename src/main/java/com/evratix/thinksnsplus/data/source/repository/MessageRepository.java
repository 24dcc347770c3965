/*
 * Fetches notification lists and marks all notifications read through the UserInfoClient taken
 * from ServiceManager at construction. Both calls subscribe on the Rx io scheduler and deliver on
 * the Android main thread, so subscribers can update views directly.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.repository.contract.IMessageRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describe 消息中心
 */

public class MessageRepository implements IMessageRepository {


    public static final int PAGE_SIZE = 3;
    public static final int MAX_PAGE_SIZE = 5;

    /**
     * Set by MessageRepositoryMembersInjector after the constructor returns, so these fields are
     * still null inside the constructor.
     */
    @Inject
    Application mContext;
    @Inject
    UserInfoRepository mUserInfoRepository;
    @Inject
    UserInfoBeanGreenDao mUserInfoBeanGreenDao;

    @Inject
    SystemRepository mSystemRepository;

    private UserInfoClient userInfoClient;

    /**
     * 仓库的构造，不要轻易动这里的任何代码
     *
     * @param serviceManager
     */
    @Inject
    public MessageRepository(ServiceManager serviceManager) {
        // Kept as the only network client; both public methods go through it.
        userInfoClient = serviceManager.getUserInfoClient();
    }

    @Override
    public Observable<List<TSPNotificationBean>> getNotificationList(String notification, String type, Integer limit, Integer offset) {
        // limit and offset are boxed Integers passed through unchanged, so a null reaches the
        // client as given.
        return userInfoClient.getNotificationList(notification, type, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> makeNotificationAllReaded() {
        return userInfoClient.makeNotificationAllReaded()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
