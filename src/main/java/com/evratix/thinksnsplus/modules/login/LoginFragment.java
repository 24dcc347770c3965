package com.evratix.thinksnsplus.modules.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AccountBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.password.findpassword.FindPasswordActivity;
import com.evratix.thinksnsplus.modules.register.RegisterActivity;
import com.evratix.thinksnsplus.modules.register.rule.UserRuleActivity;
import com.evratix.thinksnsplus.modules.third_platform.choose_bind.ChooseBindActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 登录: an account (name, phone or email, offered again from the accounts used before) and the
 * password, or a phone and an SMS code (tv_verify_login switches between the two). The input is
 * checked here, the login itself is the presenter's. A visitor may look around without logging
 * in when the site allows anonymous users. The WeChat, QQ and Weibo buttons sign in with that
 * platform (the social sign-in SDK) and log in with the account it gave; one bound to no user yet
 * goes to ChooseBindActivity.
 */
public class LoginFragment extends TSFragment<LoginContract.Presenter> implements LoginContract.View {

    /**
     * The length of a phone number, from which a code may be requested.
     */
    private static final int PHONE_LENGTH = 11;

    EditText mEtLoginPhone;
    EditText mEtLoginPassword;
    LoadingButton mBtLoginLogin;
    TextView mTvErrorTip;
    TextView mTvLookAround;
    TextView mTvLoginByWechat;
    ImageView mIvClear;
    AppCompatAutoCompleteTextView mEtCompleteInput;
    TextView mTvLoginByQq;
    TextView mTvLoginByWeibo;
    TextView mTvVerifyLogin;
    View mFlPlaceholder;
    RelativeLayout mRlLoginByVertify;
    EditText mEtLoginVertifyCode;
    TextView mBtLoginSendVertifyCode;
    TextView mTvLoginWelcome;
    ImageView mIvVertifyLoading;
    ImageView mIvExit;
    RelativeLayout mRlTouristorContainer;
    LinearLayout mLlPsdContainer;
    TextView mTvProtrol;

