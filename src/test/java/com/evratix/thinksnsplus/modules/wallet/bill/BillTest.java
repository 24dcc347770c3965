/*
 * Robolectric tests of the bill screen, run against the stub server that WithStubServer provides.
 * Each test creates an account, waits until the login screen finishes, then opens BillActivity
 * through open() and reads the list held by its BillFragment. One test fills two pages with
 * recharge orders and checks their order and paging; the other checks a user with no orders.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The bill list shows the logged-in user's bills, newest first, a page at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class BillTest extends WithStubServer {

    @Test
    public void showsTheBillsOfTheUsersRechargesAndPagesOn() throws IOException {
        createAccount("dora", "13800000005", "secret1");
        // The login activity finishing is the signal that login is done, so the repository calls
        // below run as this user.
        waitFor(logIn("dora", "secret1")::isFinishing);
        BillRepository repository = new BillRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
        AtomicInteger made = new AtomicInteger();
        // Orders are for 100, 200 … 1600; newest first therefore puts 1600 at index 0 and 100
        // last.
        for (int i = 1; i <= 16; i++) {
            repository.createWalletRechargeOrder(WalletClient.RECHARGE_TYPE_ALIPAY, i * 100).subscribe(order -> made.incrementAndGet());
            int count = i;
            // Waiting for each order before making the next keeps their creation order fixed,
            // which the amount assertions rely on.
            waitFor(() -> made.get() == count);
        }
        BillFragment bills = open();
        // Sixteen orders with 15 on the first page means one more must arrive on the next page.
        waitFor(() -> bills.getListDatas().size() == 15);
        assertEquals(1600, bills.getListDatas().get(0).getAmount());
        // Calls the fragment's load-more handler with its refresh layout, as a pull-up would, to
        // fetch the second page.
        bills.onLoadMore(bills.getView().findViewById(R.id.refreshlayout));
        waitFor(() -> bills.getListDatas().size() == 16);
        assertEquals(100, bills.getListDatas().get(15).getAmount());
    }

    @Test
    public void aUserWithoutBillsSeesTheEmptyView() throws IOException {
        createAccount("eve", "13800000006", "secret1");
        waitFor(logIn("eve", "secret1")::isFinishing);
        BillFragment bills = open();
        View empty = bills.getView().findViewById(R.id.empty_view);
        // The empty view only becomes visible after the load finishes, so its visibility is waited
        // on before the list is checked.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, bills.getListDatas().size());
    }

    private static BillFragment open() {
        BillActivity activity = Robolectric.setupActivity(BillActivity.class);
        // Assumes the activity's first attached fragment is the BillFragment; the cast throws if
        // another fragment comes first.
        return (BillFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }
}
