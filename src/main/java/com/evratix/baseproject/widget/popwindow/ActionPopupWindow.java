/*
 * Builds a bottom action sheet on CustomPopupWindow. The Builder collects a description, six item
 * texts, colours and listeners, and a bottom item; the constructor copies them and binds them to
 * the views of the content layout. The six typed item listeners are turned into one Runnable
 * array, so initItems can bind all items in one loop by index. show() works as a toggle and closes
 * the sheet when it is already showing.
 */
package com.evratix.baseproject.widget.popwindow;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * Action sheet from the bottom of the screen: an optional description, up to six items and a
 * bottom item (usually "取消"), each with its own listener. Items without text (null or "") are
 * not shown. The listeners decide themselves whether the sheet closes (hide()/dismiss()).
 */
public class ActionPopupWindow extends CustomPopupWindow {

    /**
     * Must match the length of ITEM_IDS and of the Builder's arrays, since initItems indexes all
     * three with the same loop variable.
     */
    private static final int ITEM_COUNT = 6;
    private static final int[] ITEM_IDS = {R.id.tv_pop_item1, R.id.tv_pop_item2, R.id.tv_pop_item3,
            R.id.tv_pop_item4, R.id.tv_pop_item5, R.id.tv_pop_item6};

    private final String mDesStr;
    private final String mBottomStr;
    private final String[] mItemStrs;
    private final int[] mItemColors;
    private final Runnable[] mItemClicks;
    private final ActionPopupWindowBottomClickListener mBottomClickListener;

    protected ActionPopupWindow(Builder builder) {
        super(builder);
        mDesStr = builder.desStr;
        mBottomStr = builder.bottomStr;
        mItemStrs = builder.itemStrs;
        mItemColors = builder.itemColors;
        // Position is kept: index 0 is item 1. A null listener stays null, so the click handler
        // can skip it.
        mItemClicks = new Runnable[]{
                builder.item1ClickListener == null ? null : builder.item1ClickListener::onItemClicked,
                builder.item2ClickListener == null ? null : builder.item2ClickListener::onItemClicked,
                builder.item3ClickListener == null ? null : builder.item3ClickListener::onItemClicked,
                builder.item4ClickListener == null ? null : builder.item4ClickListener::onItemClicked,
                builder.item5ClickListener == null ? null : builder.item5ClickListener::onItemClicked,
                builder.item6ClickListener == null ? null : builder.item6ClickListener::onItemClicked};
        mBottomClickListener = builder.bottomClickListener;
        // Runs after every field is set, because the bound views and click handlers read them.
        initItems();
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initItems() {
        TextView tvDes = (TextView) mContentView.findViewById(R.id.tv_pop_des);
        bindText(tvDes, mDesStr, 0);
        // Binds item i+1 to ITEM_IDS[i]; i = 2 is item 3 with tv_pop_item3.
        for (int i = 0; i < ITEM_COUNT; i++) {
            TextView tvItem = (TextView) mContentView.findViewById(ITEM_IDS[i]);
            bindText(tvItem, mItemStrs[i], mItemColors[i]);
            // Copied to a final local for the lambda; an item without a listener does nothing on a
            // tap and the sheet stays open.
            final Runnable click = mItemClicks[i];
            tvItem.setOnClickListener(v -> {
                if (click != null) {
                    click.run();
                }
            });
        }
        TextView tvBottom = (TextView) mContentView.findViewById(R.id.tv_pop_bottom);
        bindText(tvBottom, mBottomStr, 0);
        // Without a bottom listener the bottom item hides the sheet; with one, closing is left to
        // that listener.
        tvBottom.setOnClickListener(v -> {
            if (mBottomClickListener != null) {
                mBottomClickListener.onItemClicked();
            } else {
                hide();
            }
        });
    }

    /**
     * A null or empty text hides the view with GONE so it takes no space: a sheet with only
     * item1Str set shows one item, and the bottom item only when bottomStr is set.
     */
    private static void bindText(TextView textView, String text, int color) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
        // 0 is the unset value of the colour array, so the layout's colour stays.
        if (color != 0) {
            textView.setTextColor(color);
        }
    }

