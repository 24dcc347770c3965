/*
 * Backs the wallet recharge screen: the balance comes from the local wallet cache of the login
 * user and the open flag from the site's recharge settings. createRechargeOrder runs its checks,
 * then hands the BillRepository request to requestRechargeOrder, which drives the view's button
 * and messages.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.WalletBean;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.db.local.dao.ResourceProvider;

import javax.inject.Inject;

/**
 * Recharges the wallet: reads the site's wallet settings and asks the server for a recharge order.
 * The money comes only once the payment SDK of its type pays the order.
 */
public class RechargePresenter extends RechargeOrderPresenter<RechargeContract.View> implements RechargeContract.Presenter {

    /** the wallet table (WalletBean), also known as WalletBeanGreenDao */
    @Inject
    ResourceProvider mResourceProvider;
    @Inject
    BillRepository mBillRepository;

    @Inject
    public RechargePresenter(RechargeContract.View rootView) {
        super(rootView);
    }

    @Override
    public long getCachedBalance() {
        // 0 when the provider was not injected or the user has no cached wallet row, so the view
        // may call this at any time.
        if (mResourceProvider == null) {
            return 0;
        }
        WalletBean wallet = mResourceProvider.getSingleDataFromCache(AppApplication.getMyUserId());
        return wallet == null ? 0 : wallet.getBalance();
    }

    /**
     * Open unless the site's wallet settings say otherwise.
     */
    @Override
    public boolean isRechargeOpen() {
        SystemConfigBean.WalletRechargeBean settings = rechargeSettings();
        // With no settings or no types list recharge counts as open, the same fallback
        // isPayTypeAvailable uses; only when a types list exists does the status flag decide.
        return settings == null || settings.getTypes() == null || settings.getStatus();
    }

    @Override
    public void createRechargeOrder(String payType, long amount) {
        // The checks run in this order and the first failing one returns; when
        // handleTouristControl returns true nothing else is checked or shown.
        if (handleTouristControl()) {
            return;
        }
        if (!isRechargeOpen()) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.wallet_recharge_closed));
            return;
        }
        // Only the two known types pass; a null payType fails here as well.
        if (!WalletClient.RECHARGE_TYPE_WECHAT.equals(payType) && !WalletClient.RECHARGE_TYPE_ALIPAY.equals(payType)) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.wallet_recharge_choose_pay_type));
            return;
        }
        if (amount <= 0) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.wallet_recharge_amount_empty));
            return;
        }
        requestRechargeOrder(mBillRepository.createWalletRechargeOrder(payType, amount),
                mContext.getString(R.string.wallet_recharge_creating_order));
    }
}
