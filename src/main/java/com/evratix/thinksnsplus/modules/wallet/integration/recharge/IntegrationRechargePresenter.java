/*
 * Backs the points recharge screen. Every setting comes from getSystemConfigBean through null-safe
 * reads, and a missing link counts as no setting or closed. createRechargeOrder checks its input
 * in a fixed order: tourist, open, pay type, amount, min, then max. The first failure shows an
 * error and stops. Input that passes every check goes to the inherited requestRechargeOrder with
 * the repository's order call. Amounts stay in fen throughout; fenToYuan only formats them for
 * text.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.text.TextUtils;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.wallet.recharge.RechargeOrderPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Buys points: reads the site's recharge settings (options, ratio, limits, pay types) and asks the
 * server for a recharge order. Paying the order is left to the payment SDK of its type.
 */
public class IntegrationRechargePresenter extends RechargeOrderPresenter<IntegrationRechargeContract.View>
        implements IntegrationRechargeContract.Presenter {

    /**
     * Field-injected after the constructor runs, so the constructor must not use it.
     */
    @Inject
    BillRepository mBillRepository;
    @Inject
    UserInfoRepository mUserInfoRepository;

    @Inject
    public IntegrationRechargePresenter(IntegrationRechargeContract.View rootView) {
        super(rootView);
    }

    /**
     * Returns null when the config or its currency part is missing. Callers read null as no
     * settings.
     */
    private SystemConfigBean.CurrencySettingsBean currencySettings() {
        SystemConfigBean config = getSystemConfigBean();
        if (config == null || config.getCurrency() == null) {
            return null;
        }
        return config.getCurrency().getSettings();
    }

    /**
     * rechargeoptions is a comma-separated list of amounts in fen; blank or bad entries and amounts
     * of 0 or less are skipped.
     */
    @Override
    public long[] getRechargeOptions() {
        // For example, "1000, 5000,abc,-1" gives [1000, 5000] in the given order. Blank entries
        // trim to "" and fail to parse.
        SystemConfigBean.CurrencySettingsBean settings = currencySettings();
        if (settings == null || TextUtils.isEmpty(settings.getRechargeoptions())) {
            return new long[0];
        }
        List<Long> options = new ArrayList<>();
        for (String option : settings.getRechargeoptions().split(",")) {
            try {
                long amount = Long.parseLong(option.trim());
                if (amount > 0) {
                    options.add(amount);
                }
            } catch (NumberFormatException ignored) {
                // not an amount: left out
            }
        }
        // Copies the boxed list into a long array, the type that the view indexes by position.
        long[] result = new long[options.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = options.get(i);
        }
        return result;
    }

    /**
     * rechargeratio is points per fen, so one yuan buys 100 times as many.
     */
    @Override
    public long getPointsPerYuan() {
        SystemConfigBean.CurrencySettingsBean settings = currencySettings();
        // Without settings the ratio is 1, which gives 100. A configured ratio is used as it is,
        // so 0.5 gives 50 and 0 gives 0.
        double ratio = settings == null ? 1 : settings.getRechargeratio();
        return Math.round(ratio * 100);
    }

    @Override
    public boolean isRechargeOpen() {
        SystemConfigBean config = getSystemConfigBean();
        // Every link must be present and the recharge open flag set; any missing link reads as
        // closed.
        return config != null && config.getCurrency() != null && config.getCurrency().getRecharge() != null
                && config.getCurrency().getRecharge().isOpen();
    }

    @Override
    public void createRechargeOrder(String payType, long amount) {
        // A true result from handleTouristControl ends the request here.
        if (handleTouristControl()) {
            return;
        }
        if (!isRechargeOpen()) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.integration_recharge_closed, getGoldName()));
            return;
        }
        // Only the two constants pass, so a null pay type shows the choose-pay-type error.
        if (!WalletClient.RECHARGE_TYPE_WECHAT.equals(payType) && !WalletClient.RECHARGE_TYPE_ALIPAY.equals(payType)) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.integration_recharge_choose_pay_type));
            return;
        }
        if (amount <= 0) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.integration_recharge_amount_empty));
            return;
        }
        SystemConfigBean.CurrencySettingsBean settings = currencySettings();
        // A min or max of 0 or less means no limit. Both are in fen like amount, and the message
        // shows them in yuan, e.g. a min of 100 shows "1".
        if (settings != null && settings.getRechargemin() > 0 && amount < settings.getRechargemin()) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.integration_recharge_amount_min,
                    fenToYuan(settings.getRechargemin())));
            return;
        }
        if (settings != null && settings.getRechargemax() > 0 && amount > settings.getRechargemax()) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.integration_recharge_amount_max,
                    fenToYuan(settings.getRechargemax())));
            return;
        }
        // The checked pay type and amount go to the repository. The resulting request is passed to
        // requestRechargeOrder together with the loading text.
        requestRechargeOrder(mBillRepository.createIntegrationRechargeOrder(payType, amount),
                mContext.getString(R.string.integration_recharge_creating_order));
    }

    /**
     * 1000 fen is "10", 1050 fen is "10.5".
     */
    static String fenToYuan(long fen) {
        // Whole yuan print without decimals. Anything else divides as a double, e.g. 1001 is
        // "10.01" and 5 is "0.05".
        if (fen % 100 == 0) {
            return String.valueOf(fen / 100);
        }
        return String.valueOf(fen / 100.0);
    }
}
