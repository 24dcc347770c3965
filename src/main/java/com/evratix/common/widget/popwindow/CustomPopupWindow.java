package com.evratix.common.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * The base of the app's pop-ups: a PopupWindow over the activity, built from a layout with a
 * {@link Builder}. While it shows, the activity's window is dimmed to the builder's alpha; it comes
 * back to full on dismiss (item, back key or, when isOutsideTouch is set, a touch outside).
 * Subclasses read {@link #mActivity}, {@link #mContentView} and {@link #mParentView}.
 */
public class CustomPopupWindow extends PopupWindow {

    /** The usual dimming of the screen behind a pop-up. */
    public static final float POPUPWINDOW_ALPHA = 0.8f;

    protected Activity mActivity;
    /** The inflated layout of the pop-up. */
    protected View mContentView;
    /** The view the pop-up is shown over; the activity's decor view when none was given. */
    protected View mParentView;
    /** The alpha of the activity's window while the pop-up shows (1 = not dimmed). */
    protected float mAlpha;
    protected boolean isOutsideTouch;
    protected boolean isFocus;
    protected boolean isWrap;
    protected int mAnimationStyle;
    protected Drawable mBackgroundDrawable;
    protected int mWidth;
    protected int mHeight;
    protected CustomPopupWindowListener mListener;

    protected CustomPopupWindow(Builder builder) {
        mActivity = builder.activity;
        mParentView = builder.parentView;
        mAlpha = builder.backgroundAlpha;
        isOutsideTouch = builder.isOutsideTouch;
        isFocus = builder.isFocus;
        isWrap = builder.isWrap;
        mAnimationStyle = builder.animationStyle;
        mBackgroundDrawable = builder.backgroundDrawable;
        mWidth = builder.width;
        mHeight = builder.height;
        mListener = builder.customListener;
        if (mActivity == null) {
            throw new IllegalStateException("CustomPopupWindow needs an activity: call with(activity)");
        }
        mContentView = builder.contentViewId != 0
                ? LayoutInflater.from(mActivity).inflate(builder.contentViewId, null)
                : new View(mActivity);
        if (mParentView == null) {
            mParentView = mActivity.getWindow().getDecorView();
        }
        if (mListener != null) {
            mListener.initPopupView(mContentView);
        }
        initLayout();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the content, the size (wrap, or the builder's width/height, full width and content
     * height by default), focus, outside touch, background and animation.
     */
    protected void initLayout() {
        setContentView(mContentView);
        if (isWrap) {
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setWidth(mWidth != 0 ? mWidth : ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(mHeight != 0 ? mHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setFocusable(isFocus);
        setOutsideTouchable(isOutsideTouch);
        // A PopupWindow only sees touches outside itself (and the back key) with a background.
        setBackgroundDrawable(mBackgroundDrawable != null ? mBackgroundDrawable : new ColorDrawable(0x00000000));
        if (mAnimationStyle != -1) {
            setAnimationStyle(mAnimationStyle);
        }
        // A focusable pop-up dismisses itself on a touch outside; without isOutsideTouch that
        // touch is swallowed instead.
        setTouchInterceptor((v, event) -> {
            if (isOutsideTouch) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float x = event.getX();
                float y = event.getY();
                return x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight();
            }
            return false;
        });
    }

    /**
     * Shows the pop-up in the middle of the parent view, or closes it when it shows already.
     */
    public void show() {
        if (isShowing()) {
            dismiss();
            return;
        }
        if (mActivity.isFinishing()) {
            return;
        }
        setWindowAlpha(mAlpha);
        showAtLocation(mParentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Closes the pop-up when it shows.
     */
    public void hide() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1.0f);
    }

    /**
     * Dims (alpha below 1) or restores the activity's window behind the pop-up.
     */
    protected void setWindowAlpha(float alpha) {
        if (mActivity == null) {
            return;
        }
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        if (params.alpha == alpha) {
            return;
        }
        params.alpha = alpha;
        mActivity.getWindow().setAttributes(params);
    }

    /**
     * Told once the layout is inflated, to fill and bind its views.
     */
    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }

    public static class Builder {
        protected Activity activity;
        protected int contentViewId;
        protected View parentView;
        protected boolean isOutsideTouch;
        protected boolean isFocus;
        protected Drawable backgroundDrawable;
        protected int animationStyle = -1;
        protected boolean isWrap;
        protected CustomPopupWindowListener customListener;
        protected float backgroundAlpha = 1.0f;
        protected int width;
        protected int height;

        protected Builder() {
        }

        public Builder with(Activity context) {
            this.activity = context;
            return this;
        }

        public Builder contentView(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }

        public Builder parentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder isWrap(boolean isWrap) {
            this.isWrap = isWrap;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener customListener) {
            this.customListener = customListener;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder backgroundDrawable(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Builder animationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /**
         * @param backgroundAlpha the alpha of the activity behind the pop-up, 0..1
         */
        public Builder backgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
