package com.evratix.thinksnsplus.modules.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Patterns;

import com.evratix.common.mvp.i.IBaseView;
import com.evratix.common.utils.RegexUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;

import rx.Observable;
import rx.Subscription;

/**
 * Base of the presenters that send a verification code (login, register, find password): asks for
 * the code, shows the loading and the failure, then counts 60 s down on the send button before
 * another may be asked; it also checks the account and the code and password typed.
 */
public abstract class VerifyCodePresenter<V extends IBaseView & VerifyCodePresenter.CodeView> extends BaseWalletPresenter<V> {

    public static final int COUNT_DOWN_TIME_MS = 60 * 1000;

    /**
     * What the view of a code-sending screen offers.
     */
    public interface CodeView {

        /**
         * Shows why a request failed; an empty message hides the tip.
         */
        void showErrorTips(String message);

        void setVerifyCodeBtEnabled(boolean enabled);

        void setVerifyCodeBtText(String text);

        /**
         * While a code is being requested the send button gives way to a loading image.
         */
        void setVerifyCodeLoading(boolean loading);
    }

    /**
     * 获取验证码倒计时
     */
    private final CountDownTimer mCountDownTimer = new CountDownTimer(COUNT_DOWN_TIME_MS, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            rootView.setVerifyCodeBtText(millisUntilFinished / 1000 + mContext.getString(R.string.seconds));
        }

        @Override
        public void onFinish() {
            rootView.setVerifyCodeBtEnabled(true);
            rootView.setVerifyCodeBtText(mContext.getString(R.string.send_vertify_code));
        }
    };

    public VerifyCodePresenter(V rootView) {
        super(rootView);
    }

    /**
     * Sends the code request; the button stays disabled until the countdown ends.
     */
    protected void requestVertifyCode(Observable<Object> request) {
        rootView.showErrorTips("");
        rootView.setVerifyCodeBtEnabled(false);
        rootView.setVerifyCodeLoading(true);
        Subscription subscription = request
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        rootView.setVerifyCodeLoading(false);
                        mCountDownTimer.start();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showErrorTips(message);
                        rootView.setVerifyCodeLoading(false);
                        rootView.setVerifyCodeBtEnabled(true);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
                        rootView.setVerifyCodeLoading(false);
                        rootView.setVerifyCodeBtEnabled(true);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Shows the tip and returns true when the phone or email is not a valid one.
     */
    protected boolean checkAccount(String phoneOrEmail, boolean byEmail) {
        if (byEmail) {
            if (TextUtils.isEmpty(phoneOrEmail) || !Patterns.EMAIL_ADDRESS.matcher(phoneOrEmail).matches()) {
                rootView.showErrorTips(mContext.getString(R.string.email_address_toast_hint));
                return true;
            }
        } else if (!RegexUtils.isMobileExact(phoneOrEmail)) {
            rootView.showErrorTips(mContext.getString(R.string.phone_number_toast_hint));
            return true;
        }
        return false;
    }

    /**
     * Shows the tip and returns true when the code is empty or the password too short.
     */
    protected boolean checkCodeAndPassword(String vertifyCode, String password) {
        if (TextUtils.isEmpty(vertifyCode)) {
            rootView.showErrorTips(mContext.getString(R.string.vertify_code_input_hint));
            return true;
        }
        if (password == null || password.length() < mContext.getResources().getInteger(R.integer.password_min_length)) {
            rootView.showErrorTips(mContext.getString(R.string.password_toast_hint));
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        mCountDownTimer.cancel();
        super.onDestroy();
    }
}
