/*
 * Lets the logged-in user change the password. The three inputs are watched together and decide
 * whether the toolbar's right text may be tapped; a tap hands the raw text to the presenter. The
 * presenter's check failures and server messages come back through showMessage into the tip under
 * the inputs. Its success comes through showSnackSuccessMessage, which empties the inputs and
 * closes the screen after a delay.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;

/**
 * 修改密码: the old password, the new one twice. The toolbar's right text (完成) is enabled once
 * all three hold text and sends them to the presenter, which checks them.
 */
public class ChangePasswordFragment extends TSFragment<ChangePasswordContract.Presenter> implements ChangePasswordContract.View {

    private static final long CLOSE_DELAY_MS = 1500;

    EditText mEtOldPassword;
    EditText mEtNewPassword;
    PasswordEditText mEtSureNewPassword;
    TextView mTvErrorTip;

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.change_password);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.complete);
    }

    @Override
    protected void initView(View rootView) {
        // Stays disabled until the watcher below first reports all three inputs filled.
        mToolbarRight.setEnabled(false);
        // combineLatest emits once every input has reported its text, then again on each change to
        // any of them. RxTextView.textChanges reports the current text on subscribing, so the
        // enabled state is set straight away.
        Observable.combineLatest(RxTextView.textChanges(mEtOldPassword), RxTextView.textChanges(mEtNewPassword),
                RxTextView.textChanges(mEtSureNewPassword),
                (oldPassword, newPassword, surePassword) -> !TextUtils.isEmpty(oldPassword)
                        && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(surePassword))
                .compose(this.<Boolean>bindToLifecycle())
                .subscribe(filled -> {
                    mToolbarRight.setEnabled(filled);
                    // Any edit hides the last error, so a stale message does not stay beside
                    // changed input.
                    showErrorTip(null);
                });
    }

    @Override
    protected void setRightClick() {
        // Clears the last error before the presenter may set a new one.
        showErrorTip(null);
        mPresenter.changePassword(mEtOldPassword.getText().toString(), mEtNewPassword.getText().toString(),
                mEtSureNewPassword.getText().toString());
    }

    /**
     * Check failures and server messages show under the inputs.
     */
    @Override
    public void showMessage(String message) {
        showErrorTip(message);
    }

    /**
     * The change went through: say so and close the screen.
     */
    @Override
    public void showSnackSuccessMessage(String message) {
        super.showSnackSuccessMessage(message);
        // Emptying the inputs also makes the watcher disable the right text and hide the tip.
        mEtOldPassword.setText("");
        mEtNewPassword.setText("");
        mEtSureNewPassword.setText("");
        // The screen closes once the tip has been seen.
        mRootView.postDelayed(() -> {
            // The delayed close skips an activity that is gone or already finishing by then.
            if (mActivity != null && !mActivity.isFinishing()) {
                mActivity.finish();
            }
        }, CLOSE_DELAY_MS);
    }

    private void showErrorTip(String message) {
        // Returns quietly when the tip view is not bound.
        if (mTvErrorTip == null) {
            return;
        }
        if (TextUtils.isEmpty(message)) {
            // INVISIBLE keeps the tip's space, so the inputs do not move when it hides.
            mTvErrorTip.setVisibility(View.INVISIBLE);
        } else {
            mTvErrorTip.setVisibility(View.VISIBLE);
            mTvErrorTip.setText(message);
        }
    }
}
