package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Pages the user's goods orders (GET api/v2/mall/orders, role from the view, paged by the id of
 * the last order), removes one from the list (PATCH api/v2/mall/orders/{id}) and checks whether
 * the buyer may comment on one.
 */
@FragmentScope
public class GoodsOrderMsgListPresenter extends AppBasePresenter<GoodsOrderMsgListContract.View>
        implements GoodsOrderMsgListContract.Presenter {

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
        Long after = null;
        List<GoodsOrderBean> shown = rootView.getListDatas();
        if (isLoadMore && shown != null && !shown.isEmpty()) {
            after = shown.get(shown.size() - 1).getId();
        }
        addSubscription(mShopRepository.getMyOrderList(rootView.getUserType(), after, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new BaseSubscribeForV2<List<GoodsOrderBean>>() {
                    @Override
                    protected void onSuccess(List<GoodsOrderBean> data) {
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

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<GoodsOrderBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void deleteOrder(int position) {
        List<GoodsOrderBean> shown = rootView.getListDatas();
        if (position < 0 || position >= shown.size()) {
            return;
        }
        GoodsOrderBean order = shown.get(position);
        boolean asShopkeeper = ROLE_SHOPKEEPER.equals(rootView.getUserType());
        addSubscription(mShopRepository.deleteGoodsOrder(order.getId(), asShopkeeper)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        rootView.getListDatas().remove(order);
                        rootView.refreshData();
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success));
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

    @Override
    public boolean checkSendingOrSendFailedComment(GoodsOrderBean goodsOrderBean) {
        if (mDynamicDetailBeanV2GreenDao == null || goodsOrderBean == null || goodsOrderBean.getId() == null) {
            return false;
        }
        List<DynamicDetailBean> feeds = mDynamicDetailBeanV2GreenDao.getMultiDataFromCache();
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

    @Override
    public void checkCanSendingComment(GoodsOrderBean goodsOrderBean) {
        rootView.showSnackLoadingMessage(mContext.getString(R.string.order_comment_checking));
        addSubscription(mShopRepository.getGoddsOrderById(goodsOrderBean.getId())
                .subscribe(new BaseSubscribeForV2<GoodsOrderBean>() {
                    @Override
                    protected void onSuccess(GoodsOrderBean data) {
                        rootView.dismissSnackBar();
                        if (data.getComment_id() > 0) {
                            // Commented meanwhile: the row shows it as commented.
                            goodsOrderBean.setComment_id(data.getComment_id());
                            rootView.refreshData();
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
}
