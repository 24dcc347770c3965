/*
 * Loads bill records for the bill view. requestNetData fetches a page from BillRepository and
 * reports the result or the error to the view, insertOrUpdateData saves records through the
 * ContactProvider field, and requestCacheData returns nothing from storage.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class BillPresenter extends BaseWalletPresenter<BillContract.View> implements BillContract.Presenter {

    @Inject
    ContactProvider mRechargeSuccessBeanGreenDao;
    @Inject
    BillRepository mBillRepository;

    @Inject
    public BillPresenter(BillContract.View rootView) {
        super(rootView);
    }

    /**
     * 该方法只做数据存储
     */
    @Override
    public boolean insertOrUpdateData(@NotNull List<RechargeSuccessBean> data, boolean isLoadMore) {
        // The whole list is saved and true is returned whatever the value of isLoadMore.
        mRechargeSuccessBeanGreenDao.saveMultiData(data);
        return true;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // The cache path always answers with an empty list, so only the network path delivers
        // records.
        List<RechargeSuccessBean> data = new ArrayList<>();
        rootView.onCacheResponseSuccess(data, isLoadMore);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // maxId is unboxed and narrowed to int, so it must not be null; the view's bill type is
        // passed with it.
        addSubscription(mBillRepository.getBillList(maxId.intValue(), rootView.getBillType()).subscribe((new BaseSubscriber<List<RechargeSuccessBean>>() {
            @Override
            protected void onException(Throwable throwable) {
                super.onException(throwable);
                rootView.onResponseError(throwable, isLoadMore);
            }

            @Override
            protected void onFailure(String message, int code) {
                // A server failure only shows the message; unlike onException, the view's
                // response-error callback is not called.
                super.onFailure(message, code);
                rootView.showMessage(message);
            }

            @Override
            protected void onSuccess(List<RechargeSuccessBean> data) {
                rootView.onNetResponseSuccess(data, isLoadMore);
            }
        })));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }
}
