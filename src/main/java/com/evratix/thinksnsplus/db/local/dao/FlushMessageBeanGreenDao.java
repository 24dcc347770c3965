package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * The unread marks ("flush messages") of the logged-in user's lists, by kind: how many new items a
 * list holds that the user has not seen yet (new fans, new mutual friends...). Kept on the device,
 * per user; opening the list reads them.
 */
public class FlushMessageBeanGreenDao {

    /** New fans. */
    public static final String TYPE_NEW_FANS = "following";
    /** New mutual friends. */
    public static final String TYPE_MUTUAL = "mutual";

    private static final String PREFS = "flush_message";

    private final SharedPreferences mPreferences;

    @Inject
    public FlushMessageBeanGreenDao(Application context) {
        mPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String key(long userId, String type) {
        return userId + "_" + type;
    }

    /**
     * @return the unread count of the user's list of this kind, 0 when none was kept
     */
    public int getUnreadCount(long userId, String type) {
        return mPreferences.getInt(key(userId, type), 0);
    }

    /**
     * Keeps the unread count of the user's list of this kind (a count below 0 keeps 0).
     */
    public void setUnreadCount(long userId, String type, int count) {
        mPreferences.edit().putInt(key(userId, type), Math.max(0, count)).apply();
    }

    /**
     * The user has seen the list of this kind: its unread count becomes 0.
     */
    public void readMessage(long userId, String type) {
        mPreferences.edit().remove(key(userId, type)).apply();
    }
}
