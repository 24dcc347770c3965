package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.ListPageSubscriber;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.OrderMsgListPresenter;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Loads the expresses of the order shown (GET api/v2/mall/orders/{id}/expresses) and checks
 * whether the buyer may comment on it.
 */
@FragmentScope
public class OrderDetailPresenter extends OrderMsgListPresenter<ExpressInfoBean, OrderDetailContract.View>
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
                .subscribe(new ListPageSubscriber<>(rootView, isLoadMore)));
    }

    @Override
    public boolean checkSendingOrSendFailedComment(GoodsOrderBean goodsOrderBean) {
        return hasLocalComment(mDynamicDetailBeanV2GreenDao, goodsOrderBean);
    }

    @Override
    public void checkCanSendingComment(GoodsOrderBean goodsOrderBean) {
        rootView.showSnackLoadingMessage(mContext.getString(R.string.order_comment_checking));
        addSubscription(mShopRepository.getGoddsOrderById(goodsOrderBean.getId())
                .subscribe(new OrderSubscriber<GoodsOrderBean>() {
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
                }));
    }

    /**
     * True when a feed kept on this device comments on the order (its goods carry the order id)
     * and was not sent yet: still sending, or failed.
     */
    public static boolean hasLocalComment(DynamicDetailBeanGreenDao dao, GoodsOrderBean goodsOrderBean) {
        return goodsOrderBean != null && hasLocalComment(dao, goodsOrderBean.getId(),
                feed -> feed.getCommodity() == null ? null : feed.getCommodity().getMall_order_id());
    }
}
