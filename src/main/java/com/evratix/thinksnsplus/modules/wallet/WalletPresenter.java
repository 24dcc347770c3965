/*
 * Gives the wallet screen its balance and the site's wallet switches. The balance is read from the
 * device table keyed by the login user's id. refreshBalance shows that value at once, then, for a
 * logged-in user, fetches the user from the server, stores the returned wallet and shows its
 * balance. The recharge, withdrawal and rule answers are read straight from the system config on
 * each call.
 */
package com.evratix.thinksnsplus.modules.wallet;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WalletBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.db.local.dao.ResourceProvider;

import javax.inject.Inject;

/**
 * The wallet: reads the balance kept on the device (WALLET_BEAN), then the server's, which it keeps.
 */
public class WalletPresenter extends BaseWalletPresenter<WalletContract.View> implements WalletContract.Presenter {

    /** the wallet table (WalletBeanGreenDao) */
    @Inject
    ResourceProvider mWalletBeanGreenDao;
    @Inject
    BillRepository mBillRepository;

    @Inject
    public WalletPresenter(WalletContract.View rootView) {
        super(rootView);
    }

    @Override
    public long getCachedBalance() {
        // With no table injected, the balance counts as unknown and reads 0.
        if (mWalletBeanGreenDao == null) {
            return 0;
        }
        // The lookup uses the login user's id, matching the user_id that refreshBalance stamps on
        // the stored wallet.
        WalletBean wallet = mWalletBeanGreenDao.getSingleDataFromCache(AppApplication.getMyUserId());
        return wallet == null ? 0 : wallet.getBalance();
    }

    /**
     * A tourist has no wallet to fetch; the cached balance stays.
     */
    @Override
    public void refreshBalance() {
        // The cached value is pushed first, even for a tourist, so the screen never waits on the
        // network to show a number.
        rootView.updateBalance(getCachedBalance());
        if (isTourist()) {
            return;
        }
        addSubscription(getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        WalletBean wallet = data == null ? null : data.getWallet();
                        // user_id is set from the user before saving, so getCachedBalance's lookup
                        // by the login user's id finds this row.
                        if (wallet != null && mWalletBeanGreenDao != null) {
                            wallet.setUser_id(data.getUser_id());
                            mWalletBeanGreenDao.insertOrReplace(wallet);
                        }
                        // A missing wallet shows 0 on screen but leaves the stored row as it was.
                        rootView.updateBalance(wallet == null ? 0 : wallet.getBalance());
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The base handling runs first, then the server's message is shown as a
                        // snackbar.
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
        SystemConfigBean.WalletRechargeBean recharge = config == null || config.getWallet() == null ? null : config.getWallet().getRecharge();
        // Recharge counts as open unless the config lists recharge types and its status is false.
        // No config, no recharge section or no type list all give true.
        return recharge == null || recharge.getTypes() == null || recharge.getStatus();
    }

    @Override
    public boolean isWithdrawOpen() {
        SystemConfigBean config = getSystemConfigBean();
        SystemConfigBean.WalletCashBean cash = config == null || config.getWallet() == null ? null : config.getWallet().getCash();
        // Same rule for withdrawals: closed only when cash types exist and status is false.
        return cash == null || cash.getTypes() == null || cash.getStatus();
    }

    @Override
    public String getWalletRule() {
        SystemConfigBean config = getSystemConfigBean();
        // A null config or wallet section gives null, which the fragment replaces with its default
        // rule text.
        return config == null || config.getWallet() == null ? null : config.getWallet().getRule();
    }
}
