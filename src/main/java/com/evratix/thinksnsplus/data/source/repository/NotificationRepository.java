package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One system notification of the logged-in user: marking it read when the user opens it (the
 * whole list is read and marked through MessageRepository).
 */
public class NotificationRepository {

    private final UserInfoClient mUserInfoClient;

    @Inject
    public NotificationRepository(ServiceManager serviceManager) {
        mUserInfoClient = serviceManager.getUserInfoClient();
    }

    /**
     * Marks the notification with this id read; the result comes on the main thread.
     */
    public Observable<Object> readNotification(String notificationId) {
        return mUserInfoClient.makeNotificationReaded(notificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
