package com.evratix.thinksnsplus.data.source.repository.contract;

import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;

import java.util.List;

import rx.Observable;

/**
 * The message centre: the logged-in user's notifications.
 */
public interface IMessageRepository {
    /**
     * A page of notifications.
     *
     * @param notification which notification(s) to fetch, or null
     * @param type         the kind of notifications wanted, or null for all
     */
    Observable<List<TSPNotificationBean>> getNotificationList(String notification, String type, Integer limit, Integer offset);

    /**
     * Marks all notifications of the logged-in user as read.
     */
    Observable<Object> makeNotificationAllReaded();
}
