/*
 * Shows the points withdrawal form. initView wires the input so each edit updates the yuan value
 * and the button. Confirm passes inputPoints to integrationWithdrawals, and the presenter does all
 * the checks. initData fills in the ratio, limits, rule and closed warning, then calls
 * refreshBalance, which comes back through updateBalance. The presenter drives setSureEnabled
 * around each request and calls withdrawSuccess when the server accepts.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * 积分提取: the balance, the ratio of points to yuan, the limits, an input for the points and the
 * confirm button (enabled while the input holds a positive whole number), then the site's rule.
 */
public class IntegrationWithdrawalsFragment extends TSFragment<IntegrationWithdrawalsContract.Presenter>
        implements IntegrationWithdrawalsContract.View {

    /**
     * These are read in initView and initData without null checks, so they must be bound before
     * either runs.
     */
    TextView mTvMineIntegration;
    TextView mTvRechargeRule;
    TextView mTvToolbarCenter;
    TextView mTvToolbarLeft;
    TextView mTvToolbarRight;
    Toolbar mToolbar;
    EditText mEtInput;
    TextView mBtSure;
    TextView mTvInputTip1;
    TextView mTvInputTip2;
    TextView mTvIntegrationBalanceRecharge;

    /**
     * Set by setSureEnabled; while it is true, confirm stays disabled whatever is typed.
     */
    private boolean mRequesting;

    public static IntegrationWithdrawalsFragment newInstance(Bundle args) {
        IntegrationWithdrawalsFragment fragment = new IntegrationWithdrawalsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_integration_withdrawals;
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
        return getString(R.string.integration_withdrawals_title, goldName());
    }

    private String goldName() {
        return mPresenter == null ? getString(R.string.default_gold_name) : mPresenter.getGoldName();
    }

    @Override
    protected void initView(View rootView) {
        initDefaultToolBar(mToolbar);
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateInputTip();
                updateSureButton();
            }
        });
        mBtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    // Bad input arrives as 0, which the presenter rejects with its empty-amount
                    // message.
                    mPresenter.integrationWithdrawals(inputPoints());
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Without a presenter the button depends on the input alone, and clicking it does nothing.
        if (mPresenter == null) {
            updateSureButton();
            return;
        }
        String goldName = mPresenter.getGoldName();
        mTvMineIntegration.setText(getString(R.string.integration_withdrawals_ratio, mPresenter.getPointsPerYuan(), goldName));
        long min = mPresenter.getMinPoints();
        long max = mPresenter.getMaxPoints();
        // Picks one of four texts, e.g. min 100 with max 0 shows only the minimum.
        if (min > 0 && max > 0) {
            mTvInputTip1.setText(getString(R.string.integration_withdrawals_limit_both, min, max, goldName));
        } else if (min > 0) {
            mTvInputTip1.setText(getString(R.string.integration_withdrawals_limit_min, min, goldName));
        } else if (max > 0) {
            mTvInputTip1.setText(getString(R.string.integration_withdrawals_limit_max, max, goldName));
        } else {
            mTvInputTip1.setText(getString(R.string.integration_withdrawals_input_hint, goldName));
        }
        String rule = mPresenter.getWithdrawRule();
        // A null or empty rule from the presenter shows the default text.
        mTvRechargeRule.setText(TextUtils.isEmpty(rule) ? getString(R.string.integration_withdrawals_rule_default, goldName) : rule);
        // A closed withdrawal only warns here; the button still follows the input, and the
        // presenter rejects the request on confirm.
        if (!mPresenter.isWithdrawOpen()) {
            showSnackWarningMessage(getString(R.string.integration_withdrawals_closed, goldName));
        }
        updateInputTip();
        updateSureButton();
        // Called last because refreshBalance calls updateBalance at once with the cached value,
        // before the network result arrives.
        mPresenter.refreshBalance();
    }

    /**
     * The typed points, 0 when empty or not a positive whole number.
     */
    long inputPoints() {
        String text = mEtInput.getText() == null ? "" : mEtInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            // "007" gives 7. "1.5", "-2" or a number too big for a long give 0.
            long value = Long.parseLong(text);
            return value > 0 ? value : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Says what the typed points are worth in yuan.
     */
    private void updateInputTip() {
        long points = inputPoints();
        if (points <= 0 || mPresenter == null) {
            mTvInputTip2.setText("");
            mTvInputTip2.setVisibility(View.GONE);
            return;
        }
        // Math.max keeps the divisor at least 1, since a small ratio can round down to 0 points
        // per yuan.
        long perYuan = Math.max(1, mPresenter.getPointsPerYuan());
        // Integer division truncates: 150 points at 100 per yuan is 150 fen, shown as "1.50"; 1
        // point at 3 per yuan is 33 fen, shown as "0.33".
        long fen = points * 100 / perYuan;
        // The cents are padded to two digits, and Locale.US keeps the digits ASCII.
        mTvInputTip2.setText(getString(R.string.integration_withdrawals_worth, (fen / 100) + "." + String.format(java.util.Locale.US, "%02d", fen % 100)));
        mTvInputTip2.setVisibility(View.VISIBLE);
    }

    private void updateSureButton() {
        // Does not look at the open flag, the limits or the balance; those are checked only on
        // confirm.
        mBtSure.setEnabled(!mRequesting && inputPoints() > 0);
    }

    @Override
    public void updateBalance(long points) {
        // Ignored while the view is not bound.
        if (mTvIntegrationBalanceRecharge != null) {
            mTvIntegrationBalanceRecharge.setText(getString(R.string.integration_withdrawals_balance, points, goldName()));
        }
    }

    @Override
    public void setSureEnabled(boolean enabled) {
        mRequesting = !enabled;
        if (mBtSure != null) {
            updateSureButton();
        }
    }

    @Override
    public void withdrawSuccess(String message) {
        // Clearing the input runs the watcher, which hides the yuan text and disables the button.
        mEtInput.setText("");
        showSnackSuccessMessage(message);
    }
}
