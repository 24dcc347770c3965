/*
 * Shows a centred, full-width pop with a purchase note and two buttons, and reports which button
 * was pressed. The Builder collects the activity, the text, the focus and outside-touch flags and
 * the listener. The private constructor inflates the layout from that activity and wires both
 * buttons. show() dims the activity window before attaching the pop, and the dismiss listener puts
 * the window back to full opacity whichever way the pop closes.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * @Describe 购前阅读：商品的购买须知，居中弹出；"取消"关闭，"确定并支付"关闭后继续支付
 */
public class PayReadingPopWindow extends PopupWindow {

    /** How dark the screen behind the pop gets while it shows. */
    private static final float BACKGROUND_ALPHA = 0.8f;

    /**
     * Used after construction by show() and setWindowAlpha(); this activity's window is the one
     * dimmed and the one the pop is shown over.
     */
    private final Activity mActivity;
    private final boolean mIsOutsideTouch;
    private final CenterPopWindowItemClickListener mListener;

    public interface CenterPopWindowItemClickListener {
        /** 取消：不再支付 */
        void onLeftClicked();

        /** 确定：开始支付 */
        void onRightClicked();
    }

    public static Builder builder() {
        return new Builder();
    }

    private PayReadingPopWindow(Builder builder) {
        // The layout is inflated from the builder's activity, so with(Activity) must be called
        // before build(); with a null parent the root's own size is ignored, and the pop takes the
        // full width and its content's height.
        super(LayoutInflater.from(builder.mActivity).inflate(R.layout.goods_order_pop_pay_reading, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mActivity = builder.mActivity;
        mIsOutsideTouch = builder.mIsOutsideTouch;
        mListener = builder.mListener;
        // Both flags default to false in the Builder when their setters are not called.
        setFocusable(builder.mIsFocus);
        setOutsideTouchable(mIsOutsideTouch);
        // Outside touches only reach the pop when it has a background.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        View contentView = getContentView();
        ((TextView) contentView.findViewById(R.id.tv_pay_reading_content)).setText(builder.mDesStr);
        // Each button dismisses first, which runs the dismiss listener and restores the alpha
        // before the listener is told, so whatever the listener opens starts from an undimmed
        // window.
        contentView.findViewById(R.id.tv_pay_reading_cancel).setOnClickListener(v -> {
            dismiss();
            // The listener is optional; without it the buttons only close the pop.
            if (mListener != null) {
                mListener.onLeftClicked();
            }
        });
        contentView.findViewById(R.id.tv_pay_reading_sure).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onRightClicked();
            }
        });
        // Closed by an outside touch or the back key: the same as "取消", the button comes back.
        setOnDismissListener(() -> setWindowAlpha(1.0f));
    }

    /**
     * Shows the pop in the middle of the activity's window and darkens what lies behind it.
     */
    public void show() {
        // Returns without dimming when there is no activity or it is finishing, so nothing is
        // attached to a window that is going away.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        setWindowAlpha(BACKGROUND_ALPHA);
        // Centred over the decor view, with no offset.
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void setWindowAlpha(float alpha) {
        if (mActivity == null) {
            return;
        }
        // Changes the alpha of the whole activity window rather than adding a separate shade; 1.0
        // is fully opaque.
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = alpha;
        mActivity.getWindow().setAttributes(params);
    }

    public static final class Builder {
        private Activity mActivity;
        private String mDesStr;
        private boolean mIsFocus;
        private boolean mIsOutsideTouch;
        private CenterPopWindowItemClickListener mListener;

        private Builder() {
        }

        public Builder with(Activity activity) {
            mActivity = activity;
            return this;
        }

        /** The reading text. */
        public Builder desStr(String desStr) {
            mDesStr = desStr;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            mIsFocus = isFocus;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            mIsOutsideTouch = isOutsideTouch;
            return this;
        }

        /**
         * Sets the listener that both buttons report to.
         */
        public Builder buildCenterPopWindowItem1ClickListener(CenterPopWindowItemClickListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Each call builds a new pop from the builder's current values.
         */
        public PayReadingPopWindow build() {
            return new PayReadingPopWindow(this);
        }
    }
}
