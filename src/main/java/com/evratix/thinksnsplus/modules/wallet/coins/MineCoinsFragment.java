package com.evratix.thinksnsplus.modules.wallet.coins;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;

import org.simple.eventbus.Subscriber;

/**
 * 我的积分: the balance with its unit, the entries to recharge and withdraw points, the points
 * detail in the toolbar, and the site's points rule. The balance is fetched again each time the
 * screen comes back (e.g. from a recharge) and follows the balance changes posted after rewards.
 * Withdraw and detail are screens of their own, started by class name: an entry whose screen is
 * not in the app stays hidden.
 */
public class MineCoinsFragment extends TSFragment<MineCoinsContract.Presenter> implements MineCoinsContract.View {
    /** posted by BaseWalletPresenter with the new balance after a reward */
    public static final String EVENT_UPDATE_USER_INTEGRATION = "event_update_user_integration";
    static final String WITHDRAW_ACTIVITY = "com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsActivity";
    static final String DETAIL_ACTIVITY = "com.evratix.thinksnsplus.modules.wallet.bill.BillActivity";

    private TextView mTvBalance;
    private TextView mTvUnit;
    private TextView mTvRecharge;
    private TextView mTvWithdraw;
    private TextView mTvRule;

    public static MineCoinsFragment newInstance(Bundle args) {
        MineCoinsFragment fragment = new MineCoinsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_mine_coins;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    private String goldName() {
        return mPresenter == null ? getString(R.string.default_gold_name) : mPresenter.getGoldName();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.mine_coins_title, goldName());
    }

    @Override
    protected String setRightTitle() {
        return canStart(DETAIL_ACTIVITY) ? getString(R.string.mine_coins_detail) : "";
    }

    @Override
    protected void setRightClick() {
        startNamed(DETAIL_ACTIVITY);
    }

    @Override
    protected void initView(View rootView) {
        mTvBalance = rootView.findViewById(R.id.tv_coins_balance);
        mTvUnit = rootView.findViewById(R.id.tv_coins_unit);
        mTvRecharge = rootView.findViewById(R.id.tv_coins_recharge);
        mTvWithdraw = rootView.findViewById(R.id.tv_coins_withdraw);
        mTvRule = rootView.findViewById(R.id.tv_coins_rule);
        mTvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null && mPresenter.handleTouristControl()) {
                    return;
                }
                startActivity(IntegrationRechargeActivity.class);
            }
        });
        mTvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null && mPresenter.handleTouristControl()) {
                    return;
                }
                startNamed(WITHDRAW_ACTIVITY);
            }
        });
    }

    @Override
    protected void initData() {
        String goldName = goldName();
        mTvUnit.setText(getString(R.string.mine_coins_balance_unit, goldName));
        mTvRecharge.setText(getString(R.string.mine_coins_recharge, goldName));
        mTvWithdraw.setText(getString(R.string.mine_coins_withdraw, goldName));
        boolean rechargeOpen = mPresenter != null && mPresenter.isRechargeOpen();
        boolean withdrawOpen = mPresenter != null && mPresenter.isWithdrawOpen() && canStart(WITHDRAW_ACTIVITY);
        mTvRecharge.setVisibility(rechargeOpen ? View.VISIBLE : View.GONE);
        mTvWithdraw.setVisibility(withdrawOpen ? View.VISIBLE : View.GONE);
        String rule = mPresenter == null ? null : mPresenter.getCoinsRule();
        mTvRule.setText(TextUtils.isEmpty(rule) ? getString(R.string.mine_coins_rule_default, goldName) : rule);
        updateCoins(mPresenter == null ? 0 : mPresenter.getCachedCoins());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.refreshCoins();
        }
    }

    @Subscriber(tag = EVENT_UPDATE_USER_INTEGRATION)
    public void onCoinsChanged(Long coins) {
        if (coins != null) {
            updateCoins(coins);
        }
    }

    @Override
    public void updateCoins(long coins) {
        if (mTvBalance != null) {
            mTvBalance.setText(String.valueOf(coins));
        }
    }

    private Intent namedIntent(String className) {
        Activity activity = getActivity();
        return activity == null ? null : new Intent().setClassName(activity, className);
    }

    /**
     * Whether the app has the named screen: its class exists and the manifest declares it.
     */
    private boolean canStart(String className) {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        try {
            Class.forName(className, false, activity.getClassLoader());
            activity.getPackageManager().getActivityInfo(new ComponentName(activity, className), 0);
            return true;
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void startNamed(String className) {
        if (canStart(className)) {
            startActivity(namedIntent(className));
        }
    }
}
