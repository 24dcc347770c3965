/*
 * Shows a bottom warning popup whose single tip text is formatted with a unit name taken from the
 * builder, plus a close button that hides it. The constructor copies the unit before formatting
 * the text. show toggles the popup between showing at the bottom centre and being dismissed.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * 点击已完成任务提示弹窗
 */
public class TaskLookWarnPopWindow extends CustomPopupWindow {

    /**
     * Unit name inserted into the tip; copied from the builder before the text is built.
     */
    private String unit;


    /**
     * The layout must provide tv_warn_tips and tv_close, because both are looked up and used right
     * away.
     */
    public TaskLookWarnPopWindow(TBuilder builder) {
        super(builder);
        unit = builder.unit;
        TextView tvLikedCount = (TextView) mContentView.findViewById(R.id.tv_warn_tips);
        TextView tvClose = (TextView) mContentView.findViewById(R.id.tv_close);
        // The unit fills the format argument of coins_task_warn_tips through String.format.
        tvLikedCount.setText(String.format(mContentView.getContext().getString(R.string.coins_task_warn_tips), unit));
        tvClose.setOnClickListener(view -> hide());
    }

    /**
     * Full width, with the height wrapping the content.
     */
    @Override
    protected void initLayout() {
        super.initLayout();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static TaskLookWarnPopWindow.TBuilder builder() {
        return new TaskLookWarnPopWindow.TBuilder();
    }

    /**
     * Toggle: dismisses the popup if it is showing. Otherwise it applies mAlpha and shows at the
     * bottom centre of the parent view, or of the content view when there is none.
     */
    @Override
    public void show() {
        if (isShowing()) {
            dismiss();
        } else {
            setWindowAlpha(mAlpha);
            if (mParentView == null) {
                showAtLocation(mContentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                showAtLocation(mParentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

        }
    }

    /**
     * Adds only the unit; the other methods are base builder options with the return type narrowed
     * for chaining.
     */
    public static final class TBuilder extends Builder {
        private String unit;

        /**
         * Unit name for the tip text; if it is not called, the field stays null.
         */
        public TaskLookWarnPopWindow.TBuilder integralUnit(String unit) {
            this.unit = unit;
            return this;
        }

        @Override
        public TaskLookWarnPopWindow.TBuilder animationStyle(int animationStyle) {
            super.animationStyle(animationStyle);
            return this;
        }

        @Override
        public TaskLookWarnPopWindow.TBuilder backgroundAlpha(float backgroundAlpha) {
            super.backgroundAlpha(backgroundAlpha);
            return this;
        }

        @Override
        public TaskLookWarnPopWindow.TBuilder backgroundDrawable(Drawable backgroundDrawable) {
            super.backgroundDrawable(backgroundDrawable);
            return this;
        }

        /**
         * Always sets ppw_for_look_task_warn and isWrap true, replacing earlier contentView or
         * isWrap values.
         */
        @Override
        public TaskLookWarnPopWindow build() {
            contentViewId = R.layout.ppw_for_look_task_warn;
            isWrap = true;
            return new TaskLookWarnPopWindow(this);
        }


        @Override
        public TaskLookWarnPopWindow.TBuilder contentView(int contentViewId) {
            super.contentView(contentViewId);
            return this;
        }

        @Override
        public TaskLookWarnPopWindow.TBuilder customListener(CustomPopupWindow.CustomPopupWindowListener customListener) {
            super.customListener(customListener);
            return this;
        }

        @Override
        public TaskLookWarnPopWindow.TBuilder height(int height) {
            super.height(height);
            return this;
        }


        @Override
        public TaskLookWarnPopWindow.TBuilder isFocus(boolean isFocus) {
            super.isFocus(isFocus);
            return this;
        }

        @Override
        public TaskLookWarnPopWindow.TBuilder isOutsideTouch(boolean isOutsideTouch) {
            super.isOutsideTouch(isOutsideTouch);
            return this;
        }

        @Override
        public TaskLookWarnPopWindow.TBuilder isWrap(boolean isWrap) {
            super.isWrap(isWrap);
            return this;
        }

        @Override
        public TaskLookWarnPopWindow.TBuilder parentView(View parentView) {
            super.parentView(parentView);
            return this;
        }


        @Override
        public TaskLookWarnPopWindow.TBuilder width(int width) {
            super.width(width);
            return this;
        }

        @Override
        public TaskLookWarnPopWindow.TBuilder with(Activity context) {
            super.with(context);
            return this;
        }
    }
}
