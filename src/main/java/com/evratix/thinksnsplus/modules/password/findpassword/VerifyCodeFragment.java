package com.evratix.thinksnsplus.modules.password.findpassword;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action2;

/**
 * Base of the screens that send a code to a phone or (after the toolbar's right text) an email
 * (register, find password): the account fields, the send button with its loading image, and the
 * error tip. The subclass sets the view fields before it calls {@link #watchAccount(Action2)}.
 */
public abstract class VerifyCodeFragment<P> extends TSFragment<P> {

    private static final int PHONE_LENGTH = 11;

    protected TextView mTvErrorTip;
    protected EditText mEtPhone;
    protected EditText mEtEmial;
    protected TextView mBtSendVertifyCode;
    protected ImageView mIvVertifyLoading;

    /**
     * True while the email field shows instead of the phone field.
     */
    protected boolean mByEmail;
    /**
     * False while the countdown after a sent code runs: typing cannot enable the send button then.
     */
    private boolean mVerifyCodeBtEnabled = true;

    /**
     * Keeps the send button in step with the account fields; a tap on it asks for a code for the
     * account shown.
     */
    protected void watchAccount(Action2<String, Boolean> getVertifyCode) {
        RxTextView.textChanges(mEtPhone)
                .compose(this.<CharSequence>bindToLifecycle())
                .subscribe(text -> updateSendButton());
        RxTextView.textChanges(mEtEmial)
                .compose(this.<CharSequence>bindToLifecycle())
                .subscribe(text -> updateSendButton());
        RxView.clicks(mBtSendVertifyCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> getVertifyCode.call(currentAccount(), mByEmail));
    }

    protected String currentAccount() {
        return (mByEmail ? mEtEmial : mEtPhone).getText().toString().trim();
    }

    /**
     * Shows the phone's or the email's panel; the toolbar's right text (rightTitle) offers the other.
     */
    protected void showMode(boolean byEmail, View phonePanel, View emailPanel, int rightTitle) {
        mByEmail = byEmail;
        phonePanel.setVisibility(byEmail ? View.GONE : View.VISIBLE);
        emailPanel.setVisibility(byEmail ? View.VISIBLE : View.GONE);
        if (mToolbarRight != null) {
            mToolbarRight.setText(rightTitle);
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

    public void showErrorTips(String message) {
        if (TextUtils.isEmpty(message)) {
            mTvErrorTip.setVisibility(View.INVISIBLE);
        } else {
            mTvErrorTip.setVisibility(View.VISIBLE);
            mTvErrorTip.setText(message);
        }
    }

    public void setVerifyCodeBtEnabled(boolean enabled) {
        mVerifyCodeBtEnabled = enabled;
        updateSendButton();
    }

    public void setVerifyCodeBtText(String text) {
        mBtSendVertifyCode.setText(text);
    }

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
}
