/*
 * Backs the points screen. It gives the balance kept in AppApplication for an immediate paint,
 * then fetches the current login user to show the server's figure. The screen's questions about
 * recharge, withdrawal and the rule are answered from the shared system config. mBalance holds the
 * single balance request in flight and is shared between calls to refreshBalance.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Reads the points: first those kept with the login user, then the server's.
 */
public class MineIntegrationPresenter extends BaseWalletPresenter<MineIntegrationContract.View>
        implements MineIntegrationContract.Presenter {

    @Inject
    UserInfoRepository mUserInfoRepository;
    @Inject
    BillRepository mBillRepository;
    @Inject
    AllAdvertListBeanGreenDao mAdvertListBeanGreenDao;

    /** The balance asked for last: an earlier request's answer (older) is dropped. */
    private Subscription mBalance;

    @Inject
    public MineIntegrationPresenter(MineIntegrationContract.View rootView) {
        super(rootView);
    }

    @Override
    public long getCachedBalance() {
        // Read straight from AppApplication with no request.
        return AppApplication.getCoins();
    }

    @Override
    public void refreshBalance() {
        // The kept figure is painted first so the screen has a value while waiting; guests stop
        // here with only that figure.
        rootView.updateBalance(getCachedBalance());
        if (isTourist()) {
            return;
        }
        // Uses the injected repository, or the base class's own when the field was left null.
        UserInfoRepository repository = mUserInfoRepository != null ? mUserInfoRepository : getUserInfoRepository();
        // Unsubscribing before starting the new request keeps only one balance request live at a
        // time.
        if (mBalance != null) {
            mBalance.unsubscribe();
        }
        mBalance = repository.getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // A missing user or currency shows 0; otherwise the currency's sum is the
                        // balance, so a sum of 120 shows as 120.
                        rootView.updateBalance(data == null || data.getCurrency() == null ? 0 : data.getCurrency().getSum());
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Server failures show as a snackbar, while exceptions go through the
                        // base's network error message.
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        showNetErrorMessage(throwable);
                    }
                });
        // Also added to the base's subscriptions, alongside the presenter's other requests.
        addSubscription(mBalance);
    }

    @Override
    public boolean isRechargeOpen() {
        SystemConfigBean config = getSystemConfigBean();
        // Open only when the config, its currency part and its recharge part all exist and report
        // open; any missing part counts as closed.
        return config != null && config.getCurrency() != null && config.getCurrency().getRecharge() != null
                && config.getCurrency().getRecharge().isOpen();
    }

    @Override
    public boolean isWithdrawOpen() {
        SystemConfigBean config = getSystemConfigBean();
        // The withdraw switch is the currency's cash part and follows the same null rules as
        // recharge.
        return config != null && config.getCurrency() != null && config.getCurrency().getCash() != null
                && config.getCurrency().getCash().isOpen();
    }

    @Override
    public String getRule() {
        SystemConfigBean config = getSystemConfigBean();
        // Null when the config or its currency part is missing; the fragment then shows its
        // default rule text.
        return config == null || config.getCurrency() == null ? null : config.getCurrency().getRule();
    }
}
