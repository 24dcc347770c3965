/*
 * Shows the outcome of a payment as a full-screen pop-up built through its Builder. The Builder
 * collects the picture, the result text and its colour, the error text, the button labels and the
 * listeners. build() falls back to the default layout, and the constructor copies everything into
 * final fields and then fills the views once. An empty or zero value hides its view, and show()
 * toggles, so a second call while the pop-up is open closes it.
 */
package com.evratix.baseproject.widget.popwindow;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * The result of a payment, over the whole screen: a picture (success, failure, balance too low),
 * the result text in its colour, an optional error text, and two buttons whose listeners say
 * where to go next (they close the pop-up themselves).
 */
public class PayResultPopwindow extends CustomPopupWindow {

    private final int mImageRes;
    private final String mImageTip;
    private final int mImageTipColor;
    private final String mErrorTip;
    private final String mOneText;
    private final String mTwoText;
    private final View.OnClickListener mOneClickListener;
    private final View.OnClickListener mTwoClickListener;

    protected PayResultPopwindow(Builder builder) {
        super(builder);
        mImageRes = builder.imageRes;
        mImageTip = builder.imageTip;
        mImageTipColor = builder.imageTipColor;
        mErrorTip = builder.errorTip;
        mOneText = builder.oneText;
        mTwoText = builder.twoText;
        mOneClickListener = builder.oneClickListener;
        mTwoClickListener = builder.twoClickListener;
        // Runs after every field is set, since initViews reads them all; the views are filled only
        // here, so the pop-up's content cannot change after build.
        initViews();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void initLayout() {
        // The base layout step runs first, so the MATCH_PARENT width and height set after it are
        // the ones kept.
        super.initLayout();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initViews() {
        ImageView ivImage = (ImageView) mContentView.findViewById(R.id.iv_pay_result_image);
        TextView tvTip = (TextView) mContentView.findViewById(R.id.tv_pay_result_tip);
        TextView tvError = (TextView) mContentView.findViewById(R.id.tv_pay_result_error);
        TextView tvOne = (TextView) mContentView.findViewById(R.id.tv_pay_result_one);
        TextView tvTwo = (TextView) mContentView.findViewById(R.id.tv_pay_result_two);
        // A resource id of 0 means no picture was given, so the image view is removed from the
        // layout rather than left blank.
        if (mImageRes != 0) {
            ivImage.setImageResource(mImageRes);
        } else {
            ivImage.setVisibility(View.GONE);
        }
        tvTip.setText(mImageTip);
        tvTip.setVisibility(TextUtils.isEmpty(mImageTip) ? View.GONE : View.VISIBLE);
        // 0 keeps the layout's colour.
        if (mImageTipColor != 0) {
            // The value goes to getColor as a colour resource id, not as a colour value.
            tvTip.setTextColor(ContextCompat.getColor(mActivity, mImageTipColor));
        }
        tvError.setText(mErrorTip);
        tvError.setVisibility(TextUtils.isEmpty(mErrorTip) ? View.GONE : View.VISIBLE);
        bindButton(tvOne, mOneText, mOneClickListener);
        bindButton(tvTwo, mTwoText, mTwoClickListener);
    }

    private void bindButton(TextView button, String text, View.OnClickListener listener) {
        // A null or empty label removes the button, and no click listener is set on it.
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        // With no listener a click just closes the pop-up; with one, only the listener runs, so it
        // must call hide or dismiss itself to close the window.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            } else {
                hide();
            }
        });
    }

    /**
     * Shows the result over the whole window, or closes it when it shows already.
     */
    @Override
    public void show() {
        // Toggle: calling show while the pop-up is open closes it instead of showing it again.
        if (isShowing()) {
            dismiss();
            return;
        }
        // A finishing activity gets no pop-up, since its window is going away.
        if (mActivity.isFinishing()) {
            return;
        }
        setWindowAlpha(mAlpha);
        // Centred with no offset; with its MATCH_PARENT size the pop-up covers the parent view's
        // whole window.
        showAtLocation(mParentView, Gravity.CENTER, 0, 0);
    }

    public static final class Builder extends PopupWindowBuilder<Builder> {
        private int imageRes;
        private String imageTip;
        private int imageTipColor;
        private String errorTip;
        private String oneText;
        private String twoText;
        private View.OnClickListener oneClickListener;
        private View.OnClickListener twoClickListener;

        private Builder() {
            // The default background is an opaque white ColorDrawable; a later backgroundDrawable
            // call on this builder replaces it.
            backgroundDrawable = new ColorDrawable(0xffffffff);
        }

        /** The picture of the result (drawable or mipmap id). */
        public Builder imageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        /** The result text under the picture. */
        public Builder imageTip(String imageTip) {
            this.imageTip = imageTip;
            return this;
        }

        /** A colour resource of the result text; 0 keeps the default. */
        public Builder imageTipColor(int imageTipColor) {
            this.imageTipColor = imageTipColor;
            return this;
        }

        /** Why the payment failed; not shown when empty. */
        public Builder errorTip(String errorTip) {
            this.errorTip = errorTip;
            return this;
        }

        public Builder oneText(String oneText) {
            this.oneText = oneText;
            return this;
        }

        public Builder twoText(String twoText) {
            this.twoText = twoText;
            return this;
        }

        /**
         * Without this listener, a click on the first button closes the pop-up.
         */
        public Builder onOneClickLisenter(View.OnClickListener listener) {
            this.oneClickListener = listener;
            return this;
        }

        public Builder onTwoClickLisenter(View.OnClickListener listener) {
            this.twoClickListener = listener;
            return this;
        }

        @Override
        public PayResultPopwindow build() {
            // 0 means no layout was chosen; a custom layout must still hold the five view ids
            // initViews looks up, or findViewById returns null and initViews fails.
            if (contentViewId == 0) {
                contentViewId = R.layout.ppw_for_pay_result;
            }
            return new PayResultPopwindow(this);
        }
    }
}
