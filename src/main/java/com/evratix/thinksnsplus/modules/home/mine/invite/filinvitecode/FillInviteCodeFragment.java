package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

/**
 * One field for the invite code and a submit button; "跳过" in the toolbar goes straight on to the
 * home screen, and so does a code the server took (by the profile completion while the profile is
 * incomplete).
 */
public class FillInviteCodeFragment extends TSFragment<FillInviteCodeContract.Presenter> implements FillInviteCodeContract.View {

    private EditText mEtInviteCode;
    private TextView mBtSure;

    public static FillInviteCodeFragment newInstance(Bundle bundle) {
        FillInviteCodeFragment fragment = new FillInviteCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.invite_fragment_fill_code;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.invite_code_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.invite_code_skip);
    }

    @Override
    protected int setLeftImg() {
        // Registration is done; there is no going back to it.
        return 0;
    }

    @Override
    protected void setRightClick() {
        goHome();
    }

    @Override
    protected void initView(View rootView) {
        mEtInviteCode = rootView.findViewById(R.id.et_invite_code);
        mBtSure = rootView.findViewById(R.id.bt_invite_sure);
        mBtSure.setEnabled(false);
        RxTextView.textChanges(mEtInviteCode)
                .compose(bindToLifecycle())
                .subscribe(text -> mBtSure.setEnabled(!TextUtils.isEmpty(text.toString().trim())));
        RxView.clicks(mBtSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> mPresenter.fillInviteCode(mEtInviteCode.getText().toString().trim()));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void fillInviteCodeSuccess() {
        mBtSure.setEnabled(false);
        goHome();
    }

    /**
     * Clears the login/register screens behind and opens the home screen (or, first, the profile
     * completion).
     */
    private void goHome() {
        if (mActivity == null) {
            return;
        }
        ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
        // 资料不完整 (no user or no avatar yet, as BindPhoneFragment counts it): the profile is
        // completed first, which then opens the home screen.
        UserInfoBean user = AppApplication.getCurrentLoginAuth().getUser();
        startActivity(new Intent(mActivity, user == null || user.getAvatar() == null ? CompleteUserInfoActivity.class : HomeActivity.class));
        mActivity.finish();
    }

    @Override
    public void onBackPressed() {
        goHome();
    }
}
