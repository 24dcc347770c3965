/*
 * Reads the wallet cash settings from the system config to decide the minimum and the ways
 * offered. withdraw runs its checks in a fixed order (tourist, positive amount, minimum, way,
 * account) and stops at the first that fails, showing one error snack. Only when every check
 * passes does it disable the confirm button, show a loading snack and subscribe to
 * billRepository.withdraw; each outcome re-enables the button first. billRepository is filled by
 * field injection after construction.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import android.text.TextUtils;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import javax.inject.Inject;

/**
 * Takes money out of the wallet: checks the amount against the site's minimum, the way and the
 * account, then asks the server.
 */
public class WithDrawalsPresenter extends BaseWalletPresenter<WithDrawalsConstract.View> implements WithDrawalsConstract.Presenter {

    @Inject
    BillRepository billRepository;

    @Inject
    public WithDrawalsPresenter(WithDrawalsConstract.View rootView) {
        super(rootView);
    }

    /**
     * Null when the config or its wallet part is missing; callers treat null as no restriction.
     */
    private SystemConfigBean.WalletCashBean cashSettings() {
        SystemConfigBean config = getSystemConfigBean();
        return config == null || config.getWallet() == null ? null : config.getWallet().getCash();
    }

    @Override
    public long getMinAmount() {
        SystemConfigBean.WalletCashBean cash = cashSettings();
        // A missing or negative configured minimum reads as 0, meaning no limit.
        return cash == null ? 0 : Math.max(0, cash.getMin_amount());
    }

    @Override
    public boolean isWithdrawTypeAvailable(String type) {
        SystemConfigBean.WalletCashBean cash = cashSettings();
        // Without a configured list, every way is offered.
        if (cash == null || cash.getTypes() == null) {
            return true;
        }
        for (String item : cash.getTypes()) {
            // Matches on a substring of the lowercased entry, so an entry that contains the type
            // string anywhere counts.
            if (item != null && item.toLowerCase().contains(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void withdraw(long value, String type, String account) {
        // A true result ends the call before any check or request.
        if (handleTouristControl()) {
            return;
        }
        if (value <= 0) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.wallet_withdraw_amount_empty));
            return;
        }
        // The minimum is shown in yuan by padding the remainder to two digits: 150 fen shows as
        // "1.50" and 5 fen as "0.05".
        if (getMinAmount() > 0 && value < getMinAmount()) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.wallet_withdraw_amount_min,
                    (getMinAmount() / 100) + "." + String.format(java.util.Locale.US, "%02d", getMinAmount() % 100)));
            return;
        }
        // Any other type, including the null sent when no radio button is checked, asks the user
        // to choose.
        if (!WalletClient.RECHARGE_TYPE_ALIPAY.equals(type) && !WalletClient.RECHARGE_TYPE_WECHAT.equals(type)) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.wallet_withdraw_choose_type));
            return;
        }
        // A whitespace-only account counts as empty; the trimmed account is what is sent.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(account.trim())) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.wallet_withdraw_account_empty));
            return;
        }
        // The button is disabled before subscribing, so a second tap cannot send a second request
        // while this one runs.
        rootView.setSureEnabled(false);
        rootView.showSnackLoadingMessage(mContext.getString(R.string.integration_withdrawals_submitting));
        addSubscription(billRepository.withdraw(value, type, account.trim())
                .subscribe(new BaseSubscribeForV2<WithdrawalsListBean>() {
                    @Override
                    protected void onSuccess(WithdrawalsListBean data) {
                        rootView.setSureEnabled(true);
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.integration_withdrawals_success));
                        rootView.withdrawSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.setSureEnabled(true);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.setSureEnabled(true);
                        // Exceptions get their text from showNetErrorMessage, not from the
                        // throwable directly.
                        showNetErrorMessage(throwable);
                    }
                }));
    }
}
