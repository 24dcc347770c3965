package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import javax.inject.Inject;

/**
 * Reads the balance: first the one kept with the login user, then the server's (which
 * getCurrentLoginUserInfo also keeps with the login user).
 */
public class MineCoinsPresenter extends BaseWalletPresenter<MineCoinsContract.View>
        implements MineCoinsContract.Presenter {

    @Inject
    public MineCoinsPresenter(MineCoinsContract.View rootView) {
        super(rootView);
    }

    @Override
    public long getCachedCoins() {
        return AppApplication.getCoins();
    }

    /**
     * A tourist has no balance to fetch; the cached 0 stays.
     */
    @Override
    public void refreshCoins() {
        rootView.updateCoins(getCachedCoins());
        if (isTourist()) {
            return;
        }
        addSubscription(getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        long coins = data == null || data.getCurrency() == null ? 0 : data.getCurrency().getSum();
                        rootView.updateCoins(coins);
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

    @Override
    public boolean isRechargeOpen() {
        SystemConfigBean config = getSystemConfigBean();
        return config != null && config.getCurrency() != null && config.getCurrency().getRecharge() != null
                && config.getCurrency().getRecharge().isOpen();
    }

    @Override
    public boolean isWithdrawOpen() {
        SystemConfigBean config = getSystemConfigBean();
        return config != null && config.getCurrency() != null && config.getCurrency().getCash() != null
                && config.getCurrency().getCash().isOpen();
    }

    @Override
    public String getCoinsRule() {
        SystemConfigBean config = getSystemConfigBean();
        return config == null || config.getCurrency() == null ? null : config.getCurrency().getRule();
    }
}
