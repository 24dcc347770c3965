/*
 * Backs the find-password screen. getVertifyCode checks the account and passes a member code
 * request to requestVertifyCode, which runs the loading state, the countdown and the failure tips.
 * findPassword checks the account, then the code and password, and only then sends the reset,
 * keeping the sure button busy until an answer arrives.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;
import com.evratix.thinksnsplus.modules.login.VerifyCodePresenter;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 找回密码: sends a code to the phone or email of an existing account (then counts 60 s down before
 * another may be sent) and sets the new password with that code.
 */
@FragmentScope
public class FindPasswordPresenter extends VerifyCodePresenter<FindPasswordContract.View> implements FindPasswordContract.Presenter {

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    public FindPasswordPresenter(FindPasswordContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getVertifyCode(String phoneOrEmail, boolean byEmail) {
        // A failed check has already shown its tip, so nothing is requested.
        if (checkAccount(phoneOrEmail, byEmail)) {
            return;
        }
        requestVertifyCode(mCommonRepository.getMemberVertifyCode(phoneOrEmail));
    }

    @Override
    public void findPassword(String phoneOrEmail, String vertifyCode, String newPassword, boolean byEmail) {
        // The account is checked before the code and password, so an invalid account is the first
        // tip shown even when all three inputs are wrong.
        if (checkAccount(phoneOrEmail, byEmail)) {
            return;
        }
        if (checkCodeAndPassword(vertifyCode, newPassword)) {
            return;
        }
        rootView.showErrorTips("");
        rootView.setFinding(true);
        // byEmail only chooses which account check runs; the request itself carries the phone or
        // email alone.
        Subscription subscription = mCommonRepository.findPasswordV2(phoneOrEmail, vertifyCode, newPassword)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Every outcome turns the busy state off, before the success call or the
                        // tip.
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
}
