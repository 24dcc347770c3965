package com.evratix.thinksnsplus.modules.register;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;
import com.evratix.thinksnsplus.modules.register.rule.UserRuleActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

/**
 * 注册: a user name, a phone (or after the toolbar's right text an email), the code sent there
 * and a password; the agreement link below opens the user agreement. After registering the
 * invite-code screen follows.
 */
public class RegisterFragment extends TSFragment<RegisterContract.Presenter> implements RegisterContract.View {

    private static final int PHONE_LENGTH = 11;

    private EditText mEtRegisterUsername;
    private EditText mEtRegisterPhone;
    private EditText mEtRegisterEmail;
    private EditText mEtRegisterVertifyCode;
    private TextView mBtRegisterSendVertifyCode;
    private ImageView mIvVertifyLoading;
    private EditText mEtRegisterPassword;
    private TextView mTvErrorTip;
    private LoadingButton mBtRegisterRegister;
    private TextView mTvRegisterProtrol;

    private boolean mByEmail;
    /**
     * False while the countdown after a sent code runs.
     */
    private boolean mVerifyCodeBtEnabled = true;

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

    @Override
    protected void setRightClick() {
        showRegisterMode(!mByEmail);
    }

    @Override
    protected void initView(View rootView) {
        mEtRegisterUsername = rootView.findViewById(R.id.et_register_username);
        mEtRegisterPhone = rootView.findViewById(R.id.et_register_phone);
        mEtRegisterEmail = rootView.findViewById(R.id.et_register_email);
        mEtRegisterVertifyCode = rootView.findViewById(R.id.et_register_vertify_code);
        mBtRegisterSendVertifyCode = rootView.findViewById(R.id.bt_register_send_vertify_code);
        mIvVertifyLoading = rootView.findViewById(R.id.iv_vertify_loading);
        mEtRegisterPassword = rootView.findViewById(R.id.et_register_password);
        mTvErrorTip = rootView.findViewById(R.id.tv_error_tip);
        mBtRegisterRegister = rootView.findViewById(R.id.bt_register_register);
        mTvRegisterProtrol = rootView.findViewById(R.id.tv_register_protrol);
        showRegisterMode(false);

        RxTextView.textChanges(mEtRegisterPhone)
                .compose(this.<CharSequence>bindToLifecycle())
                .subscribe(text -> updateSendButton());
        RxTextView.textChanges(mEtRegisterEmail)
                .compose(this.<CharSequence>bindToLifecycle())
                .subscribe(text -> updateSendButton());
        RxView.clicks(mBtRegisterSendVertifyCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> mPresenter.getVertifyCode(currentAccount(), mByEmail));
        RxView.clicks(mBtRegisterRegister)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> mPresenter.register(mEtRegisterUsername.getText().toString().trim(), currentAccount(),
                        mEtRegisterVertifyCode.getText().toString().trim(), mEtRegisterPassword.getText().toString(), mByEmail));
        RxView.clicks(mTvRegisterProtrol)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> UserRuleActivity.startUserRuleActivity(mActivity, UserRuleActivity.RULE_USER));
    }

    private String currentAccount() {
        return (mByEmail ? mEtRegisterEmail : mEtRegisterPhone).getText().toString().trim();
    }

    private void showRegisterMode(boolean byEmail) {
        mByEmail = byEmail;
        mEtRegisterPhone.setVisibility(byEmail ? View.GONE : View.VISIBLE);
        mEtRegisterEmail.setVisibility(byEmail ? View.VISIBLE : View.GONE);
        if (mToolbarRight != null) {
            mToolbarRight.setText(byEmail ? R.string.register_by_phone : R.string.register_by_email);
        }
        showErrorTips("");
        updateSendButton();
    }

    private void updateSendButton() {
        boolean filled = mByEmail ? mEtRegisterEmail.length() > 0 : mEtRegisterPhone.length() == PHONE_LENGTH;
        mBtRegisterSendVertifyCode.setEnabled(mVerifyCodeBtEnabled && filled);
    }

    @Override
    public void showErrorTips(String message) {
        if (TextUtils.isEmpty(message)) {
            mTvErrorTip.setVisibility(View.INVISIBLE);
        } else {
            mTvErrorTip.setVisibility(View.VISIBLE);
            mTvErrorTip.setText(message);
        }
    }

    @Override
    public void setVerifyCodeBtEnabled(boolean enabled) {
        mVerifyCodeBtEnabled = enabled;
        updateSendButton();
    }

    @Override
    public void setVerifyCodeBtText(String text) {
        mBtRegisterSendVertifyCode.setText(text);
    }

    @Override
    public void setVerifyCodeLoading(boolean loading) {
        Drawable drawable = mIvVertifyLoading.getDrawable();
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        mIvVertifyLoading.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        mBtRegisterSendVertifyCode.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        if (animatable != null) {
            if (loading) {
                animatable.start();
            } else {
                animatable.stop();
            }
        }
    }

    @Override
    public void setRegisterState(boolean registering) {
        mBtRegisterRegister.handleAnimation(registering);
        mBtRegisterRegister.setEnabled(!registering);
    }

    @Override
    public void registerSuccess(AuthBean authBean) {
        FillInviteCodeActivity.start(mActivity, authBean, null);
        mActivity.finish();
    }
}
