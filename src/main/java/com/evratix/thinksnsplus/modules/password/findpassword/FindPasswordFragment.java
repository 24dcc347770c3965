package com.evratix.thinksnsplus.modules.password.findpassword;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

/**
 * 找回密码: the phone (or, after the toolbar's right text, the email) of the account, the code
 * sent there and the new password. The presenter checks the input and resets the password.
 */
public class FindPasswordFragment extends TSFragment<FindPasswordContract.Presenter> implements FindPasswordContract.View {

    private static final int PHONE_LENGTH = 11;
    private static final long CLOSE_DELAY_MS = 1500;

    TextView mTvErrorTip;
    DeleteEditText mEtPhone;
    TextView mBtSendVertifyCode;
    ImageView mIvVertifyLoading;
    RelativeLayout mRlSendVertifyCodeContainer;
    DeleteEditText mEtVertifyCode;
    PasswordEditText mEtPassword;
    LoadingButton mBtSure;
    LinearLayout mLlFindByPhone;
    DeleteEditText mEtEmial;
    LinearLayout mLlFindByEmail;

    /**
     * True while the email panel shows instead of the phone panel.
     */
    private boolean mByEmail;
    /**
     * False while the countdown after a sent code runs: typing cannot enable the send button then.
     */
    private boolean mVerifyCodeBtEnabled = true;

    public static FindPasswordFragment newInstance() {
        return new FindPasswordFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_find_password;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.find_password);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.find_password_by_email);
    }

    @Override
    protected void setRightClick() {
        showFindMode(!mByEmail);
    }

    @Override
    protected void initView(View rootView) {
        showFindMode(false);
        RxTextView.textChanges(mEtPhone)
                .compose(this.<CharSequence>bindToLifecycle())
                .subscribe(text -> updateSendButton());
        RxTextView.textChanges(mEtEmial)
                .compose(this.<CharSequence>bindToLifecycle())
                .subscribe(text -> updateSendButton());
        RxView.clicks(mBtSendVertifyCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> mPresenter.getVertifyCode(currentAccount(), mByEmail));
        RxView.clicks(mBtSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> mPresenter.findPassword(currentAccount(), mEtVertifyCode.getText().toString().trim(),
                        mEtPassword.getText().toString(), mByEmail));
    }

    private String currentAccount() {
        return (mByEmail ? mEtEmial : mEtPhone).getText().toString().trim();
    }

    private void showFindMode(boolean byEmail) {
        mByEmail = byEmail;
        mLlFindByPhone.setVisibility(byEmail ? View.GONE : View.VISIBLE);
        mLlFindByEmail.setVisibility(byEmail ? View.VISIBLE : View.GONE);
        if (mToolbarRight != null) {
            mToolbarRight.setText(byEmail ? R.string.find_password_by_phone : R.string.find_password_by_email);
        }
        showErrorTips("");
        updateSendButton();
    }

    /**
     * A code may be asked for a whole phone number, or any email text (the presenter checks it).
     */
    private void updateSendButton() {
        boolean filled = mByEmail ? mEtEmial.length() > 0 : mEtPhone.length() == PHONE_LENGTH;
        mBtSendVertifyCode.setEnabled(mVerifyCodeBtEnabled && filled);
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
        mBtSendVertifyCode.setText(text);
    }

    @Override
    public void setVerifyCodeLoading(boolean loading) {
        Drawable drawable = mIvVertifyLoading.getDrawable();
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        mIvVertifyLoading.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        mBtSendVertifyCode.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        if (animatable != null) {
            if (loading) {
                animatable.start();
            } else {
                animatable.stop();
            }
        }
    }

    @Override
    public void setFinding(boolean finding) {
        mBtSure.handleAnimation(finding);
        mBtSure.setEnabled(!finding);
    }

    @Override
    public void findPasswordSuccess() {
        showSnackSuccessMessage(getString(R.string.find_password_success));
        mRootView.postDelayed(() -> {
            if (mActivity != null && !mActivity.isFinishing()) {
                mActivity.finish();
            }
        }, CLOSE_DELAY_MS);
    }
}
