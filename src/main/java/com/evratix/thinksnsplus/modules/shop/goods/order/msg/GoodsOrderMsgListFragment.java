package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import android.os.Bundle;
import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.modules.home.message.MessageAdapterV2;
import com.zhy.adapter.recyclerview.CommonAdapter;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 商品订单: the goods orders the user sold (this class, role "shopkeeper") or bought (a subclass
 * answers "user" from {@link #getUserType()}). A row opens the order, its state button ships or
 * shows the order; swiping a row reveals delete, which takes the order out of the list.
 */
public class GoodsOrderMsgListFragment extends TSListFragment<GoodsOrderMsgListContract.Presenter, GoodsOrderBean>
        implements GoodsOrderMsgListContract.View, MessageAdapterV2.OnSwipeItemClickListener {

    @Inject
    GoodsOrderMsgListPresenter mGoodsOrderMsgListPresenter;

    /** What holds the list, e.g. for a subclass's background. */
    protected View mRlListContainer;

    public static GoodsOrderMsgListFragment newInstance() {
        return newInstance(null);
    }

    public static GoodsOrderMsgListFragment newInstance(Bundle bundle) {
        GoodsOrderMsgListFragment fragment = new GoodsOrderMsgListFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_goods_order_msg_list;
    }

    @Override
    protected void initView(View rootView) {
        DaggerGoodsOrderMsgListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new GoodsOrderMsgListPresenterModule(this))
                .build()
                .inject(this);
        super.initView(rootView);
        mRlListContainer = rootView.findViewById(R.id.rl_list_container);
    }

    @Override
    protected CommonAdapter<GoodsOrderBean> getAdapter() {
        GoodsOrderMsgListAdapter adapter = new GoodsOrderMsgListAdapter(mActivity, mListDatas);
        adapter.setOnSwipeItemClickListener(this);
        return adapter;
    }

    @Override
    public String getUserType() {
        return GoodsOrderMsgListPresenter.ROLE_SHOPKEEPER;
    }

    /**
     * The seller does not comment on what they sold; the bought-orders list lets the buyer.
     */
    @Override
    public void goSendGoodsComment(GoodsOrderBean goodsOrderBean) {
    }

    /**
     * Alone on its screen the list shows its title; inside the order pager the pager's tabs do.
     */
    @Override
    protected boolean showToolbar() {
        return getActivity() instanceof GoodsOrderMsgListActivity;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.goods_order_list_title);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected float getItemDecorationSpacing() {
        return 10f;
    }

    @Override
    protected int setEmptView() {
        return R.mipmap.img_default_nothing;
    }

    @Override
    public void onLeftClick(int position) {
    }

    @Override
    public void onRightClick(int position) {
        showDeleteTipPopupWindow(getString(R.string.goods_order_delete_tip),
                () -> mPresenter.deleteOrder(position), true);
    }

    /**
     * An order changed elsewhere (shipped, commented): its row shows it.
     */
    @Subscriber(tag = "event_update_goods_order")
    public void onOrderUpdated(GoodsOrderBean goodsOrderBean) {
        if (goodsOrderBean == null || goodsOrderBean.getId() == null) {
            return;
        }
        for (int i = 0; i < mListDatas.size(); i++) {
            if (goodsOrderBean.getId().equals(mListDatas.get(i).getId())) {
                mListDatas.set(i, goodsOrderBean);
                refreshData();
                return;
            }
        }
    }
}
