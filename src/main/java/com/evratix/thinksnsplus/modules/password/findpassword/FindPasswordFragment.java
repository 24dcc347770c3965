/*
 * Lets a user reset a forgotten password by phone or by email. The toolbar's right text flips the
 * mode through showMode, which swaps the phone and email input groups and labels the right text
 * with the other mode. Asking for a code goes from watchAccount's callback to the presenter. The
 * sure button sends the account, the trimmed code and the password, and the presenter answers
 * through setFinding, the code view methods and findPasswordSuccess.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 找回密码: the phone (or, after the toolbar's right text, the email) of the account, the code
 * sent there and the new password. The presenter checks the input and resets the password.
 */
public class FindPasswordFragment extends VerifyCodeFragment<FindPasswordContract.Presenter> implements FindPasswordContract.View {

    private static final long CLOSE_DELAY_MS = 1500;

    RelativeLayout mRlSendVertifyCodeContainer;
    DeleteEditText mEtVertifyCode;
    PasswordEditText mEtPassword;
    LoadingButton mBtSure;
    LinearLayout mLlFindByPhone;
    LinearLayout mLlFindByEmail;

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
        // Each tap asks for the mode opposite to mByEmail.
        showFindMode(!mByEmail);
    }

    @Override
    protected void initView(View rootView) {
        // The screen opens in phone mode.
        showFindMode(false);
        watchAccount((account, byEmail) -> mPresenter.getVertifyCode(account, byEmail));
        // Taps within 1 second after an accepted tap are dropped, so a quick double tap sends only
        // one reset. bindToLifecycle ends the subscription along with the fragment's lifecycle.
        RxView.clicks(mBtSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> mPresenter.findPassword(currentAccount(), mEtVertifyCode.getText().toString().trim(),
                        mEtPassword.getText().toString(), mByEmail));
    }

    private void showFindMode(boolean byEmail) {
        showMode(byEmail, mLlFindByPhone, mLlFindByEmail, byEmail ? R.string.find_password_by_phone : R.string.find_password_by_email);
    }

    @Override
    public void setFinding(boolean finding) {
        mBtSure.handleAnimation(finding);
        // The button stays disabled while it animates, so no second reset can be started from it
        // until the first one is answered.
        mBtSure.setEnabled(!finding);
    }

    @Override
    public void findPasswordSuccess() {
        showSnackSuccessMessage(getString(R.string.find_password_success));
        // Gives the success snack 1500 ms before closing, unless the activity is gone or already
        // finishing by then.
        mRootView.postDelayed(() -> {
            if (mActivity != null && !mActivity.isFinishing()) {
                mActivity.finish();
            }
        }, CLOSE_DELAY_MS);
    }
}
