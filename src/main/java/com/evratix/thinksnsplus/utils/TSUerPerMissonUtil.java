package com.evratix.thinksnsplus.utils;

import android.app.Activity;
import android.content.Context;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.base.BaseApplication;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserPermissionBean;
import com.evratix.thinksnsplus.data.beans.VerifiedBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * What the logged-in user may do: the abilities the server grants (deleting others' posts,
 * disabling users, publishing goods...), the price policies for what the user publishes, and the
 * admin actions that go with them.
 * <p>
 * The permissions are kept per user and fetched again whenever the logged-in user changes (and
 * once per start); until the answer arrives the checks answer from the last fetch, or "no".
 */
public class TSUerPerMissonUtil {
    public static final String ABILITY_FEED_DELETE = "feed-delete";
    public static final String ABILITY_FEED_CATEGORY = "feed-category";
    public static final String ABILITY_USER_DISABLE = "user-disable";
    public static final String ABILITY_CIRCLE_DELETE = "topic-delete";
    public static final String ABILITY_KNOWLEDGE_MANAGE = "knowledge-manage";
    public static final String ABILITY_GOODS_PUBLISH = "goods-publish";
    public static final String ABILITY_KNOWLEDGE_PUBLISH = "knowledge-publish";

    private static final String SHAREPREFERENCE_USER_PERMISSION = "sharepreference_user_permission_";

    private static TSUerPerMissonUtil sInstance;

    /** The user the permissions belong to, -1 before the first look. */
    private long mUserId = -1;
    private UserPermissionBean mPermission;
    private Subscription mFetch;
    /** What waits for the running fetch (see whenFetched). */
    private final List<Runnable> mWaiting = new ArrayList<>();

    /**
     * Told how an admin action ended.
     */
    public interface TaskListener {
        void onSuccess(Object data);

        void onFailure(String message, int code);
    }

    private TSUerPerMissonUtil() {
    }

    /**
     * The permissions of the user logged in now.
     */
    public static synchronized TSUerPerMissonUtil getInstance() {
        if (sInstance == null) {
            sInstance = new TSUerPerMissonUtil();
        }
        sInstance.followLogin(AppApplication.getMyUserId());
        return sInstance;
    }

    /**
     * Whether the logged-in user's verification of this type ("user", "org"...) has passed.
     */
    public static boolean isVerifyPassed(String type) {
        UserInfoBean user = AppApplication.getCurrentUser();
        VerifiedBean verified = user == null ? null : user.getVerified();
        return verified != null && type != null && type.equals(verified.getType())
                && verified.getStatus() == VerifiedBean.VERIFI_STATE_SUCCESS;
    }

    public boolean canDeleteFeed() {
        return hasAbility(ABILITY_FEED_DELETE);
    }

    public boolean canDisableUser() {
        return hasAbility(ABILITY_USER_DISABLE);
    }

    public boolean canPushToCategory() {
        return hasAbility(ABILITY_FEED_CATEGORY);
    }

    public boolean canDeleteCircle() {
        return hasAbility(ABILITY_CIRCLE_DELETE);
    }

    /**
     * Whether the user manages knowledge (may remove chapters of others).
     */
    public boolean hasKownMAdmin() {
        return hasAbility(ABILITY_KNOWLEDGE_MANAGE);
    }

    public boolean canSendGoodsV2() {
        return hasAbility(ABILITY_GOODS_PUBLISH);
    }

    public boolean canSendKnowledgeV2() {
        return hasAbility(ABILITY_KNOWLEDGE_PUBLISH);
    }

    /**
     * How goods the user publishes are priced: "price", "score" or "both"; null while unknown.
     */
    public String getGoodsPricePolicy() {
        return mPermission == null ? null : mPermission.getGoods_price_policy();
    }

    /**
     * How knowledge the user publishes is priced: "price", "score" or "both"; null while unknown.
     */
    public String getKnowledgePricePolicy() {
        return mPermission == null ? null : mPermission.getKnowledge_price_policy();
    }

    /**
     * The fewest points goods priced "both" may ask beside the cash price.
     *
     * @param priceFen the cash price, in fen
     */
    public float getPublishGoodsMinScore(int priceFen) {
        return minScore(priceFen);
    }

    /**
     * The fewest points knowledge priced "both" may ask beside the cash price.
     *
     * @param priceFen the cash price, in fen
     */
    public float getPublishKonwledgeMinScore(int priceFen) {
        return minScore(priceFen);
    }

