/*
 * Keeps the chosen amount in fen and the pay type in fields that the radio group, the text watcher
 * and the pay-type dialog write. Every one of those writes ends in updateSureButton, which enables
 * the confirm button from the two fields, the presenter's open flag and the running-request flag.
 * The confirm click hands both fields to the presenter, which checks them and sends the request,
 * calling setSureEnabled around it and rechargeOrderCreated on success. Preset and typed amounts
 * exclude each other: using one clears the other, and mClearing keeps that clear from undoing the
 * choice just made.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationRechargeOrderBean;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.modules.wallet.RechargePayment;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包充值: three amounts to pick (rb_one/two/three) or one to type (in yuan), the pay method
 * (bt_recharge_style opens the choice) and the confirm button (bt_top), enabled once an amount and
 * a pay method are chosen. After the server made the order the screen says that it waits to be
 * paid; the payment SDK is not part of this build.
 */
public class RechargeFragment extends TSFragment<RechargeContract.Presenter> implements RechargeContract.View {

    /** the amounts of rb_one, rb_two and rb_three, in yuan */
    static final long[] PRESET_YUAN = {10, 50, 100};

    LinearLayout mLlRechargeChooseMoneyItem;
    RadioButton mRbOne;
    RadioButton mRbTwo;
    RadioButton mRbThree;
    RadioGroup mRbDaysGroup;
    TextView mTvChooseTip;
    EditText mEtInput;
    CombinationButton mBtRechargeStyle;
    TextView mBtTop;
    TextView mCustomMoney;

    /** the amount to pay in fen, 0 when none is chosen */
    private long mAmount;
    /** WalletClient.RECHARGE_TYPE_*, null when none is chosen */
    private String mPayType;
    /**
     * True between setSureEnabled(false) and setSureEnabled(true), that is while the order request
     * runs; it keeps the confirm button disabled.
     */
    private boolean mRequesting;
    /** set while one of amount inputs is cleared because the other was used */
    private boolean mClearing;

