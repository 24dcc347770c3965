package com.evratix.thinksnsplus.modules.login;

import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.AccountBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.db.local.dao.AccountBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Logs in and sets the new login up before the view moves on. One chain serves the password, the
 * SMS-code and the third-party login:
 * <ol>
 * <li>UserInfoRepository.loginV2 (checkUserOrRegisterUser for a third-party account) asks the
 * server for an auth bean;</li>
 * <li>{@link AuthPersister} -> {@link #handleAuthBean(AuthBean)}: the previous login is cleared,
 * the new auth bean (with its user) is saved and the account is remembered for the account
 * field;</li>
 * <li>the full user is fetched and {@link AuthUserInfoMerger} -> {@link #attachUserInfo} puts it
 * on the auth bean; a failure there is only logged ({@link ErrorSwallower}) and the user of the
 * login answer is kept;</li>
 * <li>the feed categories, which clearing the previous login removed, are fetched and
 * {@link AuthBeanPresenterFunc} -> {@link #handleAuthData(AuthBean, List)} stores them with the
 * auth bean; a failure there is only logged too.</li>
 * </ol>
 * A refused login reaches the view with the server's message; a third-party account that the
 * server finds bound to no user (404) goes to the view's choice of a new or an existing account.
 */
public class LoginPresenter extends VerifyCodePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Inject
    AccountBeanGreenDao mAccountBeanGreenDao;
    @Inject
    VertifyCodeRepository mVertifyCodeRepository;
    /**
     * The feed categories (FeedTypeBean), cleared with every previous login.
     */
    @Inject
    CacheDao mFeedTypeGreenDao;

    /**
     * The account of the login under way, remembered in mAccountBeanGreenDao once it succeeds.
     */
    private String mLoginAccount;

    @Inject
    public LoginPresenter(LoginContract.View rootView) {
        super(rootView);
    }

    @Override
    public void login(String account, String password) {
        startLogin(account, null, getUserInfoRepository().loginV2(account, password, null));
    }

    @Override
    public void loginByVertifyCode(String phone, String vertifyCode) {
        startLogin(phone, null, getUserInfoRepository().loginV2(phone, null, vertifyCode));
    }

    @Override
    public void checkBindOrLogin(ThridInfoBean thridInfoBean) {
        startLogin(null, thridInfoBean, getUserInfoRepository().checkUserOrRegisterUser(thridInfoBean.getProvider(),
                thridInfoBean.getAccess_token(), null, false));
    }

    /**
     * Runs the login chain (see the class comment) on io and reports the end to the view on the
     * main thread; thridInfoBean is the third-party account of a third-party login, else null.
     */
    @SuppressWarnings("unchecked")
    private void startLogin(String account, ThridInfoBean thridInfoBean, Observable<AuthBean> loginRequest) {
        mLoginAccount = account;
        rootView.showErrorTips("");
        Subscription subscription = loginRequest
                .observeOn(Schedulers.io())
                .map(new AuthPersister(this))
                .flatMap(authBean -> attachCurrentUser((AuthBean) authBean))
                .flatMap(authBean -> attachFeedTypes((AuthBean) authBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        rootView.setLoginState(true);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.setLoginState(false);
                        if (thridInfoBean != null && code == 404) {
                            rootView.goChooseBind(thridInfoBean);
                            return;
                        }
                        rootView.showErrorTips(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
                        rootView.setLoginState(false);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * The logged-in user from the server, put on the auth bean; on failure the auth bean goes on
     * with the user the login answer brought.
     */
    @SuppressWarnings("unchecked")
    private Observable<AuthBean> attachCurrentUser(AuthBean authBean) {
        return getUserInfoRepository().getCurrentLoginUserInfo()
                .onErrorReturn(ErrorSwallower.INSTANCE)
                .observeOn(Schedulers.io())
                .map(new AuthUserInfoMerger(authBean));
    }

    /**
     * The feed categories from the server, stored with the auth bean; on failure the list is null
     * and only the auth bean is stored.
     */
    @SuppressWarnings("unchecked")
    private Observable<AuthBean> attachFeedTypes(AuthBean authBean) {
        return systemRepository.getFeedTypes()
                .onErrorReturn(ErrorSwallower.INSTANCE)
                .observeOn(Schedulers.io())
                .map(new AuthBeanPresenterFunc(this, authBean));
    }

    /**
     * The new login replaces the previous one: the previous user's cached tables are cleared, the
     * auth bean (stamped with the local time, see AuthBean.isTokenValid) and its user are saved,
     * and the account is remembered.
     */
    void handleAuthBean(AuthBean authBean) {
        authBean.setCreated_at(System.currentTimeMillis());
        if (authBean.getUser_id() == null && authBean.getUser() != null) {
            authBean.setUser_id(authBean.getUser().getUser_id());
        }
        AuthRepository authRepository = getUserInfoRepository().getAuthRepository();
        authRepository.clearAuthBean();
        authRepository.saveAuthBean(authBean);
        mAccountBeanGreenDao.saveAccount(mLoginAccount);
    }

    /**
     * Stores the feed categories (unless their request failed: null) in mFeedTypeGreenDao, and
     * saves the auth bean again with the user attached to it.
     */
    void handleAuthData(AuthBean authBean, List<FeedTypeBean> feedTypes) {
        replaceFeedTypes(mFeedTypeGreenDao, feedTypes);
        getUserInfoRepository().getAuthRepository().saveAuthBean(authBean);
    }

    /**
     * Stores the feed categories that came with a login (unless their request failed: null) in
     * the app's feed-type table, for callers that have no presenter at hand.
     */
    static void storeAuthBean(AuthBean authBean, List<FeedTypeBean> feedTypes) {
        AppApplication application = AppApplication.getInstance();
        if (application != null) {
            replaceFeedTypes(new CacheDao(application), feedTypes);
        }
    }

    private static void replaceFeedTypes(CacheDao feedTypeDao, List<FeedTypeBean> feedTypes) {
        if (feedTypes == null) {
            return;
        }
        feedTypeDao.clearTable();
        feedTypeDao.saveMultiData(feedTypes);
    }

    /**
     * Puts the user fetched after the login on the auth bean. A null user (its request failed)
     * leaves the user of the login answer.
     */
    static void attachUserInfo(AuthBean authBean, UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            return;
        }
        authBean.setUser(userInfoBean);
        if (userInfoBean.getUser_id() != null) {
            authBean.setUser_id(userInfoBean.getUser_id());
        }
    }

    /**
     * A request after the login itself failed; the login goes on without its result.
     */
    static void normalNetworkError(Throwable throwable) {
        LogUtils.e(throwable, "login: a follow-up request failed");
    }

    @Override
    public void getVertifyCode(String phone) {
        requestVertifyCode(mVertifyCodeRepository.getMemberVertifyCode(phone));
    }

    @Override
    public List<AccountBean> getAllAccountBean() {
        return mAccountBeanGreenDao.getAccountList();
    }
}
