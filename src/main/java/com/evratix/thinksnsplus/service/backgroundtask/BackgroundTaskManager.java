package com.evratix.thinksnsplus.service.backgroundtask;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;

/**
 * Takes requests that run in the background, away from the screen that asked for them, and hands
 * them to a BackgroundTaskHandler.
 */
public final class BackgroundTaskManager {
    private static BackgroundTaskManager sInstance;

    private BackgroundTaskManager() {
    }

    public static synchronized BackgroundTaskManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BackgroundTaskManager();
        }
        return sInstance;
    }

    public void addBackgroundRequestTask(BackgroundRequestTaskBean task) {
        // Built on the running application's component (the clients it holds), not on the one of
        // the first request.
        new BackgroundTaskHandler().handle(task);
    }
}
