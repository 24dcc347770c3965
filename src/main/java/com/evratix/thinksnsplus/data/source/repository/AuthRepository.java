package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import android.text.TextUtils;

import com.evratix.common.utils.ActivityHandler;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.db.local.dao.AuthManager;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.ChatGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelper;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

/**
 * The login state: the auth bean (token and user) kept in shared preferences, and the user's
 * cached tables, which are cleared on log out.
 */
public class AuthRepository {
    static final String SHAREPREFERENCE_USER_AUTHBEAN = "sharepreference_user_authbean";
    static final String SHAREPREFERENCE_THIRD_AUTH = "sharepreference_third_auth";

    /**
     * The auth bean of the application that last read it, shared by every AuthRepository so that
     * changes made to it are seen everywhere.
     */
    private static AuthBean sAuthBean;
    private static Application sAuthBeanOwner;

    @Inject
    Application mContext;
    @Inject
    UserInfoBeanGreenDao mUserInfoBeanGreenDao;
    @Inject
    DynamicDetailBeanGreenDao mDynamicDetailBeanV2GreenDao;
    @Inject
    ApiProvider mTopDynamicBeanGreenDao;
    @Inject
    AdvertGreenDao mDynamicToolBeanGreenDao;
    @Inject
    DraftDao mDynamicCommentBeanGreenDao;
    @Inject
    DatabaseHelper mHotExcluedIdGreenDao;
    @Inject
    CacheDao mFeedTypeGreenDao;
    @Inject
    AuthManager mDigedBeanGreenDao;
    @Inject
    AppConfigDao mCommentedBeanGreenDao;
    @Inject
    ChatGreenDao mSystemConversationBeanGreenDao;
    @Inject
    ContactProvider mRechargeSuccessBeanGreenDao;
    @Inject
    AppDataModule mTopicListBeanGreenDao;

    @Inject
    public AuthRepository(ServiceManager serviceManager) {
    }

    /**
     * An AuthRepository with its tables, for repositories that are given only the server access
     * and the application.
     */
    static AuthRepository create(ServiceManager serviceManager, Application application) {
        AuthRepository repository = new AuthRepository(serviceManager);
        repository.mContext = application;
        repository.mUserInfoBeanGreenDao = new UserInfoBeanGreenDao(application);
        repository.mDynamicDetailBeanV2GreenDao = new DynamicDetailBeanGreenDao(application);
        repository.mTopDynamicBeanGreenDao = new ApiProvider(application);
        repository.mDynamicToolBeanGreenDao = new AdvertGreenDao(application);
        repository.mDynamicCommentBeanGreenDao = new DraftDao(application);
        repository.mHotExcluedIdGreenDao = new DatabaseHelper(application);
        repository.mFeedTypeGreenDao = new CacheDao(application);
        repository.mDigedBeanGreenDao = new AuthManager(application);
        repository.mCommentedBeanGreenDao = new AppConfigDao(application);
        repository.mSystemConversationBeanGreenDao = new ChatGreenDao(application);
        repository.mRechargeSuccessBeanGreenDao = new ContactProvider(application);
        repository.mTopicListBeanGreenDao = new AppDataModule(application);
        return repository;
    }

    public AuthBean getAuthBean() {
        if (sAuthBeanOwner != mContext) {
            sAuthBean = SharePreferenceUtils.getObject(mContext, SHAREPREFERENCE_USER_AUTHBEAN, AuthBean.class);
            sAuthBeanOwner = mContext;
        }
        return sAuthBean;
    }

    /**
     * Stores the auth bean, and its user in the user table.
     */
    public boolean saveAuthBean(AuthBean authBean) {
        SharePreferenceUtils.saveObject(mContext, SHAREPREFERENCE_USER_AUTHBEAN, authBean);
        sAuthBean = authBean;
        sAuthBeanOwner = mContext;
        if (authBean != null && authBean.getUser() != null) {
            mUserInfoBeanGreenDao.insertOrReplace(authBean.getUser());
        }
        return true;
    }

    /**
     * Logs out: forgets the auth bean and clears what was cached for the user.
     */
    public boolean clearAuthBean() {
        SharePreferenceUtils.remove(mContext, SHAREPREFERENCE_USER_AUTHBEAN);
        sAuthBean = null;
        sAuthBeanOwner = mContext;
        mDynamicDetailBeanV2GreenDao.clearTable();
        mTopDynamicBeanGreenDao.clearTable();
        mDynamicToolBeanGreenDao.clearTable();
        mDynamicCommentBeanGreenDao.clearTable();
        mHotExcluedIdGreenDao.clearTable();
        mFeedTypeGreenDao.clearTable();
        mDigedBeanGreenDao.clearTable();
        mCommentedBeanGreenDao.clearTable();
        mSystemConversationBeanGreenDao.clearTable();
        mRechargeSuccessBeanGreenDao.clearTable();
        mTopicListBeanGreenDao.clearTable();
        return true;
    }

    /**
     * Forgets the third-party account the user came in with.
     */
    public void clearThridAuth() {
        SharePreferenceUtils.remove(mContext, SHAREPREFERENCE_THIRD_AUTH);
    }

    /**
     * Forgets the third-party account the user came in with, and the sign-in with its platform on
     * this device.
     */
    public void clearThridAuth(SHARE_MEDIA platform) {
        UMShareAPI.get(mContext).deleteOauth(ActivityHandler.getInstance().currentActivity(), platform, null);
        clearThridAuth();
    }

    public boolean isLogin() {
        AuthBean authBean = getAuthBean();
        return authBean != null && !TextUtils.isEmpty(authBean.getToken());
    }

    public boolean isTourist() {
        return !isLogin();
    }

    /**
     * The feed categories kept at login.
     */
    public CacheDao getFeedTypeBeanGreenDao() {
        return mFeedTypeGreenDao;
    }

    /**
     * The feed categories kept at login, as the dao provider names them.
     */
    public CacheDao getFeedTypeBeanDao() {
        return mFeedTypeGreenDao;
    }
}
