/*
 * Exercises the goods detail screen against the stub server, with accounts and goods made through
 * WithShop. Each test logs a seller in, publishes goods, may switch to another account, then opens
 * the detail and taps its controls. Results are read on screen and through ShopRepository calls
 * made as the logged-in user. The detail's own loads finish at their own times, so each tap is
 * followed by a waitFor on the expected text or server state rather than an immediate assert.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.modules.home.mine.collect.MineCircleContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.WithShop;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The goods detail: a user collects goods, the seller pins and deletes his own.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest extends WithShop {

    @Test
    public void collectedGoodsAreListedInTheUsersCollection() throws Exception {
        logInAs("sue", "13800000041");
        // A second goods, 茶壶, is published so the collection page has something it must leave out.
        GoodsBean cup = publish("茶杯", 100, 10, sent -> { });
        publish("茶壶", 100, 10, sent -> { });
        logInAs("joe", "13800000042");
        GoodsDetailActivity detail = detail(cup);
        // Tapped again while the goods shows uncollected (the detail's own reload may answer last).
        waitFor(() -> {
            if (text(detail, R.id.tv_goods_collect).startsWith("收藏")) {
                detail.findViewById(R.id.tv_goods_collect).performClick();
            }
            // The loop ends only on the exact text 已收藏 1, so a collect hidden by a late reload is
            // tapped again until the server's count shows.
            return "已收藏 1".equals(text(detail, R.id.tv_goods_collect));
        });

        // The mine page's collections: its goods page lists the collected goods alone.
        MineCircleContainerActivity mine = Robolectric.buildActivity(MineCircleContainerActivity.class).setup().get();
        // The container's first fragment holds the pages, and its first child is taken as the
        // goods page.
        GoodsListFragment goods = (GoodsListFragment) mine.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        waitFor(() -> !goods.getListDatas().isEmpty());
        // Exactly one entry shows the never-collected 茶壶 is left out.
        assertEquals(1, goods.getListDatas().size());
        assertEquals("茶杯", goods.getListDatas().get(0).getTitle());
    }

    @Test
    public void theSellerPinsAndDeletesHisGoods() throws Exception {
        logInAs("kay", "13800000043");
        GoodsBean older = publish("旧茶杯", 100, 10, sent -> { });
        publish("新茶杯", 100, 10, sent -> { });
        // The older goods is opened because pinning it changes the order: before the pin, the
        // newer one leads the list sorted by updated_at.
        GoodsDetailActivity detail = detail(older);

        // Menu item 0 pins the goods; shopList sorts by topped_at first, so the pinned older goods
        // moves to the front.
        more(detail, 0);
        waitFor(() -> "旧茶杯".equals(shopList().get(0).getTitle()));
        // Menu item 3 asks to delete, and the delete is confirmed through the alert's positive
        // button.
        more(detail, 3);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> detail.findViewById(R.id.tv_goods_deleted).getVisibility() == View.VISIBLE);
        // One goods left, the newer one, shows the delete reached the server and not just the
        // screen.
        assertEquals(1, shopList().size());
        assertEquals("新茶杯", shopList().get(0).getTitle());
    }

    @Test
    public void followingTheSellerHoldsWhenTheDetailOpensAgain() throws Exception {
        logInAs("ned", "13800000044");
        GoodsBean bowl = publish("茶碗", 100, 10, sent -> { });
        // Nobody follows himself.
        assertEquals(View.GONE, detail(bowl).findViewById(R.id.tv_seller_follow).getVisibility());
        // The second account is the viewer who follows ned.
        logInAs("oli", "13800000045");
        GoodsDetailActivity detail = detail(bowl);
        // A tap before the detail has its seller is dropped.
        waitFor(() -> "ned".equals(text(detail, R.id.tv_seller_name)));
        detail.findViewById(R.id.tv_seller_follow).performClick();
        // The follow is checked on the server's view of the seller, not only on the button.
        waitFor(() -> seller(bowl).isFollower());

        // A fresh detail must rebuild the follow state from the server to show 已关注.
        GoodsDetailActivity again = detail(bowl);
        waitFor(() -> "已关注".equals(text(again, R.id.tv_seller_follow)));
        again.findViewById(R.id.tv_seller_follow).performClick();
        // Both the button text and the server must agree that the follow was undone.
        waitFor(() -> "+ 关注".equals(text(again, R.id.tv_seller_follow)) && !seller(bowl).isFollower());
    }

    /** The seller of the goods as the server shows him to the logged-in user. */
    private static UserInfoBean seller(GoodsBean goods) {
        // Refetches the goods by id and takes its user; isFollower there reflects the logged-in
        // viewer.
        return await(new ShopRepository(services()).getGoodsById(String.valueOf(goods.getId()))).getUser();
    }

    /** Picks the item of the seller's "more" menu. */
    private static void more(GoodsDetailActivity detail, int item) {
        // The toolbar's right action opens the menu as the latest dialog; performItemClick with a
        // null view picks the item by position.
        detail.findViewById(R.id.tv_toolbar_right).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        menu.getListView().performItemClick(null, item, item);
    }

    /** The logged-in seller's goods, in the order the shop lists them. */
    private static List<GoodsBean> shopList() {
        // Up to 20 of the logged-in user's goods, pinned ones first, then the most recently
        // updated.
        return await(new ShopRepository(services()).getGoodsList(AppApplication.getMyUserId(), null, null, null, null, 20, null, null,
                null, "topped_at desc, updated_at desc", null));
    }
}
