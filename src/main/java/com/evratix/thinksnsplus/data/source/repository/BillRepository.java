package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationRechargeOrderBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The wallet and points money: recharges, withdrawals and bills, through the wallet client.
 */
public class BillRepository {
    /**
     * Set by BillRepositoryMembersInjector after construction.
     */
    UserInfoRepository mUserInfoRepository;
    private final WalletClient mWalletClient;

    @Inject
    public BillRepository(ServiceManager serviceManager) {
        this.mWalletClient = serviceManager.getWalletClient();
    }

    public UserInfoRepository getUserInfoRepository() {
        return mUserInfoRepository;
    }

    /**
     * Starts a points recharge: the server makes a waiting order for the amount. The points come
     * only once the order is paid through the payment SDK named by type.
     *
     * @param type   WalletClient.RECHARGE_TYPE_WECHAT or RECHARGE_TYPE_ALIPAY
     * @param amount the money in fen
     */
    public Observable<IntegrationRechargeOrderBean> createIntegrationRechargeOrder(String type, long amount) {
        return mWalletClient.createIntegrationRechargeOrder(type, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the login user's wallet bills (its recharges and withdrawals, in fen), newest first.
     *
     * @param maxId the id of the last bill shown, 0 for the first page
     * @param type  BillContract.BILL_TYPE_INCOME or BILL_TYPE_EXPENSE, null for all bills
     */
    public Observable<List<RechargeSuccessBean>> getBillList(int maxId, Integer type) {
        return mWalletClient.getWalletOrders(maxId > 0 ? maxId : null, TSListFragment.DEFAULT_PAGE_SIZE, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the login user's points bills, newest first; the arguments as in getBillList.
     */
    public Observable<List<RechargeSuccessBean>> getIntegrationBillList(int maxId, Integer type) {
        return mWalletClient.getBillList(maxId > 0 ? maxId : null, TSListFragment.DEFAULT_PAGE_SIZE, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the login user's wallet withdrawals, newest first.
     *
     * @param maxId the id of the last withdrawal shown, 0 for the first page
     */
    public Observable<List<WithdrawalsListBean>> getWithdrawListDetail(int maxId) {
        return mWalletClient.getWithdrawListDetail(maxId > 0 ? maxId : null, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes money out of the wallet; the site pays it out to the account later.
     *
     * @param value   the money in fen
     * @param type    WalletClient.RECHARGE_TYPE_ALIPAY or RECHARGE_TYPE_WECHAT
     * @param account the account that receives it
     */
    public Observable<WithdrawalsListBean> withdraw(long value, String type, String account) {
        return mWalletClient.withdraw(value, type, account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes points out (to be turned into money once the site agrees).
     *
     * @param amount the points
     */
    public Observable<Object> integrationWithdrawals(long amount) {
        return mWalletClient.integrationWithdraw(amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Starts a wallet recharge: the server makes a waiting order, paid through the payment SDK
     * named by type.
     *
     * @param type   WalletClient.RECHARGE_TYPE_WECHAT or RECHARGE_TYPE_ALIPAY
     * @param amount the money in fen
     */
    public Observable<IntegrationRechargeOrderBean> createWalletRechargeOrder(String type, long amount) {
        return mWalletClient.createWalletRechargeOrder(type, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
