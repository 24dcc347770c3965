package com.evratix.common.base;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for code that has no other way to reach it.
 */
public class BaseApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getBaseContxt() {
        return sContext;
    }
}