    /**
     * The points worth score_min_percent of the price: points per fen come from the site's
     * recharge ratio (1 when not set).
     */
    private float minScore(int priceFen) {
        if (mPermission == null || priceFen <= 0) {
            return 0;
        }
        double ratio = 1;
        SystemConfigBean config = systemConfig();
        if (config != null && config.getCurrency() != null && config.getCurrency().getSettings() != null
                && config.getCurrency().getSettings().getRechargeratio() > 0) {
            ratio = config.getCurrency().getSettings().getRechargeratio();
        }
        return (float) (priceFen * ratio * mPermission.getScore_min_percent() / 100d);
    }

    /**
     * Puts the feed into the categories put and takes it out of those in delete (an admin
     * action); the listener hears how it ended, on the main thread.
     */
    public void pushFeedToCategory(Activity activity, Long feedId, List put, List delete, final TaskListener listener) {
        final Context context = activity != null ? activity.getApplicationContext() : BaseApplication.getBaseContxt();
        @SuppressWarnings("unchecked")
        List<Object> putIds = put;
        @SuppressWarnings("unchecked")
        List<Object> deleteIds = delete;
        commonClient().changeFeedCategories(feedId, putIds, deleteIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (listener != null) {
                            listener.onSuccess(data);
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        if (listener != null) {
                            listener.onFailure(message, code);
                        }
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        if (listener != null) {
                            listener.onFailure(context.getString(R.string.err_net_not_work), -1);
                        }
                    }
                });
    }

    /**
     * Deletes the circle (an admin action). The caller does not wait: a failure shows as a toast.
     */
    public void deleteCircle(Activity activity, Long circleId) {
        final Context context = activity != null ? activity.getApplicationContext() : BaseApplication.getBaseContxt();
        commonClient().deleteCircle(circleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onFailure(String message, int code) {
                        ToastUtils.showToast(context, message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        ToastUtils.showToast(context, context.getString(R.string.err_net_not_work));
                    }
                });
    }

    /**
     * Runs the action (on the main thread) once the running fetch of the logged-in user's
     * permissions has answered, or at once when none is running: a screen made before the answer
     * (just after logging in) then sees the permissions.
     */
    public void whenFetched(Runnable action) {
        if (mFetch == null || mFetch.isUnsubscribed()) {
            action.run();
        } else {
            mWaiting.add(action);
        }
    }

    private boolean hasAbility(String ability) {
        return mPermission != null && mPermission.getAbilities() != null && mPermission.getAbilities().contains(ability);
    }

    /**
     * On a change of the logged-in user: takes that user's kept permissions and fetches them
     * anew. Nobody logged in has none.
     */
    private void followLogin(long userId) {
        if (userId == mUserId) {
            return;
        }
        mUserId = userId;
        if (mFetch != null) {
            mFetch.unsubscribe();
            mFetch = null;
        }
        mWaiting.clear();
        Context context = BaseApplication.getBaseContxt();
        if (userId <= 0 || context == null) {
            mPermission = null;
            return;
        }
        mPermission = SharePreferenceUtils.getObject(context, SHAREPREFERENCE_USER_PERMISSION + userId, UserPermissionBean.class);
        fetch(userId);
    }

    private void fetch(final long userId) {
        CommonClient client = commonClient();
        if (client == null) {
            return;
        }
        mFetch = client.getUserPermissions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    List<Runnable> waiting = new ArrayList<>(mWaiting);
                    mWaiting.clear();
                    for (Runnable action : waiting) {
                        action.run();
                    }
                })
                .subscribe(new BaseSubscribeForV2<UserPermissionBean>() {
                    @Override
                    protected void onSuccess(UserPermissionBean data) {
                        if (data == null || userId != mUserId) {
                            return;
                        }
                        mPermission = data;
                        Context context = BaseApplication.getBaseContxt();
                        if (context != null) {
                            SharePreferenceUtils.saveObject(context, SHAREPREFERENCE_USER_PERMISSION + userId, data);
                        }
                    }
                });
    }

    private static CommonClient commonClient() {
        AppComponent component = AppApplication.AppComponentHolder.getAppComponent();
        return component == null ? null : component.serviceManager().getCommonClient();
    }

    private static SystemConfigBean systemConfig() {
        AppComponent component = AppApplication.AppComponentHolder.getAppComponent();
        return component == null ? null : component.getSystemRepository().getSystemConfig();
    }
}
