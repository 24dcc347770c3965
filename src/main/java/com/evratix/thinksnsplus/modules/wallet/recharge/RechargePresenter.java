package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.WalletBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationRechargeOrderBean;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.db.local.dao.ResourceProvider;

import javax.inject.Inject;

/**
 * Recharges the wallet: reads the site's wallet settings and asks the server for a recharge order.
 * The money comes only once the payment SDK of its type pays the order.
 */
public class RechargePresenter extends BaseWalletPresenter<RechargeContract.View> implements RechargeContract.Presenter {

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
        if (mResourceProvider == null) {
            return 0;
        }
        WalletBean wallet = mResourceProvider.getSingleDataFromCache(AppApplication.getMyUserId());
        return wallet == null ? 0 : wallet.getBalance();
    }

    private SystemConfigBean.WalletRechargeBean rechargeSettings() {
        SystemConfigBean config = getSystemConfigBean();
        return config == null || config.getWallet() == null ? null : config.getWallet().getRecharge();
    }

    /**
     * Open unless the site's wallet settings say otherwise.
     */
    @Override
    public boolean isRechargeOpen() {
        SystemConfigBean.WalletRechargeBean settings = rechargeSettings();
        return settings == null || settings.getTypes() == null || settings.getStatus();
    }

    @Override
    public boolean isPayTypeAvailable(String payType) {
        SystemConfigBean.WalletRechargeBean settings = rechargeSettings();
        if (settings == null || settings.getTypes() == null) {
            return true;
        }
        for (String type : settings.getTypes()) {
            if (type != null && type.toLowerCase().contains(payType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void createRechargeOrder(String payType, long amount) {
        if (handleTouristControl()) {
            return;
        }
        if (!isRechargeOpen()) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.wallet_recharge_closed));
            return;
        }
        if (!WalletClient.RECHARGE_TYPE_WECHAT.equals(payType) && !WalletClient.RECHARGE_TYPE_ALIPAY.equals(payType)) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.wallet_recharge_choose_pay_type));
            return;
        }
        if (amount <= 0) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.wallet_recharge_amount_empty));
            return;
        }
        rootView.setSureEnabled(false);
        rootView.showSnackLoadingMessage(mContext.getString(R.string.wallet_recharge_creating_order));
        addSubscription(mBillRepository.createWalletRechargeOrder(payType, amount)
                .subscribe(new BaseSubscribeForV2<IntegrationRechargeOrderBean>() {
                    @Override
                    protected void onSuccess(IntegrationRechargeOrderBean data) {
                        rootView.dismissSnackBar();
                        rootView.setSureEnabled(true);
                        rootView.rechargeOrderCreated(data);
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
                        showNetErrorMessage(throwable);
                    }
                }));
    }
}
