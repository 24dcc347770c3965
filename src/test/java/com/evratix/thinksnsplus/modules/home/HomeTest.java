/*
 * Checks that home's find tab and its shop tile lead to the goods screen: after logging in, home
 * is built from the login's intent, the find tab and then the shop tile are clicked with the main
 * looper idled after each, and the next started intent must name GoodsContainerActivity.
 */
package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * Home's find page: its tiles lead to their parts of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends WithStubServer {

    @Test
    public void findTileOpensTheShop() throws IOException {
        createAccount("ben", "13800000003", "secret1");
        LoginActivity login = logIn("ben", "secret1");
        waitFor(login::isFinishing);
        // Home is built from the intent the login started, as the app would open it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.ll_find).performClick();
        // The tabs and tiles take clicks again once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.find_buy).performClick();
        // Idling after the tile's click lets it start its screen before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GoodsContainerActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
