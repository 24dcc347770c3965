package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Loads the expresses of the order shown (GET api/v2/mall/orders/{id}/expresses) and checks
 * whether the buyer may comment on it.
 */
@FragmentScope
public class OrderDetailPresenter extends AppBasePresenter<OrderDetailContract.View>
        implements OrderDetailContract.Presenter {

    @Inject
    ShopRepository mShopRepository;

    /** The feeds kept on this device, among them comments still sending or failed. */
    @Inject
    DynamicDetailBeanGreenDao mDynamicDetailBeanV2GreenDao;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        GoodsOrderBean order = rootView.getGoodOrder();
        if (order == null || order.getId() == null) {
            rootView.onResponseError(null, isLoadMore);
            return;
        }
        addSubscription(mShopRepository.getExpressList(order.getId())
                .subscribe(new BaseSubscribeForV2<List<ExpressInfoBean>>() {
                    @Override
                    protected void onSuccess(List<ExpressInfoBean> data) {
                        rootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                        rootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<ExpressInfoBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public boolean checkSendingOrSendFailedComment(GoodsOrderBean goodsOrderBean) {
        return hasLocalComment(mDynamicDetailBeanV2GreenDao, goodsOrderBean);
    }

    @Override
    public void checkCanSendingComment(GoodsOrderBean goodsOrderBean) {
        rootView.showSnackLoadingMessage(mContext.getString(R.string.order_comment_checking));
        addSubscription(mShopRepository.getGoddsOrderById(goodsOrderBean.getId())
                .subscribe(new BaseSubscribeForV2<GoodsOrderBean>() {
                    @Override
                    protected void onSuccess(GoodsOrderBean data) {
                        rootView.dismissSnackBar();
                        if (data.getComment_id() > 0) {
                            // Commented meanwhile (e.g. from another device): show it as commented.
                            goodsOrderBean.setComment_id(data.getComment_id());
                            rootView.showSnackWarningMessage(mContext.getString(R.string.had_commentd));
                            EventBus.getDefault().post(goodsOrderBean, "event_update_goods_order");
                        } else {
                            rootView.goSendGoodsComment(data);
                        }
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

    /**
     * True when a feed kept on this device comments on the order (its goods carry the order id)
     * and was not sent yet: still sending, or failed.
     */
    static boolean hasLocalComment(DynamicDetailBeanGreenDao dao, GoodsOrderBean goodsOrderBean) {
        if (dao == null || goodsOrderBean == null || goodsOrderBean.getId() == null) {
            return false;
        }
        List<DynamicDetailBean> feeds = dao.getMultiDataFromCache();
        if (feeds == null) {
            return false;
        }
        for (DynamicDetailBean feed : feeds) {
            if (feed.getState() != DynamicDetailBean.SEND_SUCCESS && feed.getCommodity() != null
                    && goodsOrderBean.getId().equals(feed.getCommodity().getMall_order_id())) {
                return true;
            }
        }
        return false;
    }
}
