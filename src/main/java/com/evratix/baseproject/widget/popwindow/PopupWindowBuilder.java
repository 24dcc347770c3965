/*
 * Re-declares every setter of CustomPopupWindow.Builder with the self type B, so a chain such as
 * PayResultPopwindow.builder().with(activity).imageRes(id) compiles without a cast. Each override
 * only calls the base setter and casts its result to B.
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.evratix.common.widget.popwindow.CustomPopupWindow;

/**
 * A pop window's builder whose setters of {@link CustomPopupWindow.Builder} hand back the
 * window's own builder (B), so that its own setters chain on after them.
 *
 * @param <B> the window's builder
 */
@SuppressWarnings("unchecked")
public abstract class PopupWindowBuilder<B extends PopupWindowBuilder<B>> extends CustomPopupWindow.Builder {

    /**
     * The unchecked casts hold only while the base setters return the builder they were called on
     * and the subclass names itself as B, as PayResultPopwindow.Builder does; otherwise a
     * ClassCastException shows up at the caller, where the result is used as B.
     */
    @Override
    public B with(Activity context) {
        return (B) super.with(context);
    }

    @Override
    public B contentView(int contentViewId) {
        return (B) super.contentView(contentViewId);
    }

    @Override
    public B parentView(View parentView) {
        return (B) super.parentView(parentView);
    }

    @Override
    public B isWrap(boolean isWrap) {
        return (B) super.isWrap(isWrap);
    }

    @Override
    public B customListener(CustomPopupWindow.CustomPopupWindowListener customListener) {
        return (B) super.customListener(customListener);
    }

    @Override
    public B isOutsideTouch(boolean isOutsideTouch) {
        return (B) super.isOutsideTouch(isOutsideTouch);
    }

    @Override
    public B isFocus(boolean isFocus) {
        return (B) super.isFocus(isFocus);
    }

    @Override
    public B backgroundDrawable(Drawable backgroundDrawable) {
        return (B) super.backgroundDrawable(backgroundDrawable);
    }

    @Override
    public B animationStyle(int animationStyle) {
        return (B) super.animationStyle(animationStyle);
    }

    @Override
    public B backgroundAlpha(float backgroundAlpha) {
        return (B) super.backgroundAlpha(backgroundAlpha);
    }

    @Override
    public B width(int width) {
        return (B) super.width(width);
    }

    @Override
    public B height(int height) {
        return (B) super.height(height);
    }
}
