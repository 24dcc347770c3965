/*
 * Loads the user's goods orders a page at a time through the base requestPage, and removes one
 * through the base deleteOrder with a repository delete. The next page is chosen by the id of the
 * last order the view already shows, not by maxId. Before the comment screen opens, the order is
 * fetched again from the server. If that copy already has a comment, the row is updated instead
 * and an event is posted.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailPresenter;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Pages the user's goods orders (GET api/v2/mall/orders, role from the view, paged by the id of
 * the last order), removes one from the list (PATCH api/v2/mall/orders/{id}) and checks whether
 * the buyer may comment on one.
 */
@FragmentScope
public class GoodsOrderMsgListPresenter extends OrderMsgListPresenter<GoodsOrderBean, GoodsOrderMsgListContract.View>
        implements GoodsOrderMsgListContract.Presenter {

    /**
     * Compared with the view's user type: only this value deletes as the shopkeeper, and any other
     * type deletes as the buyer.
     */
    static final String ROLE_SHOPKEEPER = "shopkeeper";

    @Inject
    ShopRepository mShopRepository;

    /** The feeds kept on this device, among them comments still sending or failed. */
    @Inject
    DynamicDetailBeanGreenDao mDynamicDetailBeanV2GreenDao;

    @Inject
    public GoodsOrderMsgListPresenter(GoodsOrderMsgListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // It stays null on a refresh, or when nothing is shown yet, and then asks for the first
        // page.
        Long after = null;
        List<GoodsOrderBean> shown = rootView.getListDatas();
        if (isLoadMore && shown != null && !shown.isEmpty()) {
            // For example, with shown ids 30, 25 and 18 and a load more, after is 18, so the next
            // page follows the last order shown.
            after = shown.get(shown.size() - 1).getId();
        }
        requestPage(mShopRepository.getMyOrderList(rootView.getUserType(), after, TSListFragment.DEFAULT_PAGE_SIZE), isLoadMore);
    }

    @Override
    public void deleteOrder(int position) {
        boolean asShopkeeper = ROLE_SHOPKEEPER.equals(rootView.getUserType());
        deleteOrder(position, order -> mShopRepository.deleteGoodsOrder(order.getId(), asShopkeeper));
    }

    @Override
    public boolean checkSendingOrSendFailedComment(GoodsOrderBean goodsOrderBean) {
        return OrderDetailPresenter.hasLocalComment(mDynamicDetailBeanV2GreenDao, goodsOrderBean);
    }

    @Override
    public void checkCanSendingComment(GoodsOrderBean goodsOrderBean) {
        // On success, onSuccess dismisses this snackbar. On a failure, OrderSubscriber shows the
        // error on the snackbar instead.
        rootView.showSnackLoadingMessage(mContext.getString(R.string.order_comment_checking));
        addSubscription(mShopRepository.getGoddsOrderById(goodsOrderBean.getId())
                .subscribe(new OrderSubscriber<GoodsOrderBean>() {
                    @Override
                    protected void onSuccess(GoodsOrderBean data) {
                        rootView.dismissSnackBar();
                        // The server's copy decides. A comment_id above 0 means a comment was made
                        // since the row was loaded.
                        if (data.getComment_id() > 0) {
                            // Commented meanwhile: the row shows it as commented.
                            goodsOrderBean.setComment_id(data.getComment_id());
                            rootView.refreshData();
                            rootView.showSnackWarningMessage(mContext.getString(R.string.had_commentd));
                            // Posts the shown bean, which now carries the comment id, so screens
                            // listening on this tag can update the same order.
                            EventBus.getDefault().post(goodsOrderBean, "event_update_goods_order");
                        } else {
                            // Hands on the freshly fetched order, not the bean from the row.
                            rootView.goSendGoodsComment(data);
                        }
                    }
                }));
    }
}
