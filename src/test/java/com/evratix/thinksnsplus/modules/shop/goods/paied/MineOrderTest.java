package com.evratix.thinksnsplus.modules.shop.goods.paied;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.shop.goods.WithShop;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * My goods orders, opened from the mine page right after logging in: a user who may sell goods
 * gets the sold orders' tab too, though the permissions come after the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MineOrderTest extends WithShop {

    @Test
    public void aSellersFirstOpenAfterLoggingInHasTheSoldOrdersTab() throws Exception {
        // A new start of the app: the permissions' holder outlives the tests' applications.
        ReflectionHelpers.setStaticField(TSUerPerMissonUtil.class, "sInstance", null);
        createAccount("ida", "13800000071", "secret1");
        LoginActivity login = logIn("ida", "secret1");
        waitFor(login::isFinishing);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.ll_mine).performClick();
        MineOrderContainerActivity orders = tapToOpen(home, R.id.mine_goods_order, MineOrderContainerActivity.class);
        ViewPager tabs = orders.findViewById(R.id.vp_fragment);
        waitFor(() -> tabs.getAdapter().getCount() == 2);
        assertEquals("我卖出的", tabs.getAdapter().getPageTitle(0));
        assertEquals("我买到的", tabs.getAdapter().getPageTitle(1));
    }
}
