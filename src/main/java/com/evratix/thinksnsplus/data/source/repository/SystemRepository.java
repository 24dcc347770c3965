/*
 * Fetches app-wide settings and lists through CommonClient, and most calls go through onMain so
 * the request runs on an io thread and the answer arrives on the main thread. The bootstrap and
 * find settings are also written to SharedPreferences under the keys below, and the local getters
 * and getGoldName read them back from there. The bootstrap settings reach local reads only after
 * getBootstrappersInfoFromServer has succeeded once. The gift list is kept in a static field, so
 * every instance sees the same list. The static helpers work without an instance.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.evratix.appupdate.AppVersionBean;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleConfigBean;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.beans.FindConfigBean;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.LocationContainerBean;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.shop.ExchangeGoodsCountBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.contract.ISystemRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * System settings of the server (kept locally once fetched), tags, locations, gifts and the other
 * values every part of the app reads.
 */
public class SystemRepository implements ISystemRepository {
    /**
     * getBootstrappersInfoFromServer writes this key, and getBootstrappersInfoFromLocal and
     * getGoldName read it; renaming it orphans the settings already stored.
     */
    static final String SHAREPREFERENCE_SYSTEM_CONFIG = "sharepreference_system_config";
    /**
     * getFindConfigWithResult writes this key on each successful fetch.
     */
    static final String SHAREPREFERENCE_FIND_CONFIG = "sharepreference_find_config";
    /** The chat helper accounts, ids joined by commas. */
    static final String SHAREPREFERENCE_IM_HELPER = "sharepreference_im_helper";
    /**
     * This fixed number, not the installed build's version, is what getAppNewVersion sends.
     */
    private static final int APP_VERSION_CODE = 1;

    /** The gifts fetched last, for the reward pop-ups. */
    private static List<GiftBean> sGifts = new ArrayList<>();

    private final CommonClient mCommonClient;
    /**
     * The Application context is kept for the SharedPreferences calls, so no screen is held by the
     * repository.
     */
    private final Application mContext;

    @Inject
    public SystemRepository(ServiceManager serviceManager, Application application) {
        this.mCommonClient = serviceManager.getCommonClient();
        this.mContext = application;
    }

    /**
     * Steps chained before this call, such as the doOnNext saves, run on the io thread; only what
     * the subscriber receives is moved to the main thread.
     */
    private static <T> Observable<T> onMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<TagCategoryBean>> getAllTags() {
        return onMain(mCommonClient.getAllTags());
    }

    @Override
    public Observable<List<LocationContainerBean>> searchLocation(String location) {
        return onMain(mCommonClient.searchLocation(location));
    }

