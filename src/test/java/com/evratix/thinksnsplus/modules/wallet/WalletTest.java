/*
 * Opens the wallet and points screens as freshly created accounts whose server-side balance is set
 * first, then drives the recharge, withdrawal and bill screens by tapping their views. openWallet
 * and openWithdrawal do that set-up, and fill enters a withdrawal in one fixed order. shows
 * searches the whole view tree for a displayed text, which is how messages and list rows are
 * checked. Server balances are given in fen and shown in yuan with two decimals, so 1234 fen shows
 * as 12.34.
 */
package com.evratix.thinksnsplus.modules.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.modules.guide.GuideActivity;
import com.evratix.thinksnsplus.modules.wallet.bill.BillActivity;
import com.evratix.thinksnsplus.modules.wallet.bill.BillFragment;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailListFragment;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.recharge.RechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.WithdrawalsActivity;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail.WithdrawalsDetailActivity;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail.WithdrawalsDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

/**
 * The wallet home (opened from the mine page) shows the balance and opens recharge, withdrawal and
 * the bills; a recharge is answered unpaid by the billing stand-ins; a withdrawal takes the money
 * and shows up in the withdrawal records; the points screen opens the points detail.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends WithStubServer {

    @Test
    public void walletHomeShowsTheBalanceAndOpensRechargeWithdrawalAndBills() throws IOException {
        WalletActivity wallet = openWallet("fay", "13800000011", 1234);
        TextView balance = wallet.findViewById(R.id.tv_wallet_balance);
        // waitFor polls until the loaded balance text appears.
        waitFor(() -> "12.34".equals(balance.getText().toString()));
        // Each entry pairs the id of a tapped view with the activity class that the tap must
        // start.
        Object[][] entries = {
                {R.id.tv_wallet_recharge, RechargeActivity.class},
                {R.id.tv_wallet_withdraw, WithdrawalsActivity.class},
                {R.id.tv_toolbar_right, BillActivity.class},
        };
        for (Object[] entry : entries) {
            wallet.findViewById((Integer) entry[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own tap started.
            assertEquals(((Class<?>) entry[1]).getName(),
                    shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aRechargeIsAnsweredUnpaidByAlipayAndWeChat() throws IOException {
        WalletActivity wallet = openWallet("eli", "13800000015", 0);
        wallet.findViewById(R.id.tv_wallet_recharge).performClick();
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        ((EditText) recharge.findViewById(R.id.et_input)).setText("12");
        // The pay types: 支付宝, 微信.
        for (int type = 0; type < 2; type++) {
            // The loop's type also serves as the dialog's list position, so type 0 picks the first
            // entry and type 1 the second.
            recharge.findViewById(R.id.bt_recharge_style).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, type, type);
            recharge.findViewById(R.id.bt_top).performClick();
            // Only the second pay type calls takeWeChatAnswer before its message is awaited.
            if (type == 1) {
                takeWeChatAnswer();
            }
            // The amount 12 is shown as 12.00, and endsWith lets the shown text carry any prefix.
            String said = "（12.00元）未付款：" + (type == 0 ? "支付宝" : "微信") + "未完成";
            waitFor(() -> shows(recharge.getWindow().getDecorView(), text -> text.endsWith(said)));
        }
        // A fresh wallet screen still shows 0.00, because neither unpaid recharge changed the
        // balance.
        TextView balance = Robolectric.setupActivity(WalletActivity.class).findViewById(R.id.tv_wallet_balance);
        waitFor(() -> "0.00".equals(balance.getText().toString()));
    }

    @Test
    public void aPointsRechargeIsAnsweredUnpaid() throws IOException {
        createAccount("kay", "13800000016", "secret1");
        server.givePoints("kay", 321);
        waitFor(logIn("kay", "secret1")::isFinishing);
        // The launcher fetches the site settings, which open points recharges.
        waitFor(Robolectric.setupActivity(GuideActivity.class)::isFinishing);
        // The points page is opened only once the site configuration, with its currency part, has
        // been stored.
        waitFor(() -> AppApplication.AppComponentHolder.getAppComponent().getSystemRepository()
                .getSystemConfig().getCurrency() != null);
        // A controller is kept instead of using setupActivity, so the points page can be paused
        // and resumed like a page the user left for another screen.
        ActivityController<MineIntegrationActivity> page = Robolectric.buildActivity(MineIntegrationActivity.class).setup();
        MineIntegrationActivity points = page.get();
        points.findViewById(R.id.bt_recharge).performClick();
        // Pausing here and resuming after the new grant brings the page back to the foreground
        // with a changed server balance.
        page.pause();
        IntegrationRechargeActivity recharge = Robolectric.buildActivity(IntegrationRechargeActivity.class,
                shadowOf(points).getNextStartedActivity()).setup().get();
        ((EditText) recharge.findViewById(R.id.et_input)).setText("12");
        recharge.findViewById(R.id.ll_alipay).performClick();
        recharge.findViewById(R.id.bt_sure).performClick();
        waitFor(() -> shows(recharge.getWindow().getDecorView(), text -> text.endsWith("（12元）未付款：支付宝支付未完成")));
        // Paid another way (the site's grant stands in); back on the points page, the server's balance shows and stays.
        server.givePoints("kay", 79);
        page.resume();
        TextView balance = points.findViewById(R.id.tv_mine_money);
        // The 321 points given before login plus the 79 given now make the 400 expected.
        waitFor(() -> "400".equals(balance.getText().toString()));
        // 300 ms of wall-clock time pass before the balance is read again, so a later update that
        // replaced 400 would fail the assertion.
        long settled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals("400", balance.getText().toString());
    }

    @Test
    public void aWithdrawalTakesTheMoneyAndShowsInTheRecords() throws IOException {
        // 5000 fen is 50.00; withdrawing 20.5 yuan takes 2050 fen and leaves 2950 fen, which shows
        // as 29.50.
        WithdrawalsActivity withdraw = openWithdrawal("gus", "13800000012", 5000);
        fill(withdraw, "20.5", R.id.rb_withdraw_alipay, "gus@pay.example");
        waitFor(withdraw::isFinishing);
        Intent next = shadowOf(withdraw).getNextStartedActivity();
        // A successful withdrawal finishes the screen and starts the withdrawal records.
        assertEquals(WithdrawalsDetailActivity.class.getName(), next.getComponent().getClassName());
        WithdrawalsDetailActivity records = Robolectric.buildActivity(WithdrawalsDetailActivity.class, next).setup().get();
        WithdrawalsDetailFragment list = (WithdrawalsDetailFragment) records.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> list.getListDatas().size() == 1);
        assertEquals(2050, list.getListDatas().get(0).getValue());
        assertEquals("gus@pay.example", list.getListDatas().get(0).getAccount());
        WalletActivity wallet = Robolectric.setupActivity(WalletActivity.class);
        TextView balance = wallet.findViewById(R.id.tv_wallet_balance);
        waitFor(() -> "29.50".equals(balance.getText().toString()));
    }

    @Test
    public void moreThanTheBalanceOrAnEmptyFieldIsRefused() throws IOException {
        // 1000 fen is 10.00, so 10.01 is over the balance by 1 fen.
        WithdrawalsActivity withdraw = openWithdrawal("hal", "13800000013", 1000);
        fill(withdraw, "10.01", R.id.rb_withdraw_wechat, "hal-wx");
        // Only this first refusal is waited for; the two empty-field refusals below are read right
        // after the tap.
        waitFor(() -> shows(withdraw.getWindow().getDecorView(), "余额不足"::equals));
        fill(withdraw, "5", R.id.rb_withdraw_wechat, "");
        assertTrue(shows(withdraw.getWindow().getDecorView(), withdraw.getString(R.string.wallet_withdraw_account_empty)::equals));
        fill(withdraw, "", R.id.rb_withdraw_wechat, "hal-wx");
        assertTrue(shows(withdraw.getWindow().getDecorView(), withdraw.getString(R.string.wallet_withdraw_amount_empty)::equals));
        // None of the three attempts ended the screen.
        assertFalse(withdraw.isFinishing());
    }

    @Test
    public void theBillsListTheWalletsRechargesAndWithdrawalInYuan() throws IOException {
        WithdrawalsActivity withdraw = openWithdrawal("joy", "13800000017", 1000);
        // Withdrawing 7 of the 10.00 balance produces the -7.00 bill, listed as 审核中.
        fill(withdraw, "7", R.id.rb_withdraw_alipay, "joy@pay.example");
        waitFor(withdraw::isFinishing);
        WalletActivity wallet = Robolectric.setupActivity(WalletActivity.class);
        wallet.findViewById(R.id.tv_wallet_recharge).performClick();
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        recharge.findViewById(R.id.bt_recharge_style).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ((EditText) recharge.findViewById(R.id.et_input)).setText("0");
        // An amount of 0 must leave the confirm view disabled.
        assertFalse(recharge.findViewById(R.id.bt_top).isEnabled());
        for (String yuan : new String[]{"12", "3"}) {
            ((EditText) recharge.findViewById(R.id.et_input)).setText(yuan);
            recharge.findViewById(R.id.bt_top).performClick();
            // Each amount is shown with two decimals in its unpaid message, so 12 becomes 12.00.
            waitFor(() -> shows(recharge.getWindow().getDecorView(), text -> text.contains("（" + yuan + ".00元）未付款")));
        }
        wallet.findViewById(R.id.tv_toolbar_right).performClick();
        BillActivity bills = Robolectric.buildActivity(BillActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        View list = bills.getWindow().getDecorView();
        // The bill list loads asynchronously; once the -7.00 row shows, the other rows are checked
        // without waiting.
        waitFor(() -> shows(list, "-7.00"::equals));
        assertTrue(shows(list, "钱包明细"::equals) && shows(list, "+12.00"::equals) && shows(list, "+3.00"::equals)
                && shows(list, "审核中"::equals));
        // One withdrawal and two recharges make exactly three bill rows.
        assertEquals(3, ((BillFragment) bills.getSupportFragmentManager().getFragments().get(0)).getListDatas().size());
    }

    @Test
    public void thePointsScreenOpensThePointsDetailWithTheBills() throws IOException {
        createAccount("ivy", "13800000014", "secret1");
        waitFor(logIn("ivy", "secret1")::isFinishing);
        BillRepository repository = new BillRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
        AtomicInteger made = new AtomicInteger();
        // One points recharge order of 300 and one wallet recharge order of 500 are made directly
        // through the repository, and made counts both replies before the points screen opens.
        repository.createIntegrationRechargeOrder(WalletClient.RECHARGE_TYPE_ALIPAY, 300).subscribe(order -> made.incrementAndGet());
        repository.createWalletRechargeOrder(WalletClient.RECHARGE_TYPE_ALIPAY, 500).subscribe(order -> made.incrementAndGet());
        waitFor(() -> made.get() == 2);
        MineIntegrationActivity points = Robolectric.setupActivity(MineIntegrationActivity.class);
        points.findViewById(R.id.tv_toolbar_right).performClick();
        Intent next = shadowOf(points).getNextStartedActivity();
        assertEquals(IntegrationDetailActivity.class.getName(), next.getComponent().getClassName());
        IntegrationDetailActivity detail = Robolectric.buildActivity(IntegrationDetailActivity.class, next).setup().get();
        IntegrationDetailListFragment list = (IntegrationDetailListFragment) detail.getSupportFragmentManager().getFragments().get(0);
        // Only the points order is listed in the points detail: one row with amount 300, not the
        // wallet's 500.
        waitFor(() -> list.getListDatas().size() == 1);
        assertEquals(300, list.getListDatas().get(0).getAmount());
    }

    private static WalletActivity openWallet(String name, String phone, long fen) throws IOException {
        createAccount(name, phone, "secret1");
        // The balance is put on the server before login, so the wallet screen shows it when it
        // first loads.
        server.payIntoWallet(name, fen);
        waitFor(logIn(name, "secret1")::isFinishing);
        return Robolectric.setupActivity(WalletActivity.class);
    }

    private static WithdrawalsActivity openWithdrawal(String name, String phone, long fen) throws IOException {
        WalletActivity wallet = openWallet(name, phone, fen);
        wallet.findViewById(R.id.tv_wallet_withdraw).performClick();
        return Robolectric.buildActivity(WithdrawalsActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
    }

    /**
     * Types the amount, taps the radio view whose id is type, types the account and taps confirm;
     * an empty yuan or account string exercises the empty-field checks.
     */
    private static void fill(Activity withdraw, String yuan, int type, String account) {
        ((EditText) withdraw.findViewById(R.id.et_withdraw_amount)).setText(yuan);
        withdraw.findViewById(type).performClick();
        ((EditText) withdraw.findViewById(R.id.et_withdraw_account)).setText(account);
        withdraw.findViewById(R.id.bt_withdraw_sure).performClick();
    }

    /** Whether a shown text view under the view holds such a text. */
    private static boolean shows(View view, Predicate<String> text) {
        // EditText extends TextView, so typed field contents also match, and isShown is false when
        // the view or any ancestor is not visible.
        if (view instanceof TextView) {
            return view.isShown() && text.test(((TextView) view).getText().toString());
        }
        // Children are searched depth first and the search stops at the first match; views that
        // are neither a text view nor a group never match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
