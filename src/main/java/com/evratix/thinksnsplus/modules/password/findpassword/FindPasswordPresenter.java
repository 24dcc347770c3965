package com.evratix.thinksnsplus.modules.password.findpassword;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Patterns;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.common.utils.RegexUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 找回密码: sends a code to the phone or email of an existing account (then counts 60 s down before
 * another may be sent) and sets the new password with that code.
 */
@FragmentScope
public class FindPasswordPresenter extends BaseWalletPresenter<FindPasswordContract.View> implements FindPasswordContract.Presenter {

    public static final int COUNT_DOWN_TIME_MS = 60 * 1000;

    @Inject
    CommonRepository mCommonRepository;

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

    @Inject
    public FindPasswordPresenter(FindPasswordContract.View rootView) {
        super(rootView);
    }

    /**
     * Shows the tip and returns true when the phone or email is not a valid one.
     */
    private boolean checkAccount(String phoneOrEmail, boolean byEmail) {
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

    @Override
    public void getVertifyCode(String phoneOrEmail, boolean byEmail) {
        if (checkAccount(phoneOrEmail, byEmail)) {
            return;
        }
        rootView.showErrorTips("");
        rootView.setVerifyCodeBtEnabled(false);
        rootView.setVerifyCodeLoading(true);
        Subscription subscription = mCommonRepository.getMemberVertifyCode(phoneOrEmail)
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

    @Override
    public void findPassword(String phoneOrEmail, String vertifyCode, String newPassword, boolean byEmail) {
        if (checkAccount(phoneOrEmail, byEmail)) {
            return;
        }
        if (TextUtils.isEmpty(vertifyCode)) {
            rootView.showErrorTips(mContext.getString(R.string.vertify_code_input_hint));
            return;
        }
        if (newPassword == null || newPassword.length() < mContext.getResources().getInteger(R.integer.password_min_length)) {
            rootView.showErrorTips(mContext.getString(R.string.password_toast_hint));
            return;
        }
        rootView.showErrorTips("");
        rootView.setFinding(true);
        Subscription subscription = mCommonRepository.findPasswordV2(phoneOrEmail, vertifyCode, newPassword)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        rootView.setFinding(false);
                        rootView.findPasswordSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.setFinding(false);
                        rootView.showErrorTips(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.setFinding(false);
                        rootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        mCountDownTimer.cancel();
        super.onDestroy();
    }
}
