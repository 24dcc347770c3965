package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Base of the order-message lists (the goods orders, the knowledge orders): hands the pages of
 * orders to the list, removes an order from it, and finds the comments on an order not sent yet.
 *
 * @param <T> the order
 */
public abstract class OrderMsgListPresenter<T, V extends ITSListView<T, ?>> extends AppBasePresenter<V> {

    public OrderMsgListPresenter(V rootView) {
        super(rootView);
    }

    protected void requestPage(Observable<List<T>> page, boolean isLoadMore) {
        addSubscription(page
                .subscribe(new BaseSubscribeForV2<List<T>>() {
                    @Override
                    protected void onSuccess(List<T> data) {
                        rootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showMessage(message);
                        rootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    public void requestCacheData(Long maxId, boolean isLoadMore) {
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    public boolean insertOrUpdateData(List<T> data, boolean isLoadMore) {
        return false;
    }

    /**
     * Removes the order at position from the user's list on the server (delete), then from the
     * list shown.
     */
    protected void deleteOrder(int position, Func1<T, Observable<?>> delete) {
        List<T> shown = rootView.getListDatas();
        if (position < 0 || position >= shown.size()) {
            return;
        }
        T order = shown.get(position);
        addSubscription(delete.call(order)
                .subscribe(new OrderSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        rootView.getListDatas().remove(order);
                        rootView.refreshData();
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success));
                    }
                }));
    }

    /**
     * True when a feed kept on this device (dao) comments on the order orderId (orderOf gives the
     * order a feed comments on, null for none) and was not sent yet: still sending, or failed.
     */
    public static boolean hasLocalComment(DynamicDetailBeanGreenDao dao, Long orderId, Func1<DynamicDetailBean, Long> orderOf) {
        if (dao == null || orderId == null) {
            return false;
        }
        List<DynamicDetailBean> feeds = dao.getMultiDataFromCache();
        if (feeds == null) {
            return false;
        }
        for (DynamicDetailBean feed : feeds) {
            if (feed.getState() != DynamicDetailBean.SEND_SUCCESS && orderId.equals(orderOf.call(feed))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A request about one order: its failure shows on the snackbar.
     */
    protected abstract class OrderSubscriber<D> extends BaseSubscribeForV2<D> {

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
    }
}
