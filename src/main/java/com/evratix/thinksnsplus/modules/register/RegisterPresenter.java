/*
 * Registers a new account on top of VerifyCodePresenter, which supplies the account and code
 * checks, the code request, systemRepository and mContext. register validates the name, the
 * account and then the code with the password, and the first failure shows its own tip and stops.
 * It then picks the phone or email request and stores the returned login on the io thread. Next it
 * fetches the current user's info and the feed types, each turned to null on error so the
 * registration still succeeds, and reports on the main thread. attachAuthList and the static
 * helpers store feed types and fill in the auth bean.
 */
package com.evratix.thinksnsplus.modules.register;


import com.evratix.common.annotation.FragmentScope;
import com.evratix.common.utils.RegexUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.modules.login.VerifyCodePresenter;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注册: checks the input, asks a code for a phone or email that has no account yet (then counts
 * 60 s down), registers, stores the new login, then attaches the user's info and the feed types
 * (as a login does) before telling the view.
 */
@FragmentScope
public class RegisterPresenter extends VerifyCodePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    /**
     * Filled by Dagger through RegisterComponent once the injected constructor has run.
     */
    @Inject
    UserInfoRepository mUserInfoRepository;
    @Inject
    VertifyCodeRepository mVertifyCodeRepository;
    /**
     * The feed types (the "auth list" attached after registering) are kept here.
     */
    @Inject
    CacheDao mFeedTypeGreenDao;

    @Inject
    public RegisterPresenter(RegisterContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getVertifyCode(String phoneOrEmail, boolean byEmail) {
        // A true result means the input was rejected and a tip is already shown, so no code is
        // requested.
        if (checkAccount(phoneOrEmail, byEmail)) {
            return;
        }
        requestVertifyCode(mVertifyCodeRepository.getNonMemberVertifyCode(phoneOrEmail));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void register(String name, String phoneOrEmail, String vertifyCode, String password, boolean byEmail) {
        // Checked in this order, so only the first problem's tip appears, e.g. a bad name hides a
        // bad phone.
        if (checkUsername(name) || checkAccount(phoneOrEmail, byEmail)) {
            return;
        }
        if (checkCodeAndPassword(vertifyCode, password)) {
            return;
        }
        // An empty tip clears the previous error before the new attempt.
        rootView.showErrorTips("");
        rootView.setRegisterState(true);
        Observable<AuthBean> request = byEmail
                ? mUserInfoRepository.registerByEmail(phoneOrEmail, name, vertifyCode, password)
                : mUserInfoRepository.registerByPhone(phoneOrEmail, name, vertifyCode, password);
        // The switch to io keeps saveAuthBean's storage work off the main thread. Because the
        // login is saved before the follow-up requests, a failed follow-up still leaves the new
        // account logged in.
        Subscription subscription = request
                .observeOn(Schedulers.io())
                .map(authBean -> {
                    saveAuthBean(authBean);
                    return authBean;
                })
                .flatMap(authBean -> mUserInfoRepository.getCurrentLoginUserInfo()
                        .onErrorReturn(throwable -> null)
                        .observeOn(Schedulers.io())
                        .map(new AttachUserInfoFunc(authBean)))
                .flatMap(authBean -> systemRepository.getFeedTypes()
                        .onErrorReturn(throwable -> null)
                        .observeOn(Schedulers.io())
                        .map(new AttachAuthListWithPresenterFunc(this, (AuthBean) authBean)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        rootView.setRegisterState(false);
                        rootView.registerSuccess((AuthBean) data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Server failures show the server's message; other errors, below, show the
                        // generic network text.
                        super.onFailure(message, code);
                        rootView.setRegisterState(false);
                        rootView.showErrorTips(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.setRegisterState(false);
                        rootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
                    }
                });
        addSubscription(subscription);
    }

    /**
     * The new account is the logged-in one from now on.
     */
    private void saveAuthBean(AuthBean authBean) {
        // The stored login is stamped with the current time in milliseconds; a missing user_id is
        // taken from the nested user when there is one.
        authBean.setCreated_at(System.currentTimeMillis());
        if (authBean.getUser_id() == null && authBean.getUser() != null) {
            authBean.setUser_id(authBean.getUser().getUser_id());
        }
        // If the injected repository gives no AuthRepository, the one from getUserInfoRepository
        // is used. Clearing first replaces any earlier login rather than adding to it.
        AuthRepository authRepository = mUserInfoRepository.getAuthRepository();
        if (authRepository == null) {
            authRepository = getUserInfoRepository().getAuthRepository();
        }
        authRepository.clearAuthBean();
        authRepository.saveAuthBean(authBean);
    }

    /**
     * Stores the feed types and the completed auth bean (with the presenter's dao).
     */
    void attachAuthList(AuthBean authBean, List<FeedTypeBean> feedTypes) {
        // Null types, as a failed fetch gives, leave the table as it was; otherwise the whole
        // table is replaced. The auth bean is saved in both cases.
        if (feedTypes != null) {
            mFeedTypeGreenDao.clearTable();
            mFeedTypeGreenDao.saveMultiData(feedTypes);
        }
        AuthRepository authRepository = mUserInfoRepository.getAuthRepository();
        (authRepository != null ? authRepository : getUserInfoRepository().getAuthRepository()).saveAuthBean(authBean);
    }

    /**
     * Same as {@link #attachAuthList(AuthBean, List)}.
     */
    void attachAuthListToBean(AuthBean authBean, List<FeedTypeBean> feedTypes) {
        attachAuthList(authBean, feedTypes);
    }

    /**
     * Puts the user's info (when it could be read) into the auth bean.
     */
    static void attachUserInfo(AuthBean authBean, UserInfoBean userInfoBean) {
        // Null info leaves the bean unchanged; the id is overwritten only when the info carries
        // one.
        if (userInfoBean == null) {
            return;
        }
        authBean.setUser(userInfoBean);
        if (userInfoBean.getUser_id() != null) {
            authBean.setUser_id(userInfoBean.getUser_id());
        }
    }

    /**
     * Stores the feed types without a presenter (a new dao on the application).
     */
    static void storeFeedTypes(AuthBean authBean, List<FeedTypeBean> feedTypes) {
        AppApplication application = AppApplication.getInstance();
        // Nothing is stored without types or without an application; otherwise a new dao is built
        // on each call and its table is replaced.
        if (feedTypes == null || application == null) {
            return;
        }
        CacheDao feedTypeDao = new CacheDao(application);
        feedTypeDao.clearTable();
        feedTypeDao.saveMultiData(feedTypes);
    }

    /**
     * Shows the tip and returns true when the name is too short or long (in bytes), starts with a
     * digit or holds symbols.
     */
    private boolean checkUsername(String username) {
        // The length is counted in bytes between the two integer resources; after it, a leading
        // digit and then symbols are checked.
        if (!RegexUtils.isUsernameLength(username, mContext.getResources().getInteger(R.integer.username_min_byte_length),
                mContext.getResources().getInteger(R.integer.username_max_byte_length))) {
            rootView.showErrorTips(mContext.getString(R.string.username_toast_hint));
            return true;
        }
        // The name is rejected when this check returns true, with the leading-digit tip.
        if (RegexUtils.isUsernameNoNumberStart(username)) {
            rootView.showErrorTips(mContext.getString(R.string.username_toast_not_number_start_hint));
            return true;
        }
        if (!RegexUtils.isUsername(username)) {
            rootView.showErrorTips(mContext.getString(R.string.username_toast_not_symbol_hint));
            return true;
        }
        return false;
    }

    /**
     * Nothing loads when the presenter starts; all work begins from the view's calls.
     */
    @Override
    public void onStart() {
    }
}
