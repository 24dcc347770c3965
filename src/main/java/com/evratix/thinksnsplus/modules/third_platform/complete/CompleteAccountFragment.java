/*
 * Collects the name for a new account made from a third-party sign-in. initView takes the
 * third-party info from the arguments, fills the name field with the provider's name when there is
 * one, and resets the rule checkbox. The button then checks the info and the checkbox and passes
 * the trimmed name to the presenter, which checks the name and answers through setLogining,
 * setLoginState and showErrorTips. On success every other activity is closed and home is started.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.third_platform.choose_bind.ChooseBindActivity;

/**
 * 完善资料: the name of the new account for the third-party sign-in (the provider's name is offered
 * first). The user rule must be accepted (iv_check, or its label tv_app_rule) before registering.
 */
public class CompleteAccountFragment extends TSFragment<CompleteAccountContract.Presenter> implements CompleteAccountContract.View {

    /**
     * Holds the account name that onSureClicked sends to thridRegister.
     */
    EditText mEtLoginPhone;
    TextView mTvErrorTip;
    TextView mAppRule;
    LoadingButton mBtLoginLogin;
    ImageView mIvCheck;

    private ThridInfoBean mThridInfoBean;

    public CompleteAccountFragment withArguments(Bundle args) {
        setArguments(args);
        return this;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_complete_account;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.third_platform_complete_account);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        if (getArguments() != null) {
            mThridInfoBean = getArguments().getParcelable(ChooseBindActivity.THIRD_INFO_BUNDLE_KEY);
        }
        // An empty provider name leaves the field as the layout has it.
        if (mThridInfoBean != null && !TextUtils.isEmpty(mThridInfoBean.getName())) {
            mEtLoginPhone.setText(mThridInfoBean.getName());
        }
        // The checkbox's state is its selected flag. It starts off each time the view is built, so
        // the rule must be accepted again.
        mIvCheck.setSelected(false);
        mIvCheck.setOnClickListener(v -> mIvCheck.setSelected(!mIvCheck.isSelected()));
        // The rule text is the box's label: a tap on it turns the box too.
        mAppRule.setOnClickListener(v -> mIvCheck.setSelected(!mIvCheck.isSelected()));
        mBtLoginLogin.setOnClickListener(v -> onSureClicked());
    }

    private void onSureClicked() {
        // The name itself is not checked here; the presenter applies the length and character
        // rules and shows its own tip.
        if (mThridInfoBean == null) {
            showErrorTips(getString(R.string.third_platform_info_missing));
            return;
        }
        if (!mIvCheck.isSelected()) {
            showErrorTips(getString(R.string.third_platform_accept_rule));
            return;
        }
        // Clears an earlier tip before the request.
        showErrorTips("");
        mPresenter.thridRegister(mThridInfoBean, mEtLoginPhone.getText().toString().trim());
    }

    @Override
    public void setLogining() {
        mBtLoginLogin.handleAnimation(true);
        // Disabled so a second tap cannot register twice while the request runs.
        mBtLoginLogin.setEnabled(false);
    }

    @Override
    public void setLoginState(boolean loginSuccess) {
        mBtLoginLogin.handleAnimation(false);
        mBtLoginLogin.setEnabled(true);
        if (loginSuccess) {
            // Closes every other activity first, so after this one finishes, home is the only
            // screen left.
            ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
            startActivity(new Intent(mActivity, HomeActivity.class));
            mActivity.finish();
        }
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
}
