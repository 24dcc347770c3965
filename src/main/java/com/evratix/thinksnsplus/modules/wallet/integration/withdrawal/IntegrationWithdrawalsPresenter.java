/*
 * Backs the points withdrawal screen. mBalance caches the balance from the server; until a fetch
 * succeeds, getBalance returns the app's stored coins instead. integrationWithdrawals checks
 * tourist, open, amount above 0, min, max and balance in that order. The first failure shows a
 * message and stops. A passing request first disables confirm, and each outcome enables it again.
 * On success the form is cleared and the balance is fetched again.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import javax.inject.Inject;

/**
 * Takes points out: reads the site's cash settings (open, limits, ratio, rule), checks the amount
 * and asks the server; the balance is read again afterwards.
 */
public class IntegrationWithdrawalsPresenter extends BaseWalletPresenter<IntegrationWithdrawalsContract.View>
        implements IntegrationWithdrawalsContract.Presenter {

    @Inject
    BillRepository mBillRepository;

    /**
     * -1 means no balance has been fetched yet. A failed fetch leaves the previous value in place.
     */
    private long mBalance = -1;

    @Inject
    public IntegrationWithdrawalsPresenter(IntegrationWithdrawalsContract.View rootView) {
        super(rootView);
    }

    private SystemConfigBean.CurrencySettingsBean currencySettings() {
        SystemConfigBean config = getSystemConfigBean();
        if (config == null || config.getCurrency() == null) {
            return null;
        }
        return config.getCurrency().getSettings();
    }

    @Override
    public long getBalance() {
        return mBalance >= 0 ? mBalance : AppApplication.getCoins();
    }

    /**
     * A tourist has no balance to fetch; the cached one stays.
     */
    @Override
    public void refreshBalance() {
        // Shows the cached value at once, before the request runs.
        rootView.updateBalance(getBalance());
        if (isTourist()) {
            return;
        }
        addSubscription(getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // Missing data or a missing currency part gives 0, so any later request
                        // fails the balance check, e.g. 10 points against 0.
                        mBalance = data == null || data.getCurrency() == null ? 0 : data.getCurrency().getSum();
                        rootView.updateBalance(mBalance);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        showNetErrorMessage(throwable);
                    }
                }));
    }

    /**
     * rechargeratio is points per fen, so one yuan is 100 times as many.
     */
    @Override
    public long getPointsPerYuan() {
        SystemConfigBean.CurrencySettingsBean settings = currencySettings();
        // A missing setting or a ratio of 0 or less counts as 1, which gives 100 points per yuan.
        // A ratio of 0.25 gives 25.
        double ratio = settings == null || settings.getRechargeratio() <= 0 ? 1 : settings.getRechargeratio();
        return Math.round(ratio * 100);
    }

    @Override
    public long getMinPoints() {
        SystemConfigBean.CurrencySettingsBean settings = currencySettings();
        // A negative cashmin is clamped to 0, which means no minimum.
        return settings == null ? 0 : Math.max(0, settings.getCashmin());
    }

    @Override
    public long getMaxPoints() {
        SystemConfigBean.CurrencySettingsBean settings = currencySettings();
        return settings == null ? 0 : Math.max(0, settings.getCashmax());
    }

    @Override
    public boolean isWithdrawOpen() {
        SystemConfigBean config = getSystemConfigBean();
        // Works like the recharge check but reads the cash part; any missing link reads as closed.
        return config != null && config.getCurrency() != null && config.getCurrency().getCash() != null
                && config.getCurrency().getCash().isOpen();
    }

    @Override
    public String getWithdrawRule() {
        SystemConfigBean config = getSystemConfigBean();
        if (config == null || config.getCurrency() == null) {
            return null;
        }
        // The cash rule is used only when it is not blank after trimming. Otherwise the currency
        // rule is returned, which may itself be null or empty.
        if (config.getCurrency().getCash() != null && config.getCurrency().getCash().getRule() != null
                && !config.getCurrency().getCash().getRule().trim().isEmpty()) {
            return config.getCurrency().getCash().getRule();
        }
        return config.getCurrency().getRule();
    }

    @Override
    public void integrationWithdrawals(long points) {
        if (handleTouristControl()) {
            return;
        }
        String goldName = getGoldName();
        if (!isWithdrawOpen()) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.integration_withdrawals_closed, goldName));
            return;
        }
        if (points <= 0) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.integration_withdrawals_amount_empty, goldName));
            return;
        }
        // With a min of 100, a request for 50 shows the minimum message with 100.
        if (getMinPoints() > 0 && points < getMinPoints()) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.integration_withdrawals_amount_min, getMinPoints(), goldName));
            return;
        }
        if (getMaxPoints() > 0 && points > getMaxPoints()) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.integration_withdrawals_amount_max, getMaxPoints(), goldName));
            return;
        }
        // Checked here only once the server said the balance; the server checks it again.
        if (mBalance >= 0 && points > mBalance) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.integration_withdrawals_not_enough, goldName));
            return;
        }
        // Disables confirm before subscribing, so repeated taps cannot start a second request
        // while one is running.
        rootView.setSureEnabled(false);
        rootView.showSnackLoadingMessage(mContext.getString(R.string.integration_withdrawals_submitting));
        addSubscription(mBillRepository.integrationWithdrawals(points)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        rootView.setSureEnabled(true);
                        // withdrawSuccess clears the input, and refreshBalance then fetches the
                        // reduced balance.
                        rootView.withdrawSuccess(mContext.getString(R.string.integration_withdrawals_success));
                        refreshBalance();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Each failure path enables confirm again, so the user can retry.
                        rootView.setSureEnabled(true);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.setSureEnabled(true);
                        showNetErrorMessage(throwable);
                    }
                }));
    }
}