    /**
     * True while the screen logs in with a phone and an SMS code, false for account and password.
     */
    private boolean mIsVerifyLogin;
    /**
     * While false (a code was just sent), typing cannot enable the send button again.
     */
    private boolean mVerifyCodeBtEnabled = true;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_login;
    }

    /**
     * The toolbar holds the two ways to an account other than logging in: find the password
     * (left) and register (right); the screen's own exit stays in the body.
     */
    @Override
    protected int setLeftImg() {
        return 0;
    }

    @Override
    protected String setLeftTitle() {
        return getString(R.string.find_password);
    }

    @Override
    protected void setLeftClick() {
        startActivity(new Intent(mActivity, FindPasswordActivity.class));
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.register);
    }

    @Override
    protected void setRightClick() {
        startActivity(new Intent(mActivity, RegisterActivity.class));
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        showLoginMode(false);
        bindRxEvents();
    }

    @Override
    protected void initData() {
        super.initData();
        // The config is read after initView, so the tourist entry is decided here.
        SystemConfigBean config = mSystemConfigBean;
        boolean anonymous = config != null && config.getSite() != null && config.getSite().getAnonymous();
        mRlTouristorContainer.setVisibility(anonymous ? View.VISIBLE : View.GONE);
        if (mPresenter != null) {
            setAccounts(mPresenter.getAllAccountBean());
        }
    }

    private void bindRxEvents() {
        RxTextView.textChanges(mEtCompleteInput)
                .compose(this.<CharSequence>bindToLifecycle())
                .subscribe(text -> mIvClear.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE));
        RxTextView.textChanges(mEtLoginPhone)
                .compose(this.<CharSequence>bindToLifecycle())
                .subscribe(text -> {
                    if (mVerifyCodeBtEnabled) {
                        mBtLoginSendVertifyCode.setEnabled(text.length() == PHONE_LENGTH);
                    }
                });
        RxView.clicks(mIvClear)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> mEtCompleteInput.setText(""));
        RxView.clicks(mTvVerifyLogin)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> showLoginMode(!mIsVerifyLogin));
        RxView.clicks(mBtLoginSendVertifyCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> mPresenter.getVertifyCode(mEtLoginPhone.getText().toString().trim()));
        RxView.clicks(mBtLoginLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> onLoginClicked());
        RxView.clicks(mIvExit)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> mActivity.finish());
        mTvLoginByWechat.setOnClickListener(v -> thirdLogin(SHARE_MEDIA.WEIXIN));
        mTvLoginByQq.setOnClickListener(v -> thirdLogin(SHARE_MEDIA.QQ));
        mTvLoginByWeibo.setOnClickListener(v -> thirdLogin(SHARE_MEDIA.SINA));
        mTvProtrol.setOnClickListener(v -> UserRuleActivity.startUserRuleActivity(mActivity, UserRuleActivity.RULE_USER));
    }

    /**
     * Signs in with the platform; its account (the server's provider name, its access token and
     * its user name) is then logged in with.
     */
    private void thirdLogin(SHARE_MEDIA platform) {
        showErrorTips("");
        UMShareAPI.get(mActivity).getPlatformInfo(mActivity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                String provider = media == SHARE_MEDIA.WEIXIN ? "wechat" : media == SHARE_MEDIA.SINA ? "weibo" : "qq";
                setLogining(true);
                mPresenter.checkBindOrLogin(new ThridInfoBean(provider, data.get("accessToken"), data.get("name")));
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable throwable) {
                showErrorTips(getString(R.string.login_third_platform_fail));
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
            }
        });
    }

    /**
     * Shows the account and password inputs, or the phone and code inputs.
     */
    private void showLoginMode(boolean verifyLogin) {
        mIsVerifyLogin = verifyLogin;
        mEtCompleteInput.setVisibility(verifyLogin ? View.GONE : View.VISIBLE);
        mIvClear.setVisibility(!verifyLogin && mEtCompleteInput.length() > 0 ? View.VISIBLE : View.GONE);
        mLlPsdContainer.setVisibility(verifyLogin ? View.GONE : View.VISIBLE);
        mEtLoginPhone.setVisibility(verifyLogin ? View.VISIBLE : View.GONE);
        mRlLoginByVertify.setVisibility(verifyLogin ? View.VISIBLE : View.GONE);
        mTvVerifyLogin.setText(verifyLogin ? R.string.login_by_password : R.string.login_by_vertify_code);
        showErrorTips("");
    }

    /**
     * Checks the input of the shown mode and starts the login: the account (phone) and the
     * password (code) must not be empty.
     */
    private void onLoginClicked() {
        String account;
        String secret;
        if (mIsVerifyLogin) {
            account = mEtLoginPhone.getText().toString().trim();
            secret = mEtLoginVertifyCode.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                showErrorTips(getString(R.string.login_phone_empty));
                return;
            }
            if (TextUtils.isEmpty(secret)) {
                showErrorTips(getString(R.string.login_vertify_code_empty));
                return;
            }
        } else {
            account = mEtCompleteInput.getText().toString().trim();
            secret = mEtLoginPassword.getText().toString();
            if (TextUtils.isEmpty(account)) {
                showErrorTips(getString(R.string.login_account_empty));
                return;
            }
            if (TextUtils.isEmpty(secret)) {
                showErrorTips(getString(R.string.login_password_empty));
                return;
            }
        }
        hideKeyboard();
        setLogining(true);
        if (mIsVerifyLogin) {
            mPresenter.loginByVertifyCode(account, secret);
        } else {
            mPresenter.login(account, secret);
        }
    }

    private void hideKeyboard() {
        View focused = mActivity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null && imm != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * The button shows its loading animation and takes no taps while a login runs.
     */
    private void setLogining(boolean logining) {
        mBtLoginLogin.handleAnimation(logining);
        mBtLoginLogin.setEnabled(!logining);
    }

    private void setAccounts(List<AccountBean> accounts) {
        List<String> names = new ArrayList<>();
        if (accounts != null) {
            for (AccountBean account : accounts) {
                if (!TextUtils.isEmpty(account.getAccountName())) {
                    names.add(account.getAccountName());
                }
            }
        }
        mEtCompleteInput.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_dropdown_item_1line, names));
        mEtCompleteInput.setThreshold(1);
    }

    /**
     * 随便看看: a visitor goes to the home screen without logging in.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_look_around) {
            startActivity(new Intent(mActivity, HomeActivity.class));
            mActivity.finish();
        }
    }

    @Override
    public void setLoginState(boolean loginSuccess) {
        setLogining(false);
        if (loginSuccess) {
            startActivity(new Intent(mActivity, HomeActivity.class));
            mActivity.finish();
        }
    }

    @Override
    public void goChooseBind(ThridInfoBean thridInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ChooseBindActivity.THIRD_INFO_BUNDLE_KEY, thridInfoBean);
        Intent intent = new Intent(mActivity, ChooseBindActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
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
        mBtLoginSendVertifyCode.setEnabled(enabled && mEtLoginPhone.length() == PHONE_LENGTH);
    }

    @Override
    public void setVerifyCodeBtText(String text) {
        mBtLoginSendVertifyCode.setText(text);
    }

    @Override
    public void setVerifyCodeLoading(boolean loading) {
        Drawable drawable = mIvVertifyLoading.getDrawable();
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (loading) {
            mIvVertifyLoading.setVisibility(View.VISIBLE);
            mBtLoginSendVertifyCode.setVisibility(View.INVISIBLE);
            if (animatable != null) {
                animatable.start();
            }
        } else {
            if (animatable != null) {
                animatable.stop();
            }
            mIvVertifyLoading.setVisibility(View.INVISIBLE);
            mBtLoginSendVertifyCode.setVisibility(View.VISIBLE);
        }
    }
}
