/*
 * Exercises the knowledge screens against the test server. The scenarios cover buying with points
 * and with money from the detail's order screen, creating a knowledge with a picked cover and
 * category, the bought and sold order lists, collecting, pinning and deleting from the author's
 * menu, and the live show list. Fixtures are created through the app's repositories (services(),
 * KnowledgeRepository, BaseDynamicRepository) and read back through the screens, with await
 * turning an Observable into a value on the test thread. publishAs and buyAs each create and log
 * in a new account, so the account logged in last is the one the screens act as. Several static
 * helpers are also used by ChapterTest.
 */
package com.evratix.thinksnsplus.modules.kownledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;
import com.evratix.thinksnsplus.kownledge.detail.KownledgeCommentDynamicFragment;
import com.evratix.thinksnsplus.modules.guide.GuideActivity;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.home.liveshow.list.LiveShowListActivity;
import com.evratix.thinksnsplus.modules.home.mine.collect.MineCircleContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment;
import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.exchange.ExchangeOrderContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.sale.SaledOrderContainerActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;

/**
 * Knowledge from its list: the detail's comments and buying with points or money, creating one with a
 * cover, the sale and bought order lists, the collection; and the live show list.
 */
@RunWith(RobolectricTestRunner.class)
public class KownledgeTest extends WithStubServer {

    @Test
    public void detailShowsItsCommentsAndBuysWithPoints() throws IOException {
        // The knowledge costs 30 points and 0 in money. The buyer is given 100 points, which
        // covers the 30 with 70 to spare.
        KownledgeBean knowledge = publishAs("ada", "13800000101", 30, 0);
        createAccount("bob", "13800000102", "secret1");
        server.givePoints("bob", 100);
        waitFor(logIn("bob", "secret1")::isFinishing);
        // The feed carries the knowledge's id, which is why the detail's comment tab counts it as
        // "评论(1)".
        Map<String, Object> feed = new HashMap<>();
        feed.put("feed_content", "讲得好");
        feed.put("feed_from", 3);
        feed.put("knowledge_id", knowledge.getId());
        await(new BaseDynamicRepository(services()).sendDynamic(feed));
        KownledgeDetailActivity detail = detailFromTheList();
        // The author, the category and the comment are loaded with the knowledge.
        waitFor(() -> "评论(1)".equals(((TextView) detail.findViewById(R.id.tv_kown_detail_tab_comment)).getText().toString()));
        assertEquals("ada", ((TextView) detail.findViewById(R.id.tv_kown_detail_author_name)).getText().toString());
        assertEquals("烘焙", ((TextView) detail.findViewById(R.id.tv_kown_detail_category)).getText().toString());
        detail.findViewById(R.id.tv_kown_detail_tab_comment).performClick();
        // Idling after the tab click lets the comment page attach under its tag
        // "kown_detail_page_1" before it is looked up.
        shadowOf(detail.getMainLooper()).idle();
        Fragment container = detail.getSupportFragmentManager().getFragments().get(0);
        KownledgeCommentDynamicFragment comments = (KownledgeCommentDynamicFragment)
                container.getChildFragmentManager().findFragmentByTag("kown_detail_page_1");
        waitFor(() -> comments != null && !comments.getListDatas().isEmpty());
        assertEquals("讲得好", comments.getListDatas().get(0).getFeed_content());

        // order() fills in the school first, so the confirm button places the points order.
        order(detail).findViewById(R.id.bt_sure).performClick();
        AtomicReference<List<KownledgeOrderBean>> paid = new AtomicReference<>();
        // updateAndGet repeats the paid-order query on every check and keeps the latest answer.
        // Once the wait ends, paid holds a non-empty list whose first order should total the
        // knowledge's 30 points.
        waitFor(() -> !paid.updateAndGet(old -> await(new KnowledgeRepository(services()).getMyKownOrderList("user",
                null, null, null, null, null, "1,2", null, null, null, null, null, null, null))).isEmpty());
        assertEquals(30, paid.get().get(0).getTotal_score());
        // Going on from the result, the detail shows the knowledge as bought.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitFor(() -> app.getLatestPopupWindow() != null);
        // The result popup's first button returns to the detail, whose buy button then reads
        // "开始学习".
        app.getLatestPopupWindow().getContentView().findViewById(R.id.tv_pay_result_one).performClick();
        TextView buy = detail.findViewById(R.id.tv_kown_detail_buy);
        waitFor(() -> "开始学习".equals(buy.getText().toString()));
    }

