package com.evratix.common.base;

import android.app.Application;
import android.content.Context;

import com.evratix.common.utils.ActivityHandler;

/**
 * Keeps the application context for code that has no other way to reach it, and has
 * ActivityHandler follow the open activities.
 */
public class BaseApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        registerActivityLifecycleCallbacks(ActivityHandler.getInstance());
    }

    public static Context getBaseContxt() {
        return sContext;
    }
}
