/*
 * Lets a user who signed in through a third party attach that sign-in to an existing account.
 * initView takes the third-party info from the arguments and wires the button. A tap checks the
 * info, the account and the password before handing them to the presenter, which answers through
 * setLogining, setLoginState and showErrorTips. On success every other activity is closed and the
 * home screen is started, so home is left alone on the stack.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.third_platform.choose_bind.ChooseBindActivity;

/**
 * 绑定已有账号: the account (name, phone or email) and its password; the third-party info comes in
 * the arguments under {@link ChooseBindActivity#THIRD_INFO_BUNDLE_KEY}. Once bound the user is
 * logged in and goes home.
 */
public class BindOldAccountFragment extends TSFragment<BindOldAccountContract.Presenter> implements BindOldAccountContract.View {

    EditText mEtLoginPhone;
    EditText mEtLoginPassword;
    LoadingButton mBtLoginLogin;
    TextView mTvErrorTip;
    AppCompatAutoCompleteTextView mEtCompleteInput;

    private ThridInfoBean mThridInfoBean;

    public static BindOldAccountFragment newInstance(Bundle args) {
        BindOldAccountFragment fragment = new BindOldAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_bind_old_account;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.third_platform_bind_old_account);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        if (getArguments() != null) {
            // Stays null when the arguments lack the key, and onBindClicked then refuses to send
            // anything.
            mThridInfoBean = getArguments().getParcelable(ChooseBindActivity.THIRD_INFO_BUNDLE_KEY);
        }
        // The account is typed into mEtCompleteInput instead, so this field is hidden and never
        // read.
        mEtLoginPhone.setVisibility(View.GONE);
        mBtLoginLogin.setOnClickListener(v -> onBindClicked());
    }

    private void onBindClicked() {
        // Only the account is trimmed, so "  user1 " is sent as "user1", while spaces in the
        // password are kept.
        String login = mEtCompleteInput.getText().toString().trim();
        String password = mEtLoginPassword.getText().toString();
        // The checks run in this order and stop at the first failure, so only one tip is shown at
        // a time.
        if (mThridInfoBean == null) {
            showErrorTips(getString(R.string.third_platform_info_missing));
            return;
        }
        if (TextUtils.isEmpty(login)) {
            showErrorTips(getString(R.string.login_account_empty));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showErrorTips(getString(R.string.login_password_empty));
            return;
        }
        // Hides a tip left from an earlier try before the request starts.
        showErrorTips("");
        mPresenter.bindAccount(mThridInfoBean, login, password);
    }

    @Override
    public void setLogining() {
        mBtLoginLogin.handleAnimation(true);
        // Disabled while the request runs, so a second tap cannot send a second bind.
        mBtLoginLogin.setEnabled(false);
    }

    @Override
    public void setLoginState(boolean loginSuccess) {
        mBtLoginLogin.handleAnimation(false);
        // Runs on failure too, so the button can be used again after an error.
        mBtLoginLogin.setEnabled(true);
        if (loginSuccess) {
            ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
            startActivity(new Intent(mActivity, HomeActivity.class));
            mActivity.finish();
        }
    }

    @Override
    public void showErrorTips(String message) {
        if (TextUtils.isEmpty(message)) {
            // INVISIBLE rather than GONE keeps the tip's room, so the layout does not jump when
            // the tip comes and goes.
            mTvErrorTip.setVisibility(View.INVISIBLE);
        } else {
            mTvErrorTip.setVisibility(View.VISIBLE);
            mTvErrorTip.setText(message);
        }
    }
}
