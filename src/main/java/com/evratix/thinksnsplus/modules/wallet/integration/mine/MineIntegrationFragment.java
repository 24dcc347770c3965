/*
 * Shows the user's points balance with entries to recharge, withdraw and an optional shop, plus
 * the site's rule text. initData fills the labels with the gold name, shows each button only when
 * the site config or the app allows it, and paints the kept balance. onResume then asks the
 * presenter for a fresh figure, and the event bus delivers balances posted elsewhere. All of these
 * routes end in updateBalance, which writes the text only once the view exists.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsActivity;

import org.simple.eventbus.Subscriber;

/**
 * 我的积分: the points with their unit, then recharge, withdraw and the shop, then the site's rule;
 * the points detail in the toolbar.
 * The points are read again each time the screen comes back and follow the changes posted after
 * rewards. The shop is started by name and stays hidden when the app has no shop screen.
 */
public class MineIntegrationFragment extends TSFragment<MineIntegrationContract.Presenter>
        implements MineIntegrationContract.View {
    /** posted by BaseWalletPresenter with the new balance after a reward */
    public static final String EVENT_UPDATE_USER_INTEGRATION = "event_update_user_integration";
    /**
     * Kept as a string instead of a class reference, so this file compiles without the shop class;
     * canStart decides whether it can be opened.
     */
    static final String SHOP_ACTIVITY = "com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerActivity";

    TextView mTvUnit;
    TextView mTvMineMoney;
    CombinationButton mBtReCharge;
    CombinationButton mBtWithdraw;
    CombinationButton mBtIntegrationShop;
    TextView mTvReChargeAndWithdrawRule;
    TextView mTvToolbarCenter;
    TextView mTvToolbarLeft;
    TextView mTvToolbarRight;
    Toolbar mToolbar;

    /**
     * args may be null when the host's intent had no extras.
     */
    public static MineIntegrationFragment newInstance(Bundle args) {
        MineIntegrationFragment fragment = new MineIntegrationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_mine_integration;
    }

    @Override
    protected boolean showToolbar() {
        // The base toolbar is turned off; initView sets up the layout's own mToolbar with
        // initDefaultToolBar instead.
        return false;
    }

    @Override
    protected boolean useEventBus() {
        // Needed so that the @Subscriber method below receives EVENT_UPDATE_USER_INTEGRATION
        // posts.
        return true;
    }

    private String goldName() {
        // Falls back to the default gold name while no presenter is set, so labels never get an
        // empty placeholder.
        return mPresenter == null ? getString(R.string.default_gold_name) : mPresenter.getGoldName();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.mine_integration_title, goldName());
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.mine_coins_detail);
    }

    @Override
    protected void setRightClick() {
        // Opens the full bill list; IntegrationDetailActivity starts its fragment with no bill
        // kind.
        startActivity(IntegrationDetailActivity.class);
    }

    @Override
    protected void initView(View rootView) {
        initDefaultToolBar(mToolbar);
        mBtReCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result from handleTouristControl means the guest case has been dealt
                // with, so the recharge screen is not opened; withdraw below follows the same
                // rule.
                if (mPresenter != null && mPresenter.handleTouristControl()) {
                    return;
                }
                startActivity(IntegrationRechargeActivity.class);
            }
        });
        mBtWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null && mPresenter.handleTouristControl()) {
                    return;
                }
                startActivity(IntegrationWithdrawalsActivity.class);
            }
        });
        mBtIntegrationShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at click time, since the button's visibility is only set once, in
                // initData.
                if (canStart(SHOP_ACTIVITY)) {
                    startActivity(new Intent().setClassName(getActivity(), SHOP_ACTIVITY));
                }
            }
        });
    }

    @Override
    protected void initData() {
        String goldName = goldName();
        mTvUnit.setText(getString(R.string.mine_integration_unit, goldName));
        mBtReCharge.setLeftText(getString(R.string.mine_integration_recharge, goldName));
        mBtWithdraw.setLeftText(getString(R.string.mine_integration_withdraw, goldName));
        mBtIntegrationShop.setLeftText(getString(R.string.mine_integration_shop, goldName));
        // Hidden buttons use GONE so they take no space; with no presenter, both recharge and
        // withdraw are hidden.
        mBtReCharge.setVisibility(mPresenter != null && mPresenter.isRechargeOpen() ? View.VISIBLE : View.GONE);
        mBtWithdraw.setVisibility(mPresenter != null && mPresenter.isWithdrawOpen() ? View.VISIBLE : View.GONE);
        mBtIntegrationShop.setVisibility(canStart(SHOP_ACTIVITY) ? View.VISIBLE : View.GONE);
        String rule = mPresenter == null ? null : mPresenter.getRule();
        // A null or empty site rule falls back to the default text filled with the gold name.
        mTvReChargeAndWithdrawRule.setText(TextUtils.isEmpty(rule) ? getString(R.string.mine_coins_rule_default, goldName) : rule);
        // Shows the kept balance at once (0 without a presenter) before the request from onResume
        // returns.
        updateBalance(mPresenter == null ? 0 : mPresenter.getCachedBalance());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after recharging or withdrawing, so the
        // balance is fetched again.
        if (mPresenter != null) {
            mPresenter.refreshBalance();
        }
    }

    @Subscriber(tag = EVENT_UPDATE_USER_INTEGRATION)
    public void onBalanceChanged(Long points) {
        // A null payload is ignored, so such a post leaves the shown balance as it was.
        if (points != null) {
            updateBalance(points);
        }
    }

    @Override
    public void updateBalance(long points) {
        // The null check covers calls that arrive before the views exist, such as an early refresh
        // result or event.
        if (mTvMineMoney != null) {
            mTvMineMoney.setText(String.valueOf(points));
        }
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
            // Passing false loads the class without running its static initializers.
            Class.forName(className, false, activity.getClassLoader());
            // The class can exist yet be missing from the manifest, in which case getActivityInfo
            // throws NameNotFoundException; either exception gives false.
            activity.getPackageManager().getActivityInfo(new ComponentName(activity, className), 0);
            return true;
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
