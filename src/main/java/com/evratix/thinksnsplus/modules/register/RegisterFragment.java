/*
 * Register form built on VerifyCodeFragment, which holds the phone and email fields, the send-code
 * button, its loading icon, the error tip and mByEmail. initView binds these inherited views and
 * the fragment's own, starts in phone mode and hooks account watching to the presenter's code
 * request. A throttled tap on register hands the form to the presenter, which answers through
 * setRegisterState and registerSuccess.
 */
package com.evratix.thinksnsplus.modules.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;
import com.evratix.thinksnsplus.modules.password.findpassword.VerifyCodeFragment;
import com.evratix.thinksnsplus.modules.register.rule.UserRuleActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 注册: a user name, a phone (or after the toolbar's right text an email), the code sent there
 * and a password; the agreement link below opens the user agreement. After registering the
 * invite-code screen follows.
 */
public class RegisterFragment extends VerifyCodeFragment<RegisterContract.Presenter> implements RegisterContract.View {

    private EditText mEtRegisterUsername;
    private EditText mEtRegisterVertifyCode;
    private EditText mEtRegisterPassword;
    private LoadingButton mBtRegisterRegister;
    private TextView mTvRegisterProtrol;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.register);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.register_by_email);
    }

    /**
     * Flips between phone and email; showRegisterMode passes the label of the other mode, so in
     * email mode the right text offers phone.
     */
    @Override
    protected void setRightClick() {
        showRegisterMode(!mByEmail);
    }

    @Override
    protected void initView(View rootView) {
        mEtRegisterUsername = rootView.findViewById(R.id.et_register_username);
        // These inherited fields must be assigned before showRegisterMode below, which hands the
        // phone and email fields to showMode.
        mEtPhone = rootView.findViewById(R.id.et_register_phone);
        mEtEmial = rootView.findViewById(R.id.et_register_email);
        mEtRegisterVertifyCode = rootView.findViewById(R.id.et_register_vertify_code);
        mBtSendVertifyCode = rootView.findViewById(R.id.bt_register_send_vertify_code);
        mIvVertifyLoading = rootView.findViewById(R.id.iv_vertify_loading);
        mEtRegisterPassword = rootView.findViewById(R.id.et_register_password);
        mTvErrorTip = rootView.findViewById(R.id.tv_error_tip);
        mBtRegisterRegister = rootView.findViewById(R.id.bt_register_register);
        mTvRegisterProtrol = rootView.findViewById(R.id.tv_register_protrol);
        showRegisterMode(false);
        watchAccount((account, byEmail) -> mPresenter.getVertifyCode(account, byEmail));
        // throttleFirst drops taps within a second of an accepted one, and bindToLifecycle ends
        // the subscription with the fragment. Name and code are trimmed but the password is not,
        // so its spaces are sent as typed.
        RxView.clicks(mBtRegisterRegister)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> mPresenter.register(mEtRegisterUsername.getText().toString().trim(), currentAccount(),
                        mEtRegisterVertifyCode.getText().toString().trim(), mEtRegisterPassword.getText().toString(), mByEmail));
        // Same throttling and lifecycle binding as the register button, opening the user agreement
        // rules page.
        RxView.clicks(mTvRegisterProtrol)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> UserRuleActivity.startUserRuleActivity(mActivity, UserRuleActivity.RULE_USER));
    }

    private void showRegisterMode(boolean byEmail) {
        showMode(byEmail, mEtPhone, mEtEmial, byEmail ? R.string.register_by_phone : R.string.register_by_email);
    }

    @Override
    public void setRegisterState(boolean registering) {
        // Disabled while the request runs; the presenter sends false on success, failure and
        // exception alike, which turns the button back on.
        mBtRegisterRegister.handleAnimation(registering);
        mBtRegisterRegister.setEnabled(!registering);
    }

    @Override
    public void registerSuccess(AuthBean authBean) {
        // Finishing after starting the invite-code screen keeps back from returning to the filled
        // form.
        FillInviteCodeActivity.start(mActivity, authBean, null);
        mActivity.finish();
    }
}
