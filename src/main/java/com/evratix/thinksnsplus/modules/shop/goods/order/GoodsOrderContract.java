package com.evratix.thinksnsplus.modules.shop.goods.order;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow;

import java.util.List;

/**
 * @Describe 确认购买：收货地址、规格、数量、备注，用积分（不足时用微信/支付宝）下单支付
 */
public interface GoodsOrderContract {

    interface View extends IBaseView<Presenter> {

        /**
         * @return true when the goods is bought at its original (market) price
         */
        boolean checkIsBuyOrigin();

        /**
         * Shows the goods' "read before buying" text; the right button goes on to pay.
         */
        void showBuyingReadingPop(String des, PayReadingPopWindow.CenterPopWindowItemClickListener listener);

        /**
         * Shows why the order can't be placed (limits, area, balance...).
         */
        void showGoodsBuyLimitPop(String tipStr);

        /**
         * Shows the pay result: 0 success, 1 failure, 2 not enough points.
         *
         * @param errorTipStr an extra line under the result, may be null
         */
        void showPayResultPop(int payTag, String errorTipStr);

        /**
         * The user's addresses; the default one (or the first) is shown.
         */
        void updateDefaultAddress(List<GoodsAddressBean> goodsAddressBeans);

        /**
         * Enables the pay button again when the order may be sent.
         */
        void updatePayButtonState();
    }

    interface Presenter extends IBasePresenter {

        /**
         * Loads the user's addresses into the view.
         */
        void getAddress();

        /**
         * Checks the limits and the area, shows the goods' reading if it has one, then creates the
         * order and pays it.
         *
         * @param payType         "AlipayOrder", "WechatOrder", or null for points only
         * @param isOrigPrice     bought at the market price
         * @param payScore        the points spent, null when none
         */
        void goPay(String payType, GoodsBean goodsBean, int chooseNum, GoodsAddressBean goodsAddressBean,
                   String userRemark, String commodityOption, boolean isOrigPrice, Integer payScore);

        boolean isIntegrationBalanceCheck(Throwable throwable);

        void handleGoldNotEnough();

        SystemConfigBean getSystemConfigBean();

        String getGoldName();

        int currency2Fen(long currency);
    }
}
