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
 * 提现弹窗: a sheet at the bottom showing the wallet balance that can be withdrawn (the total, in
 * yuan, given to {@link WBuilder#total(String)}) and where to withdraw it, with a close item.
 */
public class WalletWithdrawPopWindwow extends CustomPopupWindow {

    private final String mTotal;

    public WalletWithdrawPopWindwow(WBuilder builder) {
        super(builder);
        mTotal = builder.total == null ? "0.00" : builder.total;
        TextView tvTotal = (TextView) mContentView.findViewById(R.id.tv_withdraw_total);
        TextView tvClose = (TextView) mContentView.findViewById(R.id.tv_close);
        tvTotal.setText(mContentView.getContext().getString(R.string.wallet_withdraw_pop_total, mTotal));
        tvClose.setOnClickListener(view -> hide());
    }

    public static WalletWithdrawPopWindwow.WBuilder builder() {
        return new WalletWithdrawPopWindwow.WBuilder();
    }

    /**
     * Full-width sheet whose height follows its content.
     */
    @Override
    protected void initLayout() {
        super.initLayout();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows the sheet at the bottom of the screen, or closes it when it shows already.
     */
    @Override
    public void show() {
        if (isShowing()) {
            dismiss();
            return;
        }
        if (mActivity.isFinishing()) {
            return;
        }
        setWindowAlpha(mAlpha);
        showAtLocation(mParentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public String getTotal() {
        return mTotal;
    }

    public static final class WBuilder extends Builder {
        private String total;

        /**
         * @param total the balance that can be withdrawn, already formatted in yuan ("123.45")
         */
        public WalletWithdrawPopWindwow.WBuilder total(String total) {
            this.total = total;
            return this;
        }

        @Override
        public WalletWithdrawPopWindwow.WBuilder with(Activity context) {
            super.with(context);
            return this;
        }

        @Override
        public WalletWithdrawPopWindwow.WBuilder animationStyle(int animationStyle) {
            super.animationStyle(animationStyle);
            return this;
        }

        @Override
        public WalletWithdrawPopWindwow.WBuilder backgroundAlpha(float backgroundAlpha) {
            super.backgroundAlpha(backgroundAlpha);
            return this;
        }

        @Override
        public WalletWithdrawPopWindwow.WBuilder backgroundDrawable(Drawable backgroundDrawable) {
            super.backgroundDrawable(backgroundDrawable);
            return this;
        }

        @Override
        public WalletWithdrawPopWindwow.WBuilder parentView(View parentView) {
            super.parentView(parentView);
            return this;
        }

        @Override
        public WalletWithdrawPopWindwow.WBuilder isOutsideTouch(boolean isOutsideTouch) {
            super.isOutsideTouch(isOutsideTouch);
            return this;
        }

        @Override
        public WalletWithdrawPopWindwow.WBuilder isFocus(boolean isFocus) {
            super.isFocus(isFocus);
            return this;
        }

        /**
         * Always uses the withdraw layout; the sheet closes on a touch outside it.
         */
        @Override
        public WalletWithdrawPopWindwow build() {
            contentViewId = R.layout.ppw_for_wallet_withdraw;
            isOutsideTouch = true;
            isFocus = true;
            return new WalletWithdrawPopWindwow(this);
        }
    }
}
