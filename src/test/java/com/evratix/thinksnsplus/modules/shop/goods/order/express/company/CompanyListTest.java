package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import static org.junit.Assert.assertEquals;

import com.evratix.thinksnsplus.WithStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * A list screen loads from the server on entry when it has nothing cached (TSListFragment): the
 * courier list, opened as the express input screen opens it, shows the server's popular couriers.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyListTest extends WithStubServer {

    @Test
    public void showsTheServersPopularCouriersOnEntry() throws IOException {
        createAccount("fay", "13800000021", "secret1");
        waitFor(logIn("fay", "secret1")::isFinishing);
        CompanyListActivity activity = Robolectric.setupActivity(CompanyListActivity.class);
        CompanyListFragment list = (CompanyListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> !list.getListDatas().isEmpty());
        assertEquals(8, list.getListDatas().size());
        assertEquals("顺丰速运", list.getListDatas().get(0).getName());
    }
}