    @Test
    public void buyingWithMoneyIsAnsweredUnpaid() throws IOException {
        // The knowledge costs 0 points and 990 in price (fen, per publishAs), so the order has to
        // be paid with money.
        publishAs("gus", "13800000107", 0, 990);
        createAccount("hal", "13800000108", "secret1");
        waitFor(logIn("hal", "secret1")::isFinishing);
        KownledgeOrderActivity order = order(detailFromTheList());
        // WeChat, the site's first pay type, is chosen; the billing stand-in answers cancelled.
        order.findViewById(R.id.bt_sure).performClick();
        takeWeChatAnswer();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The test waits for the pay-result popup to be showing, not merely recorded, before
        // reading its tip text.
        waitFor(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        assertEquals("支付失败", ((TextView) app.getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_pay_result_tip)).getText().toString());
        // The order waits unpaid.
        List<KownledgeOrderBean> unpaid = await(new KnowledgeRepository(services()).getMyKownOrderList("user",
                null, null, null, null, null, "0", null, null, null, null, null, null, null));
        assertEquals(1, unpaid.size());
        assertEquals(990, unpaid.get(0).getTotal_amount());
    }

    @Test
    public void createdKnowledgeShowsItsCover() throws IOException {
        createAccount("cai", "13800000103", "secret1");
        waitFor(logIn("cai", "secret1")::isFinishing);
        KownledgeContainerActivity list = Robolectric.setupActivity(KownledgeContainerActivity.class);
        list.findViewById(R.id.iv_pub_kown).performClick();
        CreateKownledgeActivity create = Robolectric.buildActivity(CreateKownledgeActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) create.findViewById(R.id.et_kownledge_title)).setText("面包入门");
        ((EditText) create.findViewById(R.id.et_simple_intro)).setText("从揉面开始");
        ((EditText) create.findViewById(R.id.et_kownledge_desc)).setText("十节课学会做面包");
        create.findViewById(R.id.iv_kownledge_cover).performClick();
        // The cover picker's recorded intent is answered RESULT_OK with the file URI of the 40×30
        // PNG that picture() writes. The cover hint turning GONE shows the screen took the
        // picture.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture(create))));
        View coverHint = create.findViewById(R.id.tv_kownledge_cover);
        waitFor(() -> coverHint.getVisibility() == View.GONE);
        create.findViewById(R.id.tv_publish).performClick();
        // Publishing without a category is refused with "请选择知识分类". The category list is then
        // filled from the server.
        assertTrue(displays(create, "请选择知识分类"));
        // The server's own categories are offered.
        RecyclerView categories = create.findViewById(R.id.rv_kind_list);
        waitFor(() -> categories.getAdapter().getItemCount() > 0);
        // layOut measures and lays out the RecyclerView so it binds child views. Without it,
        // getChildAt(0) would have nothing to return.
        layOut(categories).getChildAt(0).performClick();
        create.findViewById(R.id.tv_publish).performClick();
        // On each check, idleFor moves the paused main looper 100 ms ahead, so work the publish
        // step posts with a delay gets run before isFinishing is read.
        waitFor(() -> {
            shadowOf(create.getMainLooper()).idleFor(Duration.ofMillis(100));
            return create.isFinishing();
        });

