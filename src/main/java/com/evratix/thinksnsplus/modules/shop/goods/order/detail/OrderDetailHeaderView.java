/*
 * Builds and fills the header shown above an order's details. The constructor inflates a layout,
 * looks up its child views and attaches click handlers, and bind copies one GoodsOrderBean into
 * those views. The click handlers read the bean stored by bind, so taps on the name, avatar or
 * goods block open screens for the user or commodity of the order last bound. bind may run again
 * with another order, and it sets each conditionally hidden view in both branches, so nothing from
 * an earlier order stays visible.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.ShopUtils;

import java.util.concurrent.TimeUnit;

public class OrderDetailHeaderView {
    private GoodsOrderBean orderBean;
    private Context context;
    private View rootView;
    private TextView addressView;
    private TextView addressNameView;
    private RelativeLayout goodsInfoLayout;
    private FilterImageView goodsImageView;
    private TextView goodsNameView;
    private TextView goodsOptionView;
    private TextView orderCountView;
    private TextView totalPriceView;
    private RelativeLayout orderInfoLayout;
    private TextView orderNumView;
    private TextView orderTimeView;
    private TextView orderMarkView;
    private TextView waitSalerSendView;
    private TextView orderMarkTitleView;
    private UserAvatarView avatarView;
    private TextView nameView;

    OrderDetailHeaderView(Context context) {
        this.context = context;
        // Inflating with a null parent drops the root's layout parameters from the XML. They are
        // therefore set explicitly below: full width, with height wrapping the content.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_order_detail_header, null);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        addressView = (TextView) rootView.findViewById(R.id.tv_address);
        addressNameView = (TextView) rootView.findViewById(R.id.tv_address_name);
        avatarView = (UserAvatarView) rootView.findViewById(R.id.iv_headpic);
        nameView = (TextView) rootView.findViewById(R.id.tv_name);
        goodsInfoLayout = (RelativeLayout) rootView.findViewById(R.id.rl_goods_info);
        goodsImageView = (FilterImageView) rootView.findViewById(R.id.iv_goods_pic);
        goodsNameView = (TextView) rootView.findViewById(R.id.tv_goods_name);
        goodsOptionView = (TextView) rootView.findViewById(R.id.tv_goods_option);
        orderCountView = (TextView) rootView.findViewById(R.id.txt_order_count);
        totalPriceView = (TextView) rootView.findViewById(R.id.txt_total_price);
        orderInfoLayout = (RelativeLayout) rootView.findViewById(R.id.ll_order_info);
        orderNumView = (TextView) rootView.findViewById(R.id.txt_order_num);
        orderTimeView = (TextView) rootView.findViewById(R.id.txt_order_time);
        orderMarkView = (TextView) rootView.findViewById(R.id.txt_order_mark);
        waitSalerSendView = (TextView) rootView.findViewById(R.id.txt_wait_saler_send);
        orderMarkTitleView = (TextView) rootView.findViewById(R.id.txt_order_mark_title);
        bindClicks();
    }

    /**
     * throttleFirst lets the first tap through and drops further taps for one second, so a quick
     * double tap opens a screen only once.
     */
    private void bindClicks() {
        RxView.clicks(nameView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onNameClicked);
        RxView.clicks(avatarView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onAvatarClicked);
        RxView.clicks(goodsInfoLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onGoodsClicked);
    }

    /**
     * Name and avatar both open the personal center for the order's user. bind must have run
     * first, because orderBean is read at tap time.
     */
    private void onNameClicked(Void aVoid) {
        openPersonalCenter(context, orderBean.getUser());
    }

    private void onAvatarClicked(Void aVoid) {
        openPersonalCenter(context, orderBean.getUser());
    }

    /**
     * Opens the goods detail for the commodity of the order last passed to bind.
     */
    private void onGoodsClicked(Void aVoid) {
        openGoodsDetail(context, orderBean.getCommodity());
    }

    private void openGoodsDetail(Context context, GoodsBean goodsBean) {
        GoodsDetailActivity.Companion.start(context, goodsBean);
    }

    private void openPersonalCenter(Context context, UserInfoBean userInfo){
        PersonalCenterFragment.startToPersonalCenter(context, userInfo);
    }

    View getRootView() {
        return rootView;
    }

    /**
     * Returns true when the order's shopkeeper id equals the id from AppApplication.getMyUserId,
     * otherwise false.
     */
    public Boolean isShopkeeper(GoodsOrderBean goodsOrderBean) {
        if (goodsOrderBean.getShopkeeper_id() == AppApplication.getMyUserId()) {
            return true;
        }
        return false;
    }

    public void bind(GoodsOrderBean goodsOrderBean) {
        orderBean = goodsOrderBean;
        // Null address parts become empty strings, and the four parts are joined with no
        // separator. For example, province "P", city null, county "C" and detail "D" display as
        // "PCD".
        addressView.setText((goodsOrderBean.getAddress().getProvince() == null ? "" : goodsOrderBean.getAddress().getProvince())
                + (goodsOrderBean.getAddress().getCity() == null ? "" : goodsOrderBean.getAddress().getCity())
                + (goodsOrderBean.getAddress().getCounty() == null ? "" : goodsOrderBean.getAddress().getCounty())
                + (goodsOrderBean.getAddress().getDetail() == null ? "" : goodsOrderBean.getAddress().getDetail()));
        addressNameView.setText(goodsOrderBean.getAddress().getName() + " " + goodsOrderBean.getAddress().getPhone());
        nameView.setText(goodsOrderBean.getUser().getName());
        ImageUtils.loadCircleUserHeadPicWithBorder(goodsOrderBean.getUser(), avatarView);
        // A NullPointerException on the way to the first photo's URL, or inside the loader, is
        // caught and logged, so the rest of the header still binds.
        try {
            ImageUtils.loadImageDefault(goodsImageView, goodsOrderBean.getCommodity().getPhotos().get(0).getImage().getUrl());
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
        goodsNameView.setText(goodsOrderBean.getCommodity().getTitle());
        // Shows the quantity prefixed with "x ", so quantity 3 becomes "x 3".
        orderCountView.setText("x " + goodsOrderBean.getQuantity());
        // Visibility is set in both branches because bind can be called again for another order on
        // the same view.
        if (goodsOrderBean.getCommodity_option() == null) {
            goodsOptionView.setVisibility(View.GONE);
        } else {
            goodsOptionView.setVisibility(View.VISIBLE);
            goodsOptionView.setText(goodsOrderBean.getCommodity_option());
        }
        // ShopUtils combines the amount, the score and the configured gold name into one styled
        // price text using the two given colours.
        totalPriceView.setText(ShopUtils.convertDisplayPriceWithColorForOrder(context,
                goodsOrderBean.getTotal_amount(), goodsOrderBean.getTotal_score(), SystemRepository.getGoldName(context),
                R.color.colorW3, R.color.important_for_content));
        // created_at is converted from UTC to a local timestamp and formatted as a numeric time
        // string. That string and the order id are placed into the order_number_format template.
        // The order time on the next line uses the same conversion.
        orderNumView.setText(String.format(context.getString(R.string.order_number_format), TimeUtils.getStandardTimeWithNum(TimeUtils.utc2LocalLong(goodsOrderBean.getCreated_at())), goodsOrderBean.getId()));
        orderTimeView.setText(TimeUtils.getStandardTimeWithYeay(TimeUtils.utc2LocalLong(goodsOrderBean.getCreated_at())));
        // The remark title and text are shown or hidden together, keyed only on whether the remark
        // is null. An empty string still shows both.
        if (goodsOrderBean.getUser_remark() != null) {
            orderMarkTitleView.setVisibility(View.VISIBLE);
            orderMarkView.setVisibility(View.VISIBLE);
            orderMarkView.setText(goodsOrderBean.getUser_remark());
        } else {
            orderMarkTitleView.setVisibility(View.GONE);
            orderMarkView.setVisibility(View.GONE);
        }

        // The waiting-for-shipment hint is shown only to the buyer while nothing has been shipped yet
        if (isShopkeeper(goodsOrderBean) || orderBean.getExpresses_count() != 0L) {
            // For example, a shopkeeper viewing an unshipped order hides the hint, and so does any
            // user once the expresses count is 1. Only a non-shopkeeper with an expresses count of
            // 0 sees it.
            waitSalerSendView.setVisibility(View.GONE);
        } else {
            waitSalerSendView.setVisibility(View.VISIBLE);
        }
    }
}
