/*
 * Phone-binding screen. The user types a phone number and an SMS code, requests the code and
 * submits; the presenter does the work and calls back through the View methods. onCreate reads an
 * optional third-party record, which chooses between binding for a third-party login and binding a
 * logged-in account. initView grabs the loading animation and wires the Rx listeners, with clear,
 * send-code and bind clicks throttled to one per second and tied to the lifecycle. On bind success
 * the fragment routes to the home screen or to profile completion.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;

import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func2;

public class BindPhoneFragment extends TSFragment<BindPhoneContract.Presenter> implements
        BindPhoneContract.View {

    protected static final String BUNDLE_THIRD_INFO = "bundle_third_info";
    @BindView(R.id.et_phone_input)
    AppCompatEditText mEtPhoneInput;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.et_vertify_code)
    EditText mEtVertifyCode;
    @BindView(R.id.bt_send_vertify_code)
    TextView mBtSendVertifyCode;
    @BindView(R.id.iv_vertify_loading)
    ImageView mIvVertifyLoading;
    @BindView(R.id.tv_error_tip)
    TextView mTvErrorTip;
    @BindView(R.id.bt_bind_phone)
    LoadingButton mBtBindPhone;


    private Animatable animatable;
    private ThridInfoBean thridInfoBean;
    private boolean isThirdLogin;
    /**
     * Mirrors the presenter's last call to setVerifyCodeBtEnabled; while false, typing in the
     * phone field cannot re-enable the send-code button.
     */
    private boolean verifyCodeBtEnabled = true;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Assumes the loading image's drawable implements Animatable; otherwise this cast throws
        // before any listeners are bound.
        animatable =  (Animatable) mIvVertifyLoading.getDrawable();
        bindRxEvents();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are the activity's extras; a missing or null BUNDLE_THIRD_INFO leaves
        // isThirdLogin false.
        if (getArguments() != null) {
            Bundle bun = getArguments();
            thridInfoBean = bun.getParcelable(BUNDLE_THIRD_INFO);
            if (thridInfoBean != null) {
                isThirdLogin = true;
            }
        }
    }

    /**
     * 输入框逻辑处理
     */
    private void bindRxEvents() {
        //绑定按钮检查逻辑
        Observable.combineLatest(RxTextView.textChanges(mEtPhoneInput),
                RxTextView.textChanges(mEtVertifyCode),
                (Func2<CharSequence, CharSequence, Boolean>)
                        (userNameStr, passWordStr) -> checkInputValid(userNameStr, passWordStr))
                .subscribe(this::setBindPhoneBtEnabled);
        // clear
        RxView
                .clicks(mIvClear)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(this::clearPhoneInput);
        // send code
        RxView
                .clicks(mBtSendVertifyCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(this::requestVerifyCode);
        // bind phone
        RxView
                .clicks(mBtBindPhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(this::onBindPhoneClicked);

    }

    /**
     * @param etPhoneInput   手机号
     * @param etVertifyCode 验证码
     * @return 是否通过 用于绑定按钮的enabled
     */
    private Boolean checkInputValid(CharSequence etPhoneInput,
                                    CharSequence etVertifyCode) {
        // Runs on every change to either field. The send-code button follows a length of exactly
        // 11 characters: typing the 11th enables it, and a 12th or a deletion disables it, unless
        // the presenter has switched it off.
        if (verifyCodeBtEnabled) {
            mBtSendVertifyCode.setEnabled(etPhoneInput.length() == 11);
        }
        // The clear icon is shown only while the phone field has text.
        mIvClear.setVisibility(TextUtils.isEmpty(etPhoneInput) ? View.GONE : View.VISIBLE);

        // Enables bind once both fields are non-empty, with no length or format check. For
        // example, a 3-character phone and a 1-character code still enable it.
        return !(TextUtils.isEmpty(etPhoneInput)
                || TextUtils.isEmpty(etVertifyCode));
    }

    /**
     * 绑定按钮的输入检查
     */
    private void setBindPhoneBtEnabled(Boolean aBoolean) {
        mBtBindPhone.setEnabled(aBoolean);
    }

    /**
     * 清理手机输入框
     */
    private void clearPhoneInput(java.lang.Void avoid) {
        mEtPhoneInput.setText("");
    }

    /**
     * 请求短信验证码
     */
    private void requestVerifyCode(java.lang.Void avoid) {
        String phoneInput = mEtPhoneInput.getText().toString().trim();
        mPresenter.getVertifyCode(phoneInput);
    }

    /**
     * 点击了绑定按钮
     */
    private void onBindPhoneClicked(java.lang.Void aVoid) {
        // isThirdLogin, fixed in onCreate, picks the presenter call. The bind button is then
        // disabled with its loading state, so another click cannot submit again until
        // setSureBtEnabled(true) is called.
        if (isThirdLogin) {
            // 第三方登录绑定手机
            mPresenter.thridRegisterOrBindByPhone(thridInfoBean, mEtPhoneInput
                    .getText().toString(), mEtVertifyCode.getText().toString());
        } else {
            // 已登录，绑定手机
            mPresenter.bindPhone(mEtPhoneInput.getText().toString(), mEtVertifyCode
                    .getText().toString());
        }
        // 点击一次防止多次提交
        setSureBtEnabled(false);
    }

    @Override
    public void setVerifyCodeLoading(boolean b) {
        // Swaps the send-code text for the loading image and starts its animation, or stops it and
        // swaps back. This relies on animatable having been set in initView.
        if (b) {
            mIvVertifyLoading.setVisibility(View.VISIBLE);
            mBtSendVertifyCode.setVisibility(View.INVISIBLE);
            animatable.start();
        } else {
            animatable.stop();
            mIvVertifyLoading.setVisibility(View.INVISIBLE);
            mBtSendVertifyCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setVerifyCodeBtText(String string) {
        mBtSendVertifyCode.setText(string);
    }

    @Override
    public void setVerifyCodeBtEnabled(boolean b) {
        // Storing the flag keeps checkInputValid from overriding it on text changes.
        verifyCodeBtEnabled = b;
        mBtSendVertifyCode.setEnabled(b);
    }

    /**
     * Passes the opposite of b to handleAnimation and b to setEnabled, so false means animating
     * and disabled.
     */
    @Override
    public void setSureBtEnabled(boolean b) {
        // 根据状态判断
        mBtBindPhone.handleAnimation(!b);
        mBtBindPhone.setEnabled(b);
    }

    /**
     * After a third-party registration succeeds, this asks the presenter to bind the third-party
     * account, passing null for the first two arguments. The authBean argument is not used.
     */
    @Override
    public void registerSuccess(AuthBean authBean) {
        // 第三方账号绑定
        mPresenter.bindThrid(null, null, thridInfoBean);
    }

    /**
     * Checks the current login's user. With a non-null avatar and a non-empty location, it clears
     * the other activities, opens HomeActivity and finishes this one. Otherwise it opens
     * FillInviteCodeActivity with the current auth and the third-party record, which may be null.
     * For example, an avatar with an empty location goes to FillInviteCodeActivity.
     */
    @Override
    public void bindPhoneSuccess() {
        boolean hasUser = AppApplication.getCurrentLoginAuth().getUser() != null;
        boolean ifBaseInfoComplete = hasUser && AppApplication.getCurrentLoginAuth().getUser().getAvatar() != null;
        boolean ifTagListComplete = hasUser && !TextUtils.isEmpty(AppApplication.getCurrentLoginAuth().getUser().getLocation());
        if (ifBaseInfoComplete && ifTagListComplete) {
            ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
            // 已经设置了头像和地区，进入首页
            startActivity(new Intent(getActivity(), HomeActivity.class));
            mActivity.finish();
        } else {
            // 资料不完整，继续填写
            FillInviteCodeActivity.Companion.start(mActivity,AppApplication.getCurrentLoginAuth(),thridInfoBean);
        }
    }

    @Override
    public void showMessage(String message) {
        // An empty or null message hides the error tip but keeps its space (INVISIBLE), so the
        // layout does not shift.
        if (TextUtils.isEmpty(message)) {
            mTvErrorTip.setVisibility(View.INVISIBLE);
        } else {
            mTvErrorTip.setVisibility(View.VISIBLE);
            mTvErrorTip.setText(message);
        }
    }

    public static BindPhoneFragment newInstance(Bundle bundle) {
        BindPhoneFragment bindPhoneFragment = new BindPhoneFragment();
        bindPhoneFragment.setArguments(bundle);
        return bindPhoneFragment;
    }
}