    /**
     * Shows the sheet at the bottom of the parent view, or closes it when it shows already.
     */
    @Override
    public void show() {
        if (isShowing()) {
            dismiss();
            return;
        }
        // Nothing is shown while the host activity is finishing.
        if (mActivity.isFinishing()) {
            return;
        }
        // Applies mAlpha to the window, then anchors the sheet at the bottom centre of mParentView
        // with no offset.
        setWindowAlpha(mAlpha);
        showAtLocation(mParentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Each item has its own one-method interface; the constructor turns each into a Runnable by
     * position.
     */
    public interface ActionPopupWindowItem1ClickListener {
        void onItemClicked();
    }

    public interface ActionPopupWindowItem2ClickListener {
        void onItemClicked();
    }

    public interface ActionPopupWindowItem3ClickListener {
        void onItemClicked();
    }

    public interface ActionPopupWindowItem4ClickListener {
        void onItemClicked();
    }

    public interface ActionPopupWindowItem5ClickListener {
        void onItemClicked();
    }

    public interface ActionPopupWindowItem6ClickListener {
        void onItemClicked();
    }

    public interface ActionPopupWindowBottomClickListener {
        void onItemClicked();
    }

    /**
     * By default the sheet is focusable (the back key closes it), closes on a touch outside and
     * dims the screen behind it to {@link #POPUPWINDOW_ALPHA}.
     */
    public static final class Builder extends PopupWindowBuilder<Builder> {
        private String desStr;
        private String bottomStr;
        /**
         * Indexed 0 to 5 for items 1 to 6; an unset entry stays null or 0 and means a hidden item
         * or the layout's colour.
         */
        private final String[] itemStrs = new String[ITEM_COUNT];
        private final int[] itemColors = new int[ITEM_COUNT];
        private ActionPopupWindowItem1ClickListener item1ClickListener;
        private ActionPopupWindowItem2ClickListener item2ClickListener;
        private ActionPopupWindowItem3ClickListener item3ClickListener;
        private ActionPopupWindowItem4ClickListener item4ClickListener;
        private ActionPopupWindowItem5ClickListener item5ClickListener;
        private ActionPopupWindowItem6ClickListener item6ClickListener;
        private ActionPopupWindowBottomClickListener bottomClickListener;

        private Builder() {
            isOutsideTouch = true;
            isFocus = true;
            backgroundAlpha = POPUPWINDOW_ALPHA;
            animationStyle = R.style.style_actionPopupAnimation;
        }

        /** The grey description above the items. */
        public Builder desStr(String desStr) {
            this.desStr = desStr;
            return this;
        }

        /**
         * Each item setter writes one slot; calling it twice keeps the last value.
         */
        public Builder item1Str(String str) {
            itemStrs[0] = str;
            return this;
        }

        public Builder item2Str(String str) {
            itemStrs[1] = str;
            return this;
        }

        public Builder item3Str(String str) {
            itemStrs[2] = str;
            return this;
        }

        public Builder item4Str(String str) {
            itemStrs[3] = str;
            return this;
        }

        public Builder item5Str(String str) {
            itemStrs[4] = str;
            return this;
        }

        public Builder item6Str(String str) {
            itemStrs[5] = str;
            return this;
        }

        /** @param color a colour value (not a resource id) */
        public Builder item1Color(int color) {
            itemColors[0] = color;
            return this;
        }

        /**
         * Colours are ARGB ints such as 0xffff0000.
         */
        public Builder item2Color(int color) {
            itemColors[1] = color;
            return this;
        }

        public Builder item3Color(int color) {
            itemColors[2] = color;
            return this;
        }

        public Builder item4Color(int color) {
            itemColors[3] = color;
            return this;
        }

        public Builder item5Color(int color) {
            itemColors[4] = color;
            return this;
        }

        public Builder item6Color(int color) {
            itemColors[5] = color;
            return this;
        }

        public Builder bottomStr(String bottomStr) {
            this.bottomStr = bottomStr;
            return this;
        }

        /**
         * Listeners are optional; a missing one leaves its item inert.
         */
        public Builder item1ClickListener(ActionPopupWindowItem1ClickListener listener) {
            this.item1ClickListener = listener;
            return this;
        }

        public Builder item2ClickListener(ActionPopupWindowItem2ClickListener listener) {
            this.item2ClickListener = listener;
            return this;
        }

        public Builder item3ClickListener(ActionPopupWindowItem3ClickListener listener) {
            this.item3ClickListener = listener;
            return this;
        }

        public Builder item4ClickListener(ActionPopupWindowItem4ClickListener listener) {
            this.item4ClickListener = listener;
            return this;
        }

        public Builder item5ClickListener(ActionPopupWindowItem5ClickListener listener) {
            this.item5ClickListener = listener;
            return this;
        }

        public Builder item6ClickListener(ActionPopupWindowItem6ClickListener listener) {
            this.item6ClickListener = listener;
            return this;
        }

        public Builder bottomClickListener(ActionPopupWindowBottomClickListener listener) {
            this.bottomClickListener = listener;
            return this;
        }

        @Override
        public ActionPopupWindow build() {
            // Falls back to the standard action layout when no content layout was set; a layout
            // given instead must hold tv_pop_des, the six item ids and tv_pop_bottom, since
            // initItems uses each view it looks up.
            if (contentViewId == 0) {
                contentViewId = R.layout.ppw_for_action;
            }
            return new ActionPopupWindow(this);
        }
    }
}
