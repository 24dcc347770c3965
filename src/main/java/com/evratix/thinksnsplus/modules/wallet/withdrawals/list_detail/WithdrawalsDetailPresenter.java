/*
 * Presenter for the withdrawal detail list that serves rows from a local DAO cache and from
 * BillRepository over the network, passing each result to the view with the caller's isLoadMore
 * flag unchanged.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.db.local.dao.WithdrawalsListBeanDao;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class WithdrawalsDetailPresenter extends BaseWalletPresenter<WithdrawalsDetailConstract.View> implements WithdrawalsDetailConstract.Presenter {

    @Inject
    WithdrawalsListBeanDao withdrawalsListBeanDao;
    @Inject
    BillRepository billRepository;

    @Inject
    public WithdrawalsDetailPresenter(WithdrawalsDetailConstract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<WithdrawalsListBean> data, boolean isLoadMore) {
        withdrawalsListBeanDao.saveMultiData(data);
        return true;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Hands the view whatever getMultiDataFromCache yields, without filtering by maxId.
        rootView.onCacheResponseSuccess(withdrawalsListBeanDao.getMultiDataFromCache(), isLoadMore);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId must be non-null, and intValue narrows it to int, so an id above Integer.MAX_VALUE
        // wraps, for example 2147483648L becomes -2147483648.
        addSubscription(billRepository.getWithdrawListDetail(maxId.intValue())
                .subscribe(new BaseSubscriber<List<WithdrawalsListBean>>() {
                    @Override
                    protected void onException(Throwable e) {
                        super.onException(e);
                        rootView.onResponseError(e, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showMessage(message);
                    }

                    @Override
                    protected void onSuccess(List<WithdrawalsListBean> data) {
                        rootView.onNetResponseSuccess(data, isLoadMore);
                    }
                }));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }
}
