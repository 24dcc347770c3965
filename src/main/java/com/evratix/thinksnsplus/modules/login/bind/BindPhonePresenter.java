/*
 * Drives a bind-phone screen: it validates phone numbers and usernames, requests SMS verification
 * codes, binds a phone to the logged-in account, binds a third-party login, or registers a new
 * account, and reports each outcome to the view. Each request is an RxJava chain whose
 * subscription goes to addSubscription and whose doAfterTerminate re-enables the sure button.
 * State is shared across calls: getVertifyCode writes isMember when its retry condition sees HTTP
 * 422 or 500, and thridRegisterOrBindByPhone later reads it to choose bindThrid or
 * registerNewUser, so the code request must come first for the flag to reflect the server.
 * bindSucceeded decides in onDestroy whether the stored auth bean is cleared.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.common.utils.RegexUtils;
import com.evratix.rxerrorhandler.functions.RetryWithInterceptDelay;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.HttpException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindPhonePresenter extends BaseWalletPresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {

    /**
     * Length of the verification-code countdown: 60 × 1000 = 60000 ms.
     */
    public static final int COUNT_DOWN_TIME_MS = 60 * 1000;
    /**
     * Wait between the bind success snack and rootView.bindPhoneSuccess: 2 × 1000 = 2000 ms.
     */
    public static final int SUCCESS_DELAY_MS = 2 * 1000;

    /**
     * Name used by registerNewUser: set from the third-party info in thridRegisterOrBindByPhone,
     * replaced with a generated name when checkUsername rejects it, and replaced again on every
     * registration error passed to the retry condition.
     */
    private String username;

    /**
     * Set by field injection after construction, so it is still null inside the constructor; only
     * requestVerifyCode reads it.
     */
    @Inject
    VertifyCodeRepository verifyCodeRepository;

    /*倒计时时间*/
    private int countDownMillis = COUNT_DOWN_TIME_MS;
    /*默认就是会员*/
    private boolean isMember = true;

    /**
     * Set only by the success handlers of bindPhone and bindThrid; onDestroy clears the stored
     * auth bean while this is still false.
     */
    private boolean bindSucceeded;

    /**
     * 获取验证码倒计时
     */
    CountDownTimer countDownTimer = new CountDownTimer(countDownMillis, 1000) {

        // Called with an interval of 1000 ms; the division truncates, so 45300 ms left shows 45
        // followed by the seconds string. The timer was built during construction from
        // countDownMillis as it stood then (60000), so later changes to that field do not alter
        // the countdown.
        @Override
        public void onTick(long millisUntilFinished) {
            rootView.setVerifyCodeBtText(millisUntilFinished / 1000 +
                    mContext.getString(R.string.seconds));
        }

        @Override
        public void onFinish() {
            // Countdown over: re-enables the code button that getVertifyCode disabled and restores
            // its label.
            rootView.setVerifyCodeBtEnabled(true);
            rootView.setVerifyCodeBtText(mContext.getString(R.string.send_vertify_code));
        }
    };

    @Inject
    public BindPhonePresenter(BindPhoneContract.View rootView) {
        super(rootView);
    }

    @Override
    public void bindPhone(final String phone, String code) {
        // checkPhoneNumber returns true for an invalid number after already showing a hint, so no
        // request is sent.
        if (checkPhoneNumber(phone)) {
            return;
        }
        // Sends the new phone with no email; the sure button is re-enabled once the request ends,
        // whether it succeeded or failed.
        Subscription registerSubscrip = dynamicRepository.getUserInfoRepository().updatePhoneOrEmail(
                phone, null, code)
                .doAfterTerminate(this::enableSureButtonAfterBind)

                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Updates the cached row for the current user id so local reads show the
                        // new phone.
                        UserInfoBean userInfoBean = getUserInfoBeanDao().getSingleDataFromCache(AppApplication
                                .getMyUserId());
                        userInfoBean.setPhone(phone);
                        getUserInfoBeanDao().insertOrReplace(userInfoBean);
                        // The login state's user too: the launch reads the phone from it.
                        AuthBean authBean = AppApplication.getCurrentLoginAuth();
                        authBean.getUser().setPhone(phone);
                        getUserInfoRepository().getAuthRepository().saveAuthBean(authBean);
                        rootView.showSnackSuccessMessage(mContext.getString(R.string
                                .bind_success));
                        // The view's success callback runs 2000 ms after the snack is shown.
                        Observable.timer(SUCCESS_DELAY_MS, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                            onBindDelayed(aLong);
                        }, Throwable::printStackTrace);
                        // Set only after the cache and auth bean hold the new phone, so onDestroy
                        // keeps the saved login.
                        bindSucceeded = true;
                    }

                    private void onBindDelayed(Long aLong) {
                        rootView.bindPhoneSuccess();
                    }

                    @Override
                    protected void onException(Throwable e) {
                        // The base handling runs first; the view then gets a generic
                        // network-failure text, while onError passes the server's message through.
                        super.onException(e);
                        rootView.showMessage(mContext.getString(R.string.err_net_not_work));
                    }

                    @Override
                    protected void onError(String message, int code) {
                        super.onError(message, code);
                        rootView.showMessage(message);
                    }
                });
        addSubscription(registerSubscrip);
    }

    private void enableSureButtonAfterBind() {
        rootView.setSureBtEnabled(true);
    }

    @Override
    public void bindThrid(final String phone, String code, final ThridInfoBean thridInfoBean) {
        // Default chain: bind the provider and token to the current login; it is used as is when
        // phone or code is empty.
        Observable thirdObservable = dynamicRepository.getUserInfoRepository().bindWithLogin
                (thridInfoBean.getProvider(), thridInfoBean.getAccess_token());
        Observable bingObservable = thirdObservable;
        // With both phone and code: log in by phone code on io threads, clear and save that auth
        // and fetch its user, then bind the provider to that new login.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
            bingObservable = dynamicRepository.getUserInfoRepository().loginV2(phone, null, code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(authBean -> saveAuthAndLoadUser(authBean))
                    .flatMap(userInfoBean -> bindThirdLogin(thridInfoBean, userInfoBean));
        }
        // Results move to the main thread before any view call.
        addSubscription(bingObservable
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::enableSureButtonAfterThirdBind)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Marked before the delayed callback, so destroying the screen during the
                        // 2000 ms wait still keeps the new login.
                        bindSucceeded = true;
                        rootView.showSnackSuccessMessage(mContext.getString(R.string
                                .bind_success));
                        Observable.timer(SUCCESS_DELAY_MS, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                            onBindDelayed(aLong);
                        }, Throwable::printStackTrace);
                    }

                    private void onBindDelayed(Long aLong) {
                        rootView.bindPhoneSuccess();
                    }

                    @Override
                    protected void onException(Throwable e) {
                        super.onException(e);
                        rootView.showMessage(mContext.getString(R.string.err_net_not_work));
                    }

                    @Override
                    protected void onError(String message, int code) {
                        super.onError(message, code);
                        rootView.showMessage(message);
                        // 绑定失败，清除本地保存的第三方信息
                        SHARE_MEDIA share_media = SHARE_MEDIA.QQ;
                        // Picks the platform whose stored authorization is cleared: "weibo" gives
                        // SINA, "wechat" gives WEIXIN, and "qq" or any other string keeps the
                        // initial QQ. Only server errors clear it; onException leaves it in place.
                        switch (thridInfoBean.getProvider()) {
                            case "qq":
                                share_media = SHARE_MEDIA.QQ;
                                break;
                            case "weibo":
                                share_media = SHARE_MEDIA.SINA;
                                break;
                            case "wechat":
                                share_media = SHARE_MEDIA.WEIXIN;
                                break;
                            default:
                        }
                        dynamicRepository.getUserInfoRepository().getAuthRepository().clearThridAuth(share_media);
                    }
                }));
    }

    private void enableSureButtonAfterThirdBind() {
        rootView.setSureBtEnabled(true);
    }

    @Override
    public void getVertifyCode(String phoneNum) {
        // TODO: 获取验证码之前是否需要判断用户是否已经注册
        if (checkPhoneNumber(phoneNum)) {
            return;
        }
        // The button is disabled and the loader shown before the request; success keeps the button
        // disabled until the countdown's onFinish, and errors re-enable it at once.
        rootView.setVerifyCodeBtEnabled(false);
        rootView.setVerifyCodeLoading(true);
        // defer re-reads isMember on each subscription, so a resubscription through retryWhen asks
        // for the other kind of code. Example: a member request fails with 422,
        // extraReTryCondition sets isMember to false and returns true, and the next attempt calls
        // getNonMemberVertifyCode.
        Subscription getVertifyCodeSubscrip = Observable.defer(this::getMemberFlag)
                .flatMap(flag -> requestVerifyCode(phoneNum, flag))
                // 遇到错误，重试
                .retryWhen(new RetryWithInterceptDelay(2, 5) {
                    @Override
                    protected boolean extraReTryCondition(Throwable throwable) {
                        // 422 或者 500 错误时是非会员，重发非会员验证码
                        boolean isRetry = throwable instanceof HttpException && (((HttpException) throwable).code()
                                == 422 || ((HttpException) throwable).code()
                                == 500);

                        // 设置是否是会员标示
                        isMember = !isRetry;
                        // Any other error sets isMember back to true and makes this condition
                        // return false.
                        return isRetry;
                    }
                })
                .doAfterTerminate(this::enableSureButtonAfterCode)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        rootView.hideLoading();
                        // The countdown starts only once the server has accepted the request.
                        countDownTimer.start();
                        rootView.setVerifyCodeLoading(false);
                    }

                    @Override
                    protected void onException(Throwable e) {
                        e.printStackTrace();
                        // 显示错误信息，恢复可点击状态
                        rootView.showMessage(mContext.getString(R.string.err_net_not_work));
                        rootView.setVerifyCodeBtEnabled(true);
                        rootView.setVerifyCodeLoading(false);
                    }

                    @Override
                    protected void onError(String message, int code) {
                        // 显示错误信息，恢复可点击状态
                        rootView.showMessage(message);
                        rootView.setVerifyCodeBtEnabled(true);
                        rootView.setVerifyCodeLoading(false);
                    }
                });
        rootView.showMessage("");
        addSubscription(getVertifyCodeSubscrip);
    }

    private void enableSureButtonAfterCode() {
        rootView.setSureBtEnabled(true);
    }

    @Override
    public void thridRegisterOrBindByPhone(ThridInfoBean thridInfoBean, String phoneNum, String code) {
        // The third-party name is stored before the path is chosen; isMember holds the result of
        // the last getVertifyCode call, or true if none ran.
        this.username = thridInfoBean.getName();
        if (isMember) {
            // 走绑定动作
            bindThrid(phoneNum, code, thridInfoBean);
        } else {
            // 走注册流程
            registerNewUser(phoneNum, code);
        }
    }

    private void registerNewUser(String phoneNum, String code) {
        // checkUsername returns true for a rejected name after showing its hint; the name is then
        // replaced by a prefix plus RegexUtils.getRandomUserName(6, true).
        if (checkUsername(username)) {
            username = "用户" + RegexUtils.getRandomUserName(6, true);
        }


        // defer reads the username field at each subscription, so a name reset in the retry
        // condition is used by the next attempt.
        Subscription registerSubscrip = Observable.defer(this::getUsernameObservable)
                .flatMap(username -> registerWithPhone(phoneNum, code, username))
                .retryWhen(new RetryWithInterceptDelay(100, 5) {
                    @Override
                    protected boolean extraReTryCondition(Throwable throwable) {
                        // 422 或者 500 错误时重试，每次都重设用户名
                        boolean isRetry = throwable instanceof HttpException && (((HttpException) throwable).code()
                                == 422 || ((HttpException) throwable).code()
                                == 500);
                        // The name is regenerated for every error passed here, whether it is
                        // retried or not.
                        BindPhonePresenter.this.username = "用户" + RegexUtils.getRandomUserName(6, true);
                        return isRetry;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::enableSureButtonAfterRegister)
                .subscribe(new BaseSubscriber<AuthBean>() {
                    @Override
                    protected void onSuccess(AuthBean data) {
                        //注册成功清除旧的authbean
                        dynamicRepository.getUserInfoRepository().getAuthRepository().clearAuthBean();
                        dynamicRepository.getUserInfoRepository().getAuthRepository().saveAuthBean(data);
                        // The new auth bean is saved before the view is told, so anything the view
                        // starts next sees the new login.
                        rootView.registerSuccess(data);
                    }

                    @Override
                    protected void onException(Throwable e) {
                        rootView.showMessage(mContext.getString(R.string.err_net_not_work));
                    }

                    @Override
                    protected void onError(String message, int code) {
                        rootView.showMessage(message);
                    }
                });

        addSubscription(registerSubscrip);
    }

    private void enableSureButtonAfterRegister() {
        rootView.setSureBtEnabled(true);
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so its callbacks no longer reach the view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Unless a bind success handler set bindSucceeded, the stored auth bean is cleared,
        // including one saved by saveAuthAndLoadUser before a third-party bind that failed or
        // never finished.
        if (!bindSucceeded) {
            dynamicRepository.getUserInfoRepository().getAuthRepository().clearAuthBean();
        }
        super.onDestroy();
    }

    private boolean checkPhoneNumber(String phoneNum) {
        // Returns true for a number that RegexUtils.isMobileExact rejects, after showing the hint;
        // callers treat true as a reason to stop.
        if (!RegexUtils.isMobileExact(phoneNum)) {
            rootView.showMessage(mContext.getString(R.string.phone_number_toast_hint));
            return true;
        }
        return false;
    }

    @Override
    public boolean checkUsername(String username) {
        // Checks run in order and stop at the first failure, each with its own hint: byte length
        // within the min and max integer resources, then isUsernameNoNumberStart (flagged when
        // true), then isUsername (flagged when false). Returns true for a rejected name and false
        // when all three pass.
        if (!RegexUtils.isUsernameLength(username, mContext.getResources().getInteger(R.integer
                .username_min_byte_length), mContext.getResources().getInteger(R.integer.username_max_byte_length))) {
            rootView.showMessage(mContext.getString(R.string.username_toast_hint));
            return true;
        } else if (RegexUtils.isUsernameNoNumberStart(username)) {
            rootView.showMessage(mContext.getString(R.string.username_toast_not_number_start_hint));
            return true;
        } else if (!RegexUtils.isUsername(username)) {
            rootView.showMessage(mContext.getString(R.string.username_toast_not_symbol_hint));
            return true;
        }
        return false;
    }

    /**
     * 获取用户名的 Observable
     * rx 链式注册需要使用全局用户名
     */
    private Observable<String> getUsernameObservable() {
        // Wraps the field's value at call time, which is why callers defer it.
        return Observable.just(username);
    }


    /**
     * 用户注册，只有通过手机号注册的动作
     */
    private Observable<AuthBean> registerWithPhone(final String phoneNum, String vertifyCode, String name) {
        // Registers with the phone, the username field, the code and no email; within
        // registerNewUser's chain the name argument holds the same value as the field.
        return dynamicRepository.getUserInfoRepository().registerByPhone(phoneNum, username, vertifyCode, null);
    }

    /**
     * 获取验证码
     *
     * @param isMember Boolean 验证码的方式是否是会员
     */
    private Observable requestVerifyCode(String phoneNum, Boolean isMember) {
        // true selects the member code request, false the non-member one.
        return isMember ? verifyCodeRepository.getMemberVertifyCode(phoneNum) : verifyCodeRepository
                .getNonMemberVertifyCode(phoneNum);
    }

    private Observable<Boolean> getMemberFlag() {
        // Read at subscription time through Observable.defer in getVertifyCode.
        return Observable.just(isMember);
    }

    /**
     * rx 链式获取用户信息以及缓存到本地
     *
     * @param authBean AuthBean
     * @return authBean 保存完成之后的用户信息 {@link UserInfoBean}
     */
    private Observable<UserInfoBean> saveAuthAndLoadUser(AuthBean authBean) {
        // The previous auth bean is cleared before the phone login's bean is saved, then the
        // current login user's info is requested.
        dynamicRepository.getUserInfoRepository().getAuthRepository().clearAuthBean();
        dynamicRepository.getUserInfoRepository().getAuthRepository().saveAuthBean(authBean);
        return dynamicRepository.getUserInfoRepository().getCurrentLoginUserInfo();
    }

    /**
     * 使用三方授权的信息进行rx绑定或者登录操作
     *
     * @param info     第三方基本信息
     * @param userinfo 用户信息
     */
    private Observable bindThirdLogin(ThridInfoBean info, UserInfoBean userinfo) {
        // Sends the same provider-and-token bind as bindThrid's default chain; userinfo only
        // orders the call after the phone login has been saved.
        return dynamicRepository.getUserInfoRepository().bindWithLogin(info.getProvider(), info.getAccess_token());
    }
}
