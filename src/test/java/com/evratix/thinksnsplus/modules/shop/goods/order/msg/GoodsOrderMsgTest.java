/*
 * Places an order through the shop repository as a buyer account, on goods that a seller account
 * has just published. It then logs the seller back in through the login screen and opens the
 * order-message list from the mine page. The first entry of that list is checked against the
 * goods, the buyer and the points that the set-up calls used.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.request.shop.CreatOrderRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.shop.goods.WithShop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Order messages, from the mine page: the seller sees the order a buyer just placed.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrderMsgTest extends WithShop {

    @Test
    public void theSellerSeesTheNewOrderInHisOrderMessages() throws Exception {
        logInAs("joe", "13800000041");
        // The 20 given here, the pay_score set below and the asserted total all agree: with a
        // quantity of 1, the order's total points is expected to be that same 20.
        GoodsBean goods = publish("茶盘", 0, 20, sent -> { });
        logInAs("kim", "13800000042", 50);
        addAddress("广东省", true);
        CreatOrderRequestBean request = new CreatOrderRequestBean();
        request.setCommodity_id(goods.getId());
        // The address id is read back from the buyer's address list, whose first entry is the one
        // addAddress made for this new account, so the order uses an address the server holds.
        request.setAddress_id((long) await(new UserInfoRepository(services()).getGoodsAddress()).get(0).getId());
        request.setQuantity(1);
        request.setPay_score(20);
        await(new ShopRepository(services()).createGoodsOrder(request));

        LoginActivity login = logIn("joe", "secret1");
        waitFor(login::isFinishing);
        // Robolectric only records started activities, so the home screen is built from the intent
        // that the finished login screen started.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.ll_mine).performClick();
        GoodsOrderMsgListActivity messages = tapToOpen(home, R.id.mine_goods_order_msg, GoodsOrderMsgListActivity.class);
        GoodsOrderMsgListFragment list = (GoodsOrderMsgListFragment) messages.getSupportFragmentManager().getFragments().get(0);
        // The message list loads asynchronously, so its entries are read only once it holds data.
        waitFor(() -> !list.getListDatas().isEmpty());
        GoodsOrderBean order = list.getListDatas().get(0);
        assertEquals("茶盘", order.getCommodity().getTitle());
        assertEquals("kim", order.getUser().getName());
        assertEquals(20, order.getTotal_score());
    }
}
