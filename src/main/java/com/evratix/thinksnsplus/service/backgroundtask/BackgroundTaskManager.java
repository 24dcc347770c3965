package com.evratix.thinksnsplus.service.backgroundtask;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;

/**
 * Takes requests that run in the background, away from the screen that asked for them, and hands
 * them to the one BackgroundTaskHandler.
 */
public final class BackgroundTaskManager {
    private static BackgroundTaskManager sInstance;

    private final BackgroundTaskHandler mHandler;

    private BackgroundTaskManager() {
        mHandler = new BackgroundTaskHandler();
    }

    public static synchronized BackgroundTaskManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BackgroundTaskManager();
        }
        return sInstance;
    }

    public void addBackgroundRequestTask(BackgroundRequestTaskBean task) {
        mHandler.handle(task);
    }
}
