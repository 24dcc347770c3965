package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationRechargeOrderBean;

import rx.Observable;

/**
 * Base of the recharges (the wallet's, the points'): the pay types the site offers and the
 * request of a recharge order, which the payment SDK of its type then pays.
 */
public abstract class RechargeOrderPresenter<V extends IBaseView & RechargeOrderPresenter.OrderView> extends BaseWalletPresenter<V> {

    /**
     * What the view of a recharge offers.
     */
    public interface OrderView {
        /**
         * The server made the order; it waits to be paid with the SDK of its type.
         */
        void rechargeOrderCreated(IntegrationRechargeOrderBean order);

        /**
         * Enables or disables the confirm button while a request runs.
         */
        void setSureEnabled(boolean enabled);
    }

    public RechargeOrderPresenter(V rootView) {
        super(rootView);
    }

    protected SystemConfigBean.WalletRechargeBean rechargeSettings() {
        SystemConfigBean config = getSystemConfigBean();
        return config == null || config.getWallet() == null ? null : config.getWallet().getRecharge();
    }

    /**
     * The wallet's recharge types name the payment SDKs the site has set up. Without that list
     * both types are offered and the server decides.
     */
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

    /**
     * Asks the server for the recharge order (order), the confirm button disabled and the
     * loading message (creating) shown meanwhile.
     */
    protected void requestRechargeOrder(Observable<IntegrationRechargeOrderBean> order, String creating) {
        rootView.setSureEnabled(false);
        rootView.showSnackLoadingMessage(creating);
        addSubscription(order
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
