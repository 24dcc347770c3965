package com.evratix.thinksnsplus.base;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.evratix.common.base.BaseApplication;
import com.evratix.common.di.module.AppModule;
import com.evratix.common.di.module.HttpClientModule;
import com.evratix.common.di.module.ImageLoaderModule;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The application: builds the app component (server access, local tables, image loading) and
 * answers who is logged in.
 */
public class AppApplication extends BaseApplication {
    /**
     * The server's root address; the system property server.url (set by the start command and the
     * tests) points it elsewhere.
     */
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080/";

    private static AppApplication sInstance;

    @Inject
    SystemRepository mSystemRepository;
    @Inject
    UserInfoRepository mUserInfoRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        AppComponentHolder.sAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpClientModule(new HttpClientModule(System.getProperty("server.url", DEFAULT_SERVER_URL), authInterceptor()))
                .serviceModule(new NetworkClientModule())
                .imageModule(new ImageLoaderModule((context, url, imageView) -> Glide.with(context).load(url).into(imageView)))
                .build();
        AppComponentHolder.sAppComponent.inject(this);
    }

    /**
     * Every request asks for JSON and, once logged in, carries the login token.
     */
    private static Interceptor authInterceptor() {
        return chain -> {
            Request.Builder request = chain.request().newBuilder().header("Accept", "application/json");
            AuthBean authBean = getCurrentLoginAuth();
            if (authBean != null && !TextUtils.isEmpty(authBean.getToken())) {
                request.header("Authorization", authBean.getToken());
            }
            return chain.proceed(request.build());
        };
    }

    public static AppApplication getInstance() {
        return sInstance;
    }

    public static AppComponent getAppComponent() {
        return AppComponentHolder.getAppComponent();
    }

    /**
     * The login auth (token and user), or null when nobody is logged in. The same object is
     * returned until the login changes, so changes to it are seen by every caller.
     */
    public static AuthBean getCurrentLoginAuth() {
        if (sInstance == null || sInstance.mUserInfoRepository == null) {
            return null;
        }
        return sInstance.mUserInfoRepository.getAuthRepository().getAuthBean();
    }

    /**
     * The logged-in user's id, or -1 when nobody is logged in.
     */
    public static long getMyUserId() {
        AuthBean authBean = getCurrentLoginAuth();
        return authBean == null ? -1 : authBean.getUser_id();
    }

    public static UserInfoBean getCurrentUser() {
        AuthBean authBean = getCurrentLoginAuth();
        return authBean == null ? null : authBean.getUser();
    }

    /**
     * The logged-in user's points, 0 when unknown.
     */
    public static long getCoins() {
        UserInfoBean user = getCurrentUser();
        return user == null || user.getCurrency() == null ? 0 : user.getCurrency().getSum();
    }

    /**
     * Adds delta (negative when spent) to the cached points of the logged-in user.
     */
    public static void updateUserIntegration(int delta) {
        AuthBean authBean = getCurrentLoginAuth();
        UserInfoBean user = authBean == null ? null : authBean.getUser();
        if (user == null || user.getCurrency() == null) {
            return;
        }
        user.getCurrency().setSum(user.getCurrency().getSum() + delta);
        sInstance.mUserInfoRepository.getAuthRepository().saveAuthBean(authBean);
    }

    /**
     * Where the code reaches the app component.
     */
    public static final class AppComponentHolder {
        private static AppComponent sAppComponent;

        private AppComponentHolder() {
        }

        public static AppComponent getAppComponent() {
            return sAppComponent;
        }
    }
}
