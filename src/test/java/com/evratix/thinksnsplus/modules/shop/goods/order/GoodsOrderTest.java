/*
 * Tests buying from the goods detail against the stub server. Each test publishes goods as one
 * account, logs a buyer in with points, adds a default address, and opens the order screen through
 * openOrder, which taps buy and waits for the confirm button. Outcomes are read from result popups
 * through popupText, from the mine page's purchase list, from the detail's stock text, and from
 * the server's order list through waitForOrders. A price of 0 makes a points-only goods, for which
 * the pay type choice is hidden.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.kownledge.KownledgeTest;
import com.evratix.thinksnsplus.modules.shop.goods.WithShop;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsCommentDynamicFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.paied.MineOrderContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory.PurchaseHistoryListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.List;

/**
 * Buying from the goods detail: confirm the order, pay with points or money, and the goods'
 * limits.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrderTest extends WithShop {

    @Test
    public void buyingWithPointsPaysTheOrderAndTakesItFromTheStock() throws Exception {
        logInAs("sam", "13800000031");
        // Price 0 and 50 points; amy's 80 points cover it.
        GoodsBean goods = publish("茶杯", 0, 50, sent -> { });
        logInAs("amy", "13800000032", 80);
        addAddress("广东省", true);

        GoodsOrderActivity order = openOrder(goods);
        // No money is due, so the pay type choice is hidden.
        assertEquals(View.GONE, order.findViewById(R.id.ll_pay_type_container).getVisibility());
        order.findViewById(R.id.bt_sure).performClick();
        assertEquals("支付成功", popupText(R.id.tv_pay_result_tip));

        // My orders (the mine page's entry): the order is paid with the points.
        MineOrderContainerActivity mine = Robolectric.buildActivity(MineOrderContainerActivity.class).setup().get();
        waitFor(() -> bought(mine) != null && !bought(mine).getListDatas().isEmpty());
        GoodsOrderBean paid = bought(mine).getListDatas().get(0);
        // Status 1 marks the paid order, and the full 50 points were charged.
        assertEquals(1, paid.getStatus());
        assertEquals(50, paid.getTotal_score());
        GoodsDetailActivity detail = detail(goods);
        // 65534 is one below the 65535 that unbought goods show in the money test, so the purchase
        // took one from the stock.
        waitFor(() -> "库存 65534".equals(text(detail, R.id.tv_goods_stock)));
    }

    @Test
    public void payingWithMoneyOffersTheSitesPayTypesAndLeavesTheOrderUnpaid() throws Exception {
        logInAs("tom", "13800000033");
        // 1000 fen and no points, so money is the only way to pay.
        GoodsBean goods = publish("茶壶", 1000, 0, sent -> { });
        logInAs("ann", "13800000034");
        addAddress("广东省", true);

        GoodsOrderActivity order = openOrder(goods);
        // wallet.recharge.types of the site settings: wechat and alipay; WeChat is chosen first.
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_wxpay).getVisibility());
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_alipay).getVisibility());
        assertTrue(((RadioButton) order.findViewById(R.id.rb_select_wxpay)).isChecked());
        // WeChat (the billing stand-in) answers cancelled through the app's pay entry screen.
        order.findViewById(R.id.bt_sure).performClick();
        takeWeChatAnswer();
        assertEquals("支付失败", popupText(R.id.tv_pay_result_tip));
        // Alipay (the billing stand-in) answers that the user left without paying.
        GoodsOrderActivity again = openOrder(goods);
        again.findViewById(R.id.ll_alipay).performClick();
        again.findViewById(R.id.bt_sure).performClick();
        assertEquals("6001用户中途取消", popupText(R.id.tv_pop_des));
        // Neither pays: the orders wait, the stock stays.
        List<GoodsOrderBean> orders = waitForOrders(2);
        for (GoodsOrderBean unpaid : orders) {
            assertEquals(0, unpaid.getStatus());
            assertEquals(1000, unpaid.getTotal_amount());
            // 65535 is the stock with nothing taken.
            assertEquals(65535, unpaid.getCommodity().getStock());
        }
    }

    @Test
    public void ordersOutsideTheGoodsAreasAndLimitsAreRefused() throws Exception {
        logInAs("ben", "13800000035");
        // Zero price and 10 points each; the quantity must be exactly 2, at most 3 may be bought
        // within 7 days, and 新疆 is a remote area.
        GoodsBean goods = publish("茶叶", 0, 10, sent -> {
            sent.setRemote_areas(Collections.singletonList("新疆"));
            sent.setOrder_min_qty(2);
            sent.setOrder_max_qty(2);
            sent.setBuy_limit_days(7);
            sent.setBuy_limit_qty(3);
        });
        logInAs("eva", "13800000036", 100);
        addAddress("新疆维吾尔自治区", true);

        // order opens a fresh order screen on each call, so earlier quantities and popups do not
        // carry over.
        order(goods, "1");
        assertEquals("该商品单次最少购买2件", popupText(R.id.tv_pop_des));
        order(goods, "3");
        assertEquals("该商品单次最多购买2件", popupText(R.id.tv_pop_des));
        order(goods, "2");
        // With the right quantity the area check is reached, and the default address in 新疆 is
        // refused.
        assertEquals("该地区暂不支持发货", popupText(R.id.tv_pop_des));

        // The new default address takes the order out of the remote area.
        addAddress("广东省", true);
        order(goods, "2");
        // Two items at 10 points each take 20 of eva's 100.
        assertEquals("支付成功", popupText(R.id.tv_pay_result_tip));
        // A second one would make 4 in 7 days, one more than the goods allows.
        order(goods, "2");
        assertEquals("该商品7天内最多购买3件，你已购买2件", popupText(R.id.tv_pop_des));
        // The refused attempts left no order on the server: only the paid one is listed.
        assertEquals(1, waitForOrders(1).size());
    }

    @Test
    public void theQuantityStaysBetweenOneAnd999() throws Exception {
        logInAs("fox", "13800000037");
        GoodsBean goods = publish("茶盒", 0, 10, sent -> { });
        logInAs("gil", "13800000038", 100);
        addAddress("广东省", true);

        GoodsOrderActivity order = openOrder(goods);
        EditText quantity = order.findViewById(R.id.tv_goods_num);
        // Reducing from the starting 1 leaves it at 1.
        order.findViewById(R.id.iv_goods_num_reduce).performClick();
        assertEquals("1", quantity.getText().toString());
        // An empty field resets to 1, a leading zero is dropped, and 1200 is capped to 999; each
        // check follows the set at once, so the corrections happen synchronously.
        quantity.setText("");
        assertEquals("1", quantity.getText().toString());
        quantity.setText("05");
        assertEquals("5", quantity.getText().toString());
        quantity.setText("1200");
        assertEquals("999", quantity.getText().toString());
    }

    @Test
    public void aBuyersCommentOnHisOrderIsListedInTheGoodsDetailOnce() throws Exception {
        logInAs("hal", "13800000039");
        GoodsBean goods = publish("茶匙", 0, 10, sent -> { });
        logInAs("ivy", "13800000030", 100);
        addAddress("广东省", true);
        openOrder(goods).findViewById(R.id.bt_sure).performClick();
        assertEquals("支付成功", popupText(R.id.tv_pay_result_tip));

        // 我买到的: the order's 评价, in words.
        MineOrderContainerActivity mine = Robolectric.buildActivity(MineOrderContainerActivity.class).setup().get();
        waitFor(() -> bought(mine) != null && !bought(mine).getListDatas().isEmpty());
        // Tapping 评价 on the first bought row opens a popup; popupText here only waits for its
        // first item to show.
        KownledgeTest.row(bought(mine), 0).findViewById(R.id.tv_comment).performClick();
        popupText(R.id.tv_pop_item1);
        // Drains earlier started screens so the next lastStarted returns the screen the popup item
        // starts.
        lastStarted();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_item1).performClick();
        SendDynamicActivity send = Robolectric.buildActivity(SendDynamicActivity.class, lastStarted()).setup().get();
        ((EditText) send.findViewById(R.id.et_send_dynamic_content)).setText("很好用");
        send.findViewById(R.id.tv_toolbar_right).performClick();
        waitFor(send::isFinishing);
        // The order's comment_id turns positive once the server links the comment to it.
        waitFor(() -> waitForOrders(1).get(0).getComment_id() > 0);

        GoodsDetailActivity detail = detail(goods);
        // The detail's comment count reaches 评价 1 once the comment is attached to the goods.
        waitFor(() -> "评价 1".equals(text(detail, R.id.tv_goods_comment)));
        // The comment list is a child of the detail's first fragment, held in
        // fl_goods_comment_content.
        GoodsCommentDynamicFragment comments = (GoodsCommentDynamicFragment) detail.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentById(R.id.fl_goods_comment_content);
        waitFor(() -> !comments.getListDatas().isEmpty());
        assertEquals("很好用", comments.getListDatas().get(0).getFeed_content());
        // A second comment is refused.
        detail.findViewById(R.id.tv_goods_comment).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("每个订单只能评价一次", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** Confirms an order of this quantity on a new order screen. */
    private static void order(GoodsBean goods, String quantity) {
        GoodsOrderActivity order = openOrder(goods);
        ((EditText) order.findViewById(R.id.tv_goods_num)).setText(quantity);
        // Confirming does not wait for the outcome; callers read the popup that follows.
        order.findViewById(R.id.bt_sure).performClick();
    }

    /** Taps the detail's buy and waits for the order screen's default address. */
    private static GoodsOrderActivity openOrder(GoodsBean goods) {
        // tapToOpen repeats the buy tap until the order screen starts, so taps made while the
        // detail loads are not lost.
        GoodsOrderActivity order = tapToOpen(detail(goods), R.id.tv_goods_buy, GoodsOrderActivity.class);
        // Callers can confirm straight away, since the button is enabled by the time this returns.
        waitFor(() -> order.findViewById(R.id.bt_sure).isEnabled());
        return order;
    }

    /**
     * Searches the order container's pages for the purchase list, returning null until that page
     * is attached; callers' wait conditions allow for the null.
     */
    private static PurchaseHistoryListFragment bought(MineOrderContainerActivity mine) {
        for (Fragment page : mine.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments()) {
            if (page instanceof PurchaseHistoryListFragment) {
                return (PurchaseHistoryListFragment) page;
            }
        }
        return null;
    }

    /** The orders the logged-in user bought, once the server holds count of them. */
    private static List<GoodsOrderBean> waitForOrders(int count) {
        // A one-element array lets the lambda keep the last fetched list; the raw List is needed
        // because Java cannot create a generic array.
        List<GoodsOrderBean>[] orders = new List[1];
        waitFor(() -> {
            // Each poll refetches up to 20 of the user's orders as buyer, and the last poll's list
            // is returned, which may hold more than count.
            orders[0] = await(new ShopRepository(services()).getMyOrderList("user", null, 20));
            return orders[0].size() >= count;
        });
        return orders[0];
    }
}