        KownledgeListFragment all = (KownledgeListFragment) page(Robolectric.setupActivity(KownledgeContainerActivity.class), 0);
        waitFor(() -> !all.getListDatas().isEmpty());
        // The first knowledge's cover URL must start with the server's "api/v2/files/" path, which
        // shows the picked file went through the files API.
        assertTrue(all.getListDatas().get(0).getCover().getUrl().startsWith(server.url() + "api/v2/files/"));
    }

    @Test
    public void saleAndBoughtOrderListsShowTheOrder() throws IOException {
        KownledgeBean knowledge = publishAs("dan", "13800000104", 20, 0);
        // The buyer pays 20 of the 50 points buyAs grants and stays logged in for the bought list.
        buyAs("eva", "13800000105", knowledge);

        ExchangeOrderContainerActivity boughtScreen = Robolectric.setupActivity(ExchangeOrderContainerActivity.class);
        // Page 1 of the bought-orders screen is the list the order should appear in.
        TSListFragment<?, ?> bought = (TSListFragment<?, ?>) page(boughtScreen, 1);
        waitFor(() -> !bought.getListDatas().isEmpty());
        View boughtRow = row(bought, 0);
        assertEquals("dan", ((TextView) boughtRow.findViewById(R.id.tv_name)).getText().toString());
        // The buyer shares it to the feed in words.
        boughtRow.findViewById(R.id.tv_comment).performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitFor(() -> app.getLatestPopupWindow() != null);
        // The first item of the comment button's popup opens the feed editor, started from the
        // bought screen.
        app.getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_item1).performClick();
        SendDynamicActivity send = Robolectric.buildActivity(SendDynamicActivity.class,
                shadowOf(boughtScreen).getNextStartedActivity()).setup().get();
        ((EditText) send.findViewById(R.id.et_send_dynamic_content)).setText("学会了");
        send.findViewById(R.id.tv_toolbar_right).performClick();
        waitFor(send::isFinishing);
        // The feed is fetched with a plain OkHttp call filtered by knowledge_id, so the check does
        // not depend on the app's own feed screens.
        assertTrue(get("api/v2/feeds?type=new&knowledge_id=" + knowledge.getId()).contains("学会了"));

        // The seller logs back in. The test waits until canSendKnowledgeV2 reports true before
        // opening the sold list.
        waitFor(logIn("dan", "secret1")::isFinishing);
        waitFor(() -> TSUerPerMissonUtil.getInstance().canSendKnowledgeV2());
        TSListFragment<?, ?> sold = (TSListFragment<?, ?>) page(Robolectric.setupActivity(SaledOrderContainerActivity.class), 1);
        waitFor(() -> !sold.getListDatas().isEmpty());
        assertEquals("eva", ((TextView) row(sold, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void collectedKnowledgeIsListedInTheUsersCollection() throws IOException {
        publishAs("kim", "13800000109", 10, 0);
        createAccount("lou", "13800000110", "secret1");
        waitFor(logIn("lou", "secret1")::isFinishing);
        KownledgeDetailActivity detail = openFirstDetail();
        TextView collect = detail.findViewById(R.id.tv_kown_detail_collect);
        waitFor(() -> collect.getText().length() > 0);
        collect.performClick();
        waitFor(collect::isSelected);

        // The mine page's collections: its knowledge page lists what was collected.
        MineCircleContainerActivity mine = Robolectric.setupActivity(MineCircleContainerActivity.class);
        ((ViewPager) mine.findViewById(R.id.vp_fragment)).setCurrentItem(1);
        KownledgeListFragment collected = (KownledgeListFragment) page(mine, 1);
        waitFor(() -> !collected.getListDatas().isEmpty());
        assertEquals("面包入门", collected.getListDatas().get(0).getTitle());
    }

    @Test
    public void theAuthorPinsAndDeletesHisKnowledgeFromItsMenu() throws IOException {
        publishAs("max", "13800000117", 17, 0);
        // The two knowledge items are worth 17 and 19 points. The first author logs back in and
        // opens row 1, and after pinning, the 17-point one must lead the list.
        publishAs("ned", "13800000118", 19, 0);
        waitFor(logIn("max", "secret1")::isFinishing);
        KownledgeContainerActivity list = Robolectric.setupActivity(KownledgeContainerActivity.class);
        KownledgeListFragment all = (KownledgeListFragment) page(list, 0);
        waitFor(() -> all.getListDatas().size() >= 2);
        row(all, 1).performClick();
        KownledgeDetailActivity detail = Robolectric.buildActivity(KownledgeDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> detail.findViewById(R.id.tv_toolbar_right).isShown());
        // Menu item 1 is expected to pin. The list is rebuilt until its first row scores 17.
        more(detail, 1);
        waitFor(() -> displays(detail, "操作成功"));
        KownledgeListFragment again = (KownledgeListFragment) page(Robolectric.setupActivity(KownledgeContainerActivity.class), 0);
        waitFor(() -> !again.getListDatas().isEmpty() && again.getListDatas().get(0).getScore() == 17);
        // Menu item 3 opens a confirm dialog. Its positive button deletes, after which the list is
        // led by the other author's 19-point knowledge.
        more(detail, 3);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> detail.findViewById(R.id.tv_kown_detail_deleted).isShown());
        KownledgeListFragment left = (KownledgeListFragment) page(Robolectric.setupActivity(KownledgeContainerActivity.class), 0);
        waitFor(() -> !left.getListDatas().isEmpty());
        assertEquals(19, left.getListDatas().get(0).getScore());
    }

    /** Taps the author's "more" and the menu's item. */
    private static void more(KownledgeDetailActivity detail, int item) {
        detail.findViewById(R.id.tv_toolbar_right).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // The author's menu is a list in an AlertDialog. The item is clicked with the same value
        // as both position and id, and with no row view.
        menu.getListView().performItemClick(null, item, item);
    }

    @Test
    public void liveListShowsTheServersLives() throws IOException {
        createAccount("fay", "13800000106", "secret1");
        waitFor(logIn("fay", "secret1")::isFinishing);
        await(new BaseDynamicRepository(services()).createLiveShow("烘焙直播", "1", "20:30", "http://live.example/1"));
        TSListFragment<?, ?> lives = (TSListFragment<?, ?>) Robolectric.setupActivity(LiveShowListActivity.class)
                .getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> !lives.getListDatas().isEmpty());
        View live = row(lives, 0);
        assertEquals("烘焙直播", ((TextView) live.findViewById(R.id.tv_live_title)).getText().toString());
        live.performClick();
        // Tapping a live row must start CustomWEBActivity, which is checked by the component class
        // name of the recorded intent.
        Intent opened = shadowOf(lives.getActivity()).getNextStartedActivity();
        assertEquals(CustomWEBActivity.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * Opens the first knowledge of the list, after the launcher has fetched the site settings the
     * order is priced with.
     */
    private static KownledgeDetailActivity detailFromTheList() {
        // The launcher screen is run to its finish, and the test waits for the system config to
        // have a currency. The order screen prices with that config, so it has to be loaded first.
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        waitFor(guide::isFinishing);
        waitFor(() -> AppApplication.AppComponentHolder.getAppComponent().getSystemRepository()
                .getSystemConfig().getCurrency() != null);
        return openFirstDetail();
    }

    /** The detail's buy opens the order, given the buyer's school. */
    private static KownledgeOrderActivity order(KownledgeDetailActivity detail) {
        detail.findViewById(R.id.tv_kown_detail_buy).performClick();
        KownledgeOrderActivity order = Robolectric.buildActivity(KownledgeOrderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        order.findViewById(R.id.tv_school_name).performClick();
        // The school picker's recorded intent is answered RESULT_OK with "bundle_school_name", so
        // the order screen has a school before its confirm button is used.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("bundle_school_name", "第一中学"));
        return order;
    }

    /** An author's knowledge at this score (points) and price (fen), made through the app's repository. */
    static KownledgeBean publishAs(String name, String phone, int score, int price) throws IOException {
        // Every account made here has the password "secret1", which later logIn calls in both test
        // classes rely on.
        createAccount(name, phone, "secret1");
        waitFor(logIn(name, "secret1")::isFinishing);
        KnowledgeRepository knowledge = new KnowledgeRepository(services());
        // A "烘焙" category is created first. The flatMap then builds the knowledge with that
        // category's id, cover "1", status 1, and the given score and price, and await returns the
        // created bean.
        return await(knowledge.addKownledgeCategoty("烘焙", 1).flatMap(category -> {
            SendKownledgeBean bean = new SendKownledgeBean();
            bean.setCategory_id(category.getId().intValue());
            bean.setTitle("面包入门");
            bean.setCover("1");
            bean.setScore(score);
            bean.setPrice(price);
            bean.setStatus(1);
            return knowledge.addKownledge(bean);
        }));
    }

    /** A new reader buys the knowledge with points (through the app's repository). */
    static void buyAs(String name, String phone, KownledgeBean knowledge) throws IOException {
        createAccount(name, phone, "secret1");
        // The buyer gets 50 points. That covers the 10- and 20-point knowledge used elsewhere in
        // these tests.
        server.givePoints(name, 50);
        waitFor(logIn(name, "secret1")::isFinishing);
        CreateKownRequestBean buy = new CreateKownRequestBean();
        buy.setKnowledge_id(knowledge.getId());
        // The score is cast to int for pay_score, so the order pays exactly the knowledge's point
        // price.
        buy.setPay_score((int) knowledge.getScore());
        await(new KnowledgeRepository(services()).createKownOrder(buy));
    }

    /** Opens the knowledge list and its first row's detail. */
    static KownledgeDetailActivity openFirstDetail() {
        KownledgeContainerActivity list = Robolectric.setupActivity(KownledgeContainerActivity.class);
        // Page 0 of the list screen holds all knowledge, and its first row opens the detail.
        KownledgeListFragment all = (KownledgeListFragment) page(list, 0);
        waitFor(() -> !all.getListDatas().isEmpty());
        row(all, 0).performClick();
        return Robolectric.buildActivity(KownledgeDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** The page of a tab screen (its fragment's children). */
    static Fragment page(FragmentActivity activity, int index) {
        // The screen's first fragment holds the tabs, and the pages are its child fragments in tab
        // order.
        Fragment tabs = activity.getSupportFragmentManager().getFragments().get(0);
        // The tabs come with the categories the screen loads.
        waitFor(() -> tabs.getChildFragmentManager().getFragments().size() > index);
        return tabs.getChildFragmentManager().getFragments().get(index);
    }

    /** The list's row, bound as the screen shows it. */
    public static View row(TSListFragment<?, ?> list, int index) {
        // swipe_target is the list's RecyclerView, laid out so that its rows are bound and can be
        // clicked.
        return layOut(list.getView().findViewById(R.id.swipe_target)).getChildAt(index);
    }

    private static RecyclerView layOut(RecyclerView list) {
        // Exact specs of 1080×1920 give the list a fixed screen-sized area, so the first rows get
        // bound views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static File picture(Activity activity) throws IOException {
        File file = new File(activity.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40×30 ARGB_8888 bitmap is written as a PNG, a lossless format that ignores
            // the quality value of 100.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static <T> T await(Observable<T> call) {
        AtomicReference<T> result = new AtomicReference<>();
        // Only onNext is handled and the last value emitted is kept. The wait ends on the first
        // non-null value, so a call that completes without emitting, or emits only null, never
        // ends it.
        call.subscribe(result::set);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    private static String get(String path) throws IOException {
        // A new OkHttp client fetches the server URL plus the path, and try-with-resources closes
        // the response once its body has been read as a string.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).build()).execute()) {
            return response.body().string();
        }
    }

    static ServiceManager services() {
        // The service manager comes from the app component, the same source the app's own
        // repositories are built on.
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager();
    }
}
