/*
 * Shows the wallet balance and entries for recharge, withdrawal, bills and the rule, all read
 * through the presenter. initData paints the cached balance and the site switches first. onResume
 * then asks the presenter for a refresh, which comes back through updateBalance. Every presenter
 * use is guarded against a missing presenter, and then entries are hidden and the balance shows 0.
 */
package com.evratix.thinksnsplus.modules.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.wallet.bill.BillActivity;
import com.evratix.thinksnsplus.modules.wallet.recharge.RechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.WithdrawalsActivity;

import java.util.Locale;

/**
 * 钱包: the balance in yuan, the entries to recharge and withdraw, the bills in the toolbar, and
 * the site's wallet rule. The balance is fetched again each time the screen comes back (e.g. from
 * a withdrawal).
 */
public class WalletFragment extends TSFragment<WalletContract.Presenter> implements WalletContract.View {

    /**
     * Bound in initView; updateBalance checks for null, since it can be called before these exist.
     */
    private TextView mTvBalance;
    private TextView mTvUnit;
    private TextView mTvRecharge;
    private TextView mTvWithdraw;
    private TextView mTvRule;

    public static WalletFragment newInstance(Bundle args) {
        WalletFragment fragment = new WalletFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_wallet;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.wallet_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.wallet_detail);
    }

    @Override
    protected void setRightClick() {
        startActivity(BillActivity.class);
    }

    @Override
    protected void initView(View rootView) {
        mTvBalance = rootView.findViewById(R.id.tv_wallet_balance);
        mTvUnit = rootView.findViewById(R.id.tv_wallet_unit);
        mTvRecharge = rootView.findViewById(R.id.tv_wallet_recharge);
        mTvWithdraw = rootView.findViewById(R.id.tv_wallet_withdraw);
        mTvRule = rootView.findViewById(R.id.tv_wallet_rule);
        mTvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the tourist check answers true, the click stops there and no recharge
                // screen opens. The withdrawal entry below follows the same rule.
                if (mPresenter != null && mPresenter.handleTouristControl()) {
                    return;
                }
                startActivity(RechargeActivity.class);
            }
        });
        mTvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null && mPresenter.handleTouristControl()) {
                    return;
                }
                startActivity(WithdrawalsActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        mTvUnit.setText(R.string.wallet_balance_unit);
        mTvRecharge.setText(R.string.wallet_recharge);
        mTvWithdraw.setText(R.string.wallet_withdraw);
        // Hidden with GONE, not INVISIBLE, so a closed recharge or withdrawal takes no space.
        // Without a presenter both are hidden.
        mTvRecharge.setVisibility(mPresenter != null && mPresenter.isRechargeOpen() ? View.VISIBLE : View.GONE);
        mTvWithdraw.setVisibility(mPresenter != null && mPresenter.isWithdrawOpen() ? View.VISIBLE : View.GONE);
        String rule = mPresenter == null ? null : mPresenter.getWalletRule();
        // An empty or missing rule from the site falls back to the app's default text.
        mTvRule.setText(TextUtils.isEmpty(rule) ? getString(R.string.wallet_rule_default) : rule);
        // The cached balance gives something to show before the server answers in onResume.
        // Without a presenter it shows 0.00.
        updateBalance(mPresenter == null ? 0 : mPresenter.getCachedBalance());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // The refresh runs on every resume, not once, so coming back from recharge or
            // withdrawal shows the new balance.
            mPresenter.refreshBalance();
        }
    }

    @Override
    public void updateBalance(long balance) {
        if (mTvBalance != null) {
            // Locale.US keeps a dot as the decimal separator whatever the device language. A
            // converted value of 5.0 shows as "5.00", and 123.456 shows as "123.46".
            mTvBalance.setText(String.format(Locale.US, "%.2f", PayConfig.realCurrencyFen2Yuan(balance)));
        }
    }
}
