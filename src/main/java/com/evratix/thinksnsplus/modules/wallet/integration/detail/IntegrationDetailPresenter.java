/*
 * Fetches pages of points bills from BillRepository for the list fragment and reports each outcome
 * back to it. Cache requests answer with an empty list and writes store nothing, so every row
 * shown comes from the server. The view supplies the bill kind on each request, and the maxId
 * cursor comes from the fragment's getMaxId.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Pages the points bills of the view's kind from the server; nothing is kept on the device.
 */
public class IntegrationDetailPresenter extends BaseWalletPresenter<IntegrationDetailContract.View>
        implements IntegrationDetailContract.Presenter {

    @Inject
    BillRepository mBillRepository;

    @Inject
    public IntegrationDetailPresenter(IntegrationDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public String getIntegrationRule() {
        // The rule is read from the shared system config and is null when either the config or its
        // currency part is missing.
        SystemConfigBean config = getSystemConfigBean();
        return config == null || config.getCurrency() == null ? null : config.getCurrency().getRule();
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<RechargeSuccessBean> data, boolean isLoadMore) {
        // There is nothing to write because bills are not stored; the method reports true
        // regardless.
        return true;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // An empty list stands in for the cache on both the first load and load-more.
        rootView.onCacheResponseSuccess(new ArrayList<RechargeSuccessBean>(), isLoadMore);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // A null cursor becomes 0 for the first page; otherwise the id is narrowed to int, so 37
        // stays 37.
        int after = maxId == null ? 0 : maxId.intValue();
        // The bill kind is read from the view on every call, so a null kind asks for all bills
        // each time.
        addSubscription(mBillRepository.getIntegrationBillList(after, rootView.getBillType())
                .subscribe(new BaseSubscriber<List<RechargeSuccessBean>>() {
                    @Override
                    protected void onSuccess(List<RechargeSuccessBean> data) {
                        rootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server failure shows its message, then ends the load with a null
                        // throwable because there is no exception; isLoadMore tells the list which
                        // load failed.
                        super.onFailure(message, code);
                        rootView.showMessage(message);
                        rootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Unlike a failure, the exception itself is passed to the view and no
                        // message is shown here.
                        super.onException(throwable);
                        rootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }
}