    public static RechargeFragment newInstance(Bundle args) {
        RechargeFragment fragment = new RechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_wallet_recharge;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.wallet_recharge_title);
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        mRbOne.setText(getString(R.string.wallet_recharge_option, PRESET_YUAN[0]));
        mRbTwo.setText(getString(R.string.wallet_recharge_option, PRESET_YUAN[1]));
        mRbThree.setText(getString(R.string.wallet_recharge_option, PRESET_YUAN[2]));
        mRbDaysGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Skips the callback that the text watcher's clearCheck causes, so typed text
                // keeps deciding the amount.
                if (mClearing) {
                    return;
                }
                long yuan;
                if (checkedId == mRbOne.getId()) {
                    yuan = PRESET_YUAN[0];
                } else if (checkedId == mRbTwo.getId()) {
                    yuan = PRESET_YUAN[1];
                } else if (checkedId == mRbThree.getId()) {
                    yuan = PRESET_YUAN[2];
                } else {
                    // clearCheck reports -1, which lands here and leaves mAmount as the typed
                    // value set it.
                    return;
                }
                // The flag must be up before clearing the text: otherwise afterTextChanged would
                // uncheck the preset just picked and set mAmount to 0.
                mClearing = true;
                mEtInput.setText("");
                mClearing = false;
                // Yuan to fen, so the 50 preset gives 5000.
                mAmount = yuan * 100;
                updateSureButton();
            }
        });
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mClearing) {
                    return;
                }
                // Unchecks any preset; the guard keeps the radio listener from clearing this text
                // in turn.
                mClearing = true;
                mRbDaysGroup.clearCheck();
                mClearing = false;
                // The typed text alone decides the amount, so emptying the field sets mAmount to 0
                // and disables the button.
                mAmount = yuanToFen(s.toString());
                updateSureButton();
            }
        });
        mBtRechargeStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePayType();
            }
        });
        mBtTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No checks here; a missing amount or pay type is reported by the presenter's
                // createRechargeOrder.
                if (mPresenter != null) {
                    mPresenter.createRechargeOrder(mPayType, mAmount);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mCustomMoney.setText(R.string.wallet_recharge_custom);
        mBtRechargeStyle.setLeftText(getString(R.string.wallet_recharge_pay_type));
        // Without a presenter the button stays disabled, because updateSureButton then treats
        // recharge as closed.
        if (mPresenter == null) {
            updateSureButton();
            return;
        }
        long balance = mPresenter.getCachedBalance();
        // Shows the cached balance as yuan, so 1250 fen appears as 12.50.
        mTvChooseTip.setText(getString(R.string.wallet_recharge_choose_tip, fenToYuan(balance)));
        List<String> types = availablePayTypes();
        // A single offered type is chosen at once; with none or two the user picks through the
        // dialog, which shows an error instead when none is offered.
        if (types.size() == 1) {
            setPayType(types.get(0));
        } else {
            mBtRechargeStyle.setRightText(getString(R.string.wallet_recharge_pay_type_none));
        }
        if (!mPresenter.isRechargeOpen()) {
            // The screen still opens when recharge is closed; only this warning and the disabled
            // button tell the user.
            showSnackWarningMessage(getString(R.string.wallet_recharge_closed));
        }
        updateSureButton();
    }

    /**
     * Alipay first, then WeChat, keeping those the presenter allows; without a presenter both are
     * listed. The dialog's item index maps straight into this list.
     */
    private List<String> availablePayTypes() {
        List<String> types = new ArrayList<>();
        for (String type : new String[]{WalletClient.RECHARGE_TYPE_ALIPAY, WalletClient.RECHARGE_TYPE_WECHAT}) {
            if (mPresenter == null || mPresenter.isPayTypeAvailable(type)) {
                types.add(type);
            }
        }
        return types;
    }

    private void choosePayType() {
        final List<String> types = availablePayTypes();
        if (types.isEmpty() || getContext() == null) {
            showSnackErrorMessage(getString(R.string.wallet_recharge_pay_type_unavailable));
            return;
        }
        String[] names = new String[types.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = payName(types.get(i));
        }
        // types is final and captured, so the index which points into the same list the names were
        // built from.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.wallet_recharge_pay_type)
                .setItems(names, (dialog, which) -> setPayType(types.get(which)))
                .show();
    }

    private String payName(String type) {
        // Any type other than Alipay gets the WeChat name.
        return getString(WalletClient.RECHARGE_TYPE_ALIPAY.equals(type)
                ? R.string.wallet_recharge_alipay : R.string.wallet_recharge_wechat);
    }

    private void setPayType(String type) {
        mPayType = type;
        mBtRechargeStyle.setRightText(payName(type));
        updateSureButton();
    }

    private void updateSureButton() {
        boolean open = mPresenter != null && mPresenter.isRechargeOpen();
        // All four conditions must hold; an amount of 5000 with no pay type chosen leaves the
        // button disabled.
        mBtTop.setEnabled(open && !mRequesting && mAmount > 0 && mPayType != null);
    }

    /**
     * "12" is 1200 fen, "12.5" is 1250; empty or bad input is 0.
     */
    static long yuanToFen(String yuan) {
        if (TextUtils.isEmpty(yuan)) {
            return 0;
        }
        try {
            double value = Double.parseDouble(yuan.trim());
            // The upper bound keeps value * 100 inside the long range; zero, negatives, NaN and
            // infinity all give 0.
            return value > 0 && value < Long.MAX_VALUE / 100.0 ? Math.round(value * 100) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String fenToYuan(long fen) {
        // Whole yuan, a dot, then two digits of fen: 1250 gives "12.50" and 5 gives "0.05";
        // Locale.US keeps the digits ASCII.
        return (fen / 100) + "." + String.format(java.util.Locale.US, "%02d", Math.abs(fen % 100));
    }

    @Override
    public void setSureEnabled(boolean enabled) {
        // Stored even before the views exist; the button is refreshed only once mBtTop is set.
        mRequesting = !enabled;
        if (mBtTop != null) {
            updateSureButton();
        }
    }

    /**
     * The order is paid with the SDK of its type; the screen says whether it was.
     */
    @Override
    public void rechargeOrderCreated(IntegrationRechargeOrderBean order) {
        if (order == null) {
            return;
        }
        // A null id shows as an empty string in the message.
        String orderId = order.getId() == null ? "" : String.valueOf(order.getId());
        RechargePayment.pay(mActivity, order).subscribe(paid -> {
            // paid false covers an order left unpaid; the warning then repeats its id, its amount
            // in yuan and the pay name.
            if (paid) {
                showSnackSuccessMessage(getString(R.string.wallet_recharge_paid));
            } else {
                showSnackWarningMessage(getString(R.string.wallet_recharge_order_created, orderId,
                        fenToYuan(order.getAmount()), payName(order.getType())));
            }
        });
    }
}
