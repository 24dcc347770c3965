/*
 * Walks from the home screen's find tab to the shop home, then checks its categories, its goods
 * and the area filter. The seller publishes two goods, one with 北京 in its remote areas. The shop
 * home must list both at first. In the area picker the test picks position 1 at each of the
 * province, city and district levels, and the list must then drop to 烤鸭 alone. The picker's result
 * is handed back to the shop by hand through receiveResult.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.WithShop;
import com.evratix.thinksnsplus.modules.shop.goods.address.location.LocationSelectActivity;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * The find page's shop tile opens the shop home: its categories, the goods, and the goods sold to
 * the area the user picks.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsHomeTest extends WithShop {

    @Test
    public void shopTileOpensTheShopHomeAndItsAreaPicker() throws Exception {
        logInAs("lee", "13800000051");
        publish("烤鸭", 100, 10, sent -> { });
        // 普洱 names 北京 as a remote area, the goods the 北京 pick below removes from the list.
        publish("普洱", 100, 10, sent -> sent.setRemote_areas(Collections.singletonList("北京")));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_find).performClick();
        GoodsContainerActivity shop = tapToOpen(home, R.id.find_buy, GoodsContainerActivity.class);
        // The container's first fragment adds its child page later, so the child list is awaited
        // before it is read and cast.
        waitFor(() -> !shop.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().isEmpty());
        GoodsHomeFragment page = (GoodsHomeFragment) shop.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        // Both goods must load before the filter is applied, so the later drop to one entry means
        // something.
        waitFor(() -> page.getListDatas().size() == 2);
        // "推荐" and the server's six categories
        RecyclerView categories = page.getView().findViewById(R.id.rv_goods_home_classify_top);
        waitFor(() -> categories.getAdapter().getItemCount() == 7);

        // One bar has the back arrow and the search: the page's own keeps the area.
        assertEquals(View.GONE, page.getView().findViewById(R.id.tv_toolbar_left).getVisibility());
        assertEquals(View.GONE, page.getView().findViewById(R.id.tv_toolbar_right).getVisibility());

        // The title (the area) opens the picker; 北京市 东城区 leaves out the goods not sent to 北京.
        TextView title = page.getView().findViewById(R.id.tv_toolbar_center);
        // 全国 is the title before any area is picked.
        assertEquals("全国", title.getText().toString());
        title.performClick();
        LocationSelectActivity picker = Robolectric.buildActivity(LocationSelectActivity.class,
                shadowOf(shop).getNextStartedActivity()).setup().get();
        // Each level's list fills after the previous pick, so it is awaited, then measured and
        // laid out so position 1 has a view holder to click.
        for (int level : new int[]{R.id.rv_province, R.id.rv_city, R.id.rv_area}) {
            RecyclerView places = picker.findViewById(level);
            waitFor(() -> places.getAdapter().getItemCount() > 1);
            places.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            places.layout(0, 0, 480, 800);
            places.findViewHolderForAdapterPosition(1).itemView.performClick();
        }
        picker.findViewById(R.id.tv_toolbar_right).performClick();
        // Robolectric records the picker's result without delivering it, so it is passed to the
        // shop by hand, with the picker's own intent as the request.
        shadowOf(shop).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> page.getListDatas().size() == 1);
        // The title now shows the district picked, and the only goods left is the one with no
        // remote areas.
        assertEquals("东城区", title.getText().toString());
        assertEquals("烤鸭", page.getListDatas().get(0).getTitle());
    }
}
