/*
 * Lets the user buy points with money. initData reads the options, ratio, pay types and rule from
 * the presenter and fills the views, while initView wires the listeners. Picking an option and
 * typing an amount each replace the other, and both keep mAmount in fen. Every change to the
 * amount, the pay type or mRequesting goes through updateSureButton. The confirm button hands
 * mPayType and mAmount to createRechargeOrder. The presenter checks them again there.
 * rechargeOrderCreated then passes the order to RechargePayment.pay and shows the outcome in a
 * snack.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationRechargeOrderBean;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.modules.wallet.RechargePayment;
import com.evratix.thinksnsplus.widget.chooseview.SingleChooseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分充值：the user picks one of the site's amounts or types one (in yuan), picks WeChat or
 * Alipay and confirms. The confirm button is enabled once an amount and a pay type are chosen.
 * After the server made the order the screen says that it waits to be paid; the payment SDK is
 * not part of this build.
 */
public class IntegrationRechargeFragment extends TSFragment<IntegrationRechargeContract.Presenter>
        implements IntegrationRechargeContract.View {

    /**
     * initView and initData dereference these views without null checks, so they must be bound
     * before either runs.
     */
    TextView mTvMineIntegration;
    TextView mTvRechargeRule;
    TextView mTvToolbarCenter;
    TextView mTvToolbarLeft;
    TextView mTvToolbarRight;
    Toolbar mToolbar;
    SingleChooseView mChooseView;
    LinearLayout mLlRechargeChooseMoneyItem;
    LinearLayout mLlWxPay;
    View vPaySpacing;
    LinearLayout mLlAliPay;
    TextView mCkWxPay;
    TextView mCkAliPay;
    EditText mEtInput;
    Button mBtSure;

    /** the site's amounts in fen, in the order of the choose view */
    private long[] mOptions = new long[0];
    /** the amount to pay in fen, 0 when none is chosen */
    private long mAmount;
    /** WalletClient.RECHARGE_TYPE_*, null when none is chosen */
    private String mPayType;
    /**
     * Set by setSureEnabled. While it is true, updateSureButton keeps confirm disabled whatever
     * the amount and pay type are.
     */
    private boolean mRequesting;
    /** set while the input is cleared because an option was chosen */
    private boolean mClearingInput;

    /**
     * The given arguments are stored with setArguments as they are and are not read anywhere in
     * this class.
     */
    public static IntegrationRechargeFragment newInstance(Bundle args) {
        IntegrationRechargeFragment fragment = new IntegrationRechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_integration_recharge;
    }

    /**
     * The layout has its own toolbar (mToolbar), filled in initView.
     */
    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.integration_recharge_title, goldName());
    }

    private String goldName() {
        // Falls back to default_gold_name when no presenter is injected, so the title still gets a
        // currency name.
        return mPresenter == null ? getString(R.string.default_gold_name) : mPresenter.getGoldName();
    }

    @Override
    protected void initView(View rootView) {
        initDefaultToolBar(mToolbar);
        mChooseView.setOnItemChooseChangeListener(new SingleChooseView.OnItemChooseChangeListener() {
            @Override
            public void onItemChooseChanged(int position, String text) {
                // The labels come from mOptions in the same order, so a valid position maps
                // straight to its amount. Any other position, such as a negative one, is ignored
                // and never indexes out of range.
                if (position < 0 || position >= mOptions.length) {
                    return;
                }
                // setText("") runs afterTextChanged at once. The flag makes that call return
                // early, so it does not call clearChoose and set mAmount to 0, which would undo
                // the choice just made. The flag must be set before setText and cleared after it.
                mClearingInput = true;
                mEtInput.setText("");
                mClearingInput = false;
                // For example, an option of 1000 fen makes mAmount 1000, which the confirm text
                // shows as 10 yuan.
                mAmount = mOptions[position];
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
                if (mClearingInput) {
                    return;
                }
                // Typing drops any chosen option, so only one source sets the amount. "12" gives
                // 1200 fen. "1.5", "-3" or "" give 0, which disables confirm.
                mChooseView.clearChoose();
                mAmount = yuanToFen(s.toString());
                updateSureButton();
            }
        });
        mLlWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePayType(WalletClient.RECHARGE_TYPE_WECHAT);
            }
        });
        mLlAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePayType(WalletClient.RECHARGE_TYPE_ALIPAY);
            }
        });
        mBtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No checks are done here: the presenter checks open, pay type, amount and limits,
                // and shows its own errors.
                if (mPresenter != null) {
                    mPresenter.createRechargeOrder(mPayType, mAmount);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Without a presenter, mOptions stays empty and updateSureButton treats recharge as
        // closed, so confirm stays disabled.
        if (mPresenter == null) {
            updateSureButton();
            return;
        }
        String goldName = mPresenter.getGoldName();
        // getPointsPerYuan turns the per-fen ratio into points per yuan, e.g. a ratio of 1 shows
        // 100.
        mTvMineIntegration.setText(getString(R.string.integration_recharge_ratio, mPresenter.getPointsPerYuan(), goldName));

        // mOptions must be set before setData, because the choose listener indexes it by label
        // position. Each label shows the amount in yuan, e.g. 1050 fen is "10.5".
        mOptions = mPresenter.getRechargeOptions();
        List<String> labels = new ArrayList<>();
        for (long option : mOptions) {
            labels.add(getString(R.string.integration_recharge_option, IntegrationRechargePresenter.fenToYuan(option)));
        }
        mChooseView.setData(labels);
        // With no options the row is hidden and the typed amount is the only way to set mAmount.
        mLlRechargeChooseMoneyItem.setVisibility(labels.isEmpty() ? View.GONE : View.VISIBLE);

        boolean wechat = mPresenter.isPayTypeAvailable(WalletClient.RECHARGE_TYPE_WECHAT);
        boolean alipay = mPresenter.isPayTypeAvailable(WalletClient.RECHARGE_TYPE_ALIPAY);
        mLlWxPay.setVisibility(wechat ? View.VISIBLE : View.GONE);
        mLlAliPay.setVisibility(alipay ? View.VISIBLE : View.GONE);
        // The spacer only sits between two visible pay rows. If neither type is available,
        // mPayType stays null and confirm stays disabled. With both available, the user must tap
        // one.
        vPaySpacing.setVisibility(wechat && alipay ? View.VISIBLE : View.GONE);
        // With a single pay type there is nothing to choose.
        if (wechat && !alipay) {
            choosePayType(WalletClient.RECHARGE_TYPE_WECHAT);
        } else if (alipay && !wechat) {
            choosePayType(WalletClient.RECHARGE_TYPE_ALIPAY);
        }

        mTvRechargeRule.setText(rechargeRule(goldName));
        // A closed recharge only warns here. The screen stays usable, but updateSureButton keeps
        // confirm disabled.
        if (!mPresenter.isRechargeOpen()) {
            showSnackWarningMessage(getString(R.string.integration_recharge_closed, goldName));
        }
        // Runs last so that the button reflects the options, the preselected pay type and the open
        // flag set above.
        updateSureButton();
    }

    /**
     * The site's recharge rule, else its points rule, else the default text.
     */
    private String rechargeRule(String goldName) {
        // Relies on mPresenter being non-null; initData only calls this after its null check.
        SystemConfigBean config = mPresenter.getSystemConfigBean();
        if (config != null && config.getCurrency() != null) {
            // TextUtils.isEmpty treats both null and "" as no rule, so an empty recharge rule
            // falls through to the currency rule.
            if (config.getCurrency().getRecharge() != null && !TextUtils.isEmpty(config.getCurrency().getRecharge().getRule())) {
                return config.getCurrency().getRecharge().getRule();
            }
            if (!TextUtils.isEmpty(config.getCurrency().getRule())) {
                return config.getCurrency().getRule();
            }
        }
        return getString(R.string.integration_recharge_rule_default, goldName);
    }

    /**
     * Exactly one check is selected. Any payType other than the WeChat constant marks Alipay as
     * checked.
     */
    private void choosePayType(String payType) {
        mPayType = payType;
        boolean wechat = WalletClient.RECHARGE_TYPE_WECHAT.equals(payType);
        mCkWxPay.setSelected(wechat);
        mCkWxPay.setText(wechat ? R.string.integration_recharge_checked : R.string.integration_recharge_unchecked);
        mCkAliPay.setSelected(!wechat);
        mCkAliPay.setText(!wechat ? R.string.integration_recharge_checked : R.string.integration_recharge_unchecked);
        updateSureButton();
    }

    private void updateSureButton() {
        // Confirm needs all four: recharge open, no request running, an amount above 0 and a
        // chosen pay type.
        boolean open = mPresenter != null && mPresenter.isRechargeOpen();
        mBtSure.setEnabled(open && !mRequesting && mAmount > 0 && mPayType != null);
    }

    /**
     * "12" is 1200 fen; empty or not a whole number of yuan is 0.
     */
    static long yuanToFen(String yuan) {
        if (TextUtils.isEmpty(yuan)) {
            return 0;
        }
        try {
            // " 12 " is trimmed to 1200. "1.5" or "abc" throw and give 0. Values at or above
            // Long.MAX_VALUE / 100 also give 0, so value * 100 cannot overflow.
            long value = Long.parseLong(yuan.trim());
            return value > 0 && value < Long.MAX_VALUE / 100 ? value * 100 : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void setSureEnabled(boolean enabled) {
        // When the view is not bound yet, only the flag is stored; the next updateSureButton
        // applies it.
        mRequesting = !enabled;
        if (mBtSure != null) {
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
        // Any type other than the Alipay constant is named WeChat in the message.
        String payName = getString(WalletClient.RECHARGE_TYPE_ALIPAY.equals(order.getType())
                ? R.string.integration_recharge_alipay : R.string.integration_recharge_wechat);
        // A null id shows as "" in the message rather than "null".
        String orderId = order.getId() == null ? "" : String.valueOf(order.getId());
        // When the payment does not go through, the warning names the order id, its amount in yuan
        // and the pay type. The user then knows that an unpaid order exists.
        RechargePayment.pay(mActivity, order).subscribe(paid -> {
            if (paid) {
                showSnackSuccessMessage(getString(R.string.integration_recharge_paid));
            } else {
                showSnackWarningMessage(getString(R.string.integration_recharge_order_created, orderId,
                        IntegrationRechargePresenter.fenToYuan(order.getAmount()), payName));
            }
        });
    }
}