    @Override
    public boolean checkUserIsImHelper(long userId) {
        // The stored ids are compared as text after trimming; for example, stored "12, 34" and
        // userId 34 split into "12" and " 34", and the trimmed "34" matches. A missing or empty
        // value means no helpers.
        String helpers = SharePreferenceUtils.getString(mContext, SHAREPREFERENCE_IM_HELPER);
        if (TextUtils.isEmpty(helpers)) {
            return false;
        }
        for (String id : helpers.split(",")) {
            if (id.trim().equals(String.valueOf(userId))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fetches the system settings and keeps them locally; a failure leaves the kept ones.
     */
    @Override
    public void getBootstrappersInfoFromServer() {
        // There is no observeOn because nothing here touches the UI, so the save runs on the io
        // thread. The empty error handler keeps RxJava from rethrowing a failed request as an
        // uncaught error.
        mCommonClient.getBootstrappersInfo()
                .subscribeOn(Schedulers.io())
                .subscribe(config -> SharePreferenceUtils.saveObject(mContext, SHAREPREFERENCE_SYSTEM_CONFIG, config),
                        throwable -> {
                        });
    }

    @Override
    public Observable<List<String>> getHoCity() {
        return onMain(mCommonClient.getHoCity());
    }

    @Override
    public void getFindConfig() {
        // Subscribing is what starts the request; only its save side effect matters here, and
        // errors are dropped.
        getFindConfigWithResult().subscribe(config -> {
        }, throwable -> {
        });
    }

    @Override
    public Observable<FindConfigBean> getFindConfigWithResult() {
        // The save happens in doOnNext, so it runs only on success and before the subscriber gets
        // the settings.
        return onMain(mCommonClient.getFindConfig()
                .doOnNext(config -> SharePreferenceUtils.saveObject(mContext, SHAREPREFERENCE_FIND_CONFIG, config)));
    }

    @Override
    public Observable<List<GiftBean>> getGiftListInfos() {
        // On success the static list is replaced as a whole by the server's list; getGifts returns
        // whatever was assigned last.
        return onMain(mCommonClient.getGiftList().doOnNext(gifts -> sGifts = gifts));
    }

    @Override
    public Observable<CircleConfigBean> getCircleConfigInfos() {
        return onMain(mCommonClient.getCircleConfig());
    }

    @Override
    public Observable<CircleConfigBean> getSeaThemeConfigInfos() {
        return onMain(mCommonClient.getSeaThemeConfig());
    }

    @Override
    public Observable<CircleConfigBean> getThemeConfigInfos() {
        return onMain(mCommonClient.getThemeConfig());
    }

    @Override
    public Observable<Object> systemFeedback(String content, long image_id) {
        return onMain(mCommonClient.systemFeedback(content, image_id));
    }

    @Override
    public Observable<List<FeedTypeBean>> getFeedTypes() {
        return onMain(mCommonClient.getFeedTypes());
    }

    /**
     * The system settings kept locally, or empty settings before the first fetch.
     */
    @Override
    public SystemConfigBean getBootstrappersInfoFromLocal() {
        // getObject gives null when nothing has been saved yet; the fresh bean means callers never
        // have to null-check the result.
        SystemConfigBean config = SharePreferenceUtils.getObject(mContext, SHAREPREFERENCE_SYSTEM_CONFIG, SystemConfigBean.class);
        return config == null ? new SystemConfigBean() : config;
    }

    /**
     * This reads only the stored copy and makes no request.
     */
    public SystemConfigBean getSystemConfig() {
        return getBootstrappersInfoFromLocal();
    }

    @Override
    public Observable<List<AppVersionBean>> getAppNewVersion() {
        return onMain(mCommonClient.getAppNewVersion(APP_VERSION_CODE, "android"));
    }

    @Override
    public Observable<NotifationConfigBean> getNotifacationSettings() {
        return onMain(mCommonClient.getNotifacationSettings());
    }

    @Override
    public Observable<Object> setNotifacationSettings(Boolean comment, Boolean like, Boolean follow,
                                                      Boolean fans, Boolean system, Boolean pageOpen) {
        return onMain(mCommonClient.setNotifacationSettings(comment, like, follow, fans, system, pageOpen));
    }

    @Override
    public Observable<ExchangeGoodsCountBean> getExchangeGoodsCount() {
        return onMain(mCommonClient.getExchangeGoodsCount());
    }

    /**
     * The name of the points, from the system settings, else the app's own word for them.
     */
    public static String getGoldName(Context context) {
        SystemConfigBean config = SharePreferenceUtils.getObject(context, SHAREPREFERENCE_SYSTEM_CONFIG, SystemConfigBean.class);
        // Each level is checked in turn, so a missing site, a missing gold_name or an empty name
        // all fall back to the string resource.
        if (config != null && config.getSite() != null && config.getSite().getGold_name() != null
                && !TextUtils.isEmpty(config.getSite().getGold_name().getName())) {
            return config.getSite().getGold_name().getName();
        }
        return context.getString(R.string.default_gold_name);
    }

    /**
     * The gifts fetched last by getGiftListInfos, empty before that.
     */
    public static List<GiftBean> getGifts() {
        return sGifts;
    }

    /**
     * Adds the post types of the sea-circle and theme settings to the circle settings, each type
     * once, in order.
     */
    public static void mergeCircleConfigs(CircleConfigBean circleConfig, CircleConfigBean seaThemeConfig,
                                          CircleConfigBean themeConfig) {
        List<String> types = new ArrayList<>();
        // The order of this array sets the order of the merged types; for example, circle [a, b],
        // sea-theme [b, c] and a null theme config give [a, b, c].
        for (CircleConfigBean config : new CircleConfigBean[]{circleConfig, seaThemeConfig, themeConfig}) {
            if (config == null || config.getFeed_types() == null) {
                continue;
            }
            for (String type : config.getFeed_types()) {
                // contains keeps only the first occurrence of each type, so its position comes
                // from the earliest config that has it.
                if (!types.contains(type)) {
                    types.add(type);
                }
            }
        }
        // The merged list replaces circleConfig's own list, so the result lives only in that
        // argument; a null circleConfig throws here even though the loop skips it.
        circleConfig.setFeed_types(types);
    }
}
