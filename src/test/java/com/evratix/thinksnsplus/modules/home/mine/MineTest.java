/*
 * Robolectric tests of the mine tab and the screens reached from it, run against the server set up
 * by WithStubServer. Each test creates its own accounts and logs in through the login screen. It
 * prepares server data through the app's repositories or through plain OkHttp calls, waits for the
 * replies, and then builds HomeActivity from the intent that the login or the launcher started. It
 * taps views, builds the activities those taps started, and polls with waitFor or waitForServer
 * until the screen or the server is in the expected state. Helpers open an author's page from a
 * home row, lay out a list to reach one of its rows, and read the bitmap an avatar shows.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.InputLimitView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.modules.certification.school.CertifySchoolActivity;
import com.evratix.thinksnsplus.modules.circle.create.CreateCircleActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailTest;
import com.evratix.thinksnsplus.modules.dynamic.FeedListsTest;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansActivity;
import com.evratix.thinksnsplus.modules.guide.GuideActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.liveshow.list.LiveShowListActivity;
import com.evratix.thinksnsplus.modules.home.mine.circle.MineCircleListActivity;
import com.evratix.thinksnsplus.modules.home.mine.collect.MineCircleContainerActivity;
import com.evratix.thinksnsplus.modules.home.mine.friends.manual.FollowManualActivity;
import com.evratix.thinksnsplus.modules.home.mine.mycode.MyCodeActivity;
import com.evratix.thinksnsplus.modules.home.mine.scan.ScanCodeActivity;
import com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.exchange.ExchangeOrderContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.sale.SaledOrderContainerActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.password.changepassword.ChangePasswordActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.settings.blacklist.BlackListActivity;
import com.evratix.thinksnsplus.modules.settings.new_msg_tip.NewMsgTipSettingActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.paied.MineOrderContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity;
import com.evratix.thinksnsplus.modules.wallet.WalletActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationActivity;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The mine tab shows the logged-in user and his circles, and each of its entries opens its screen;
 * a circle made from it shows the cover picked; the rows of a user's page act as the home list's
 * and reward, share and resend as the circle page's.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends WithStubServer {

    @Test
    public void mineEntriesOpenTheirScreens() throws IOException {
        createAccount("cat", "13800000005", "secret1");
        LoginActivity login = logIn("cat", "secret1");
        waitFor(login::isFinishing);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.ll_mine).performClick();
        // The name is read right after the tab click, so it comes from the logged-in user the app
        // already holds, without waiting on the server.
        assertEquals("cat", ((TextView) home.findViewById(R.id.tv_mine_name)).getText().toString());
        // No circle yet: the circles block offers to create one once the server has answered.
        View addCircle = home.findViewById(R.id.bt_add_mine);
        // Visibility depends on the server's answer for the user's circles, so the test polls
        // until it shows. The add button is also one of the entries clicked below.
        waitFor(() -> addCircle.getVisibility() == View.VISIBLE);

        // Each pair is the id of a view to click and the activity class that click must start.
        // mine_fans and mine_follow both lead to FollowFansActivity.
        Object[][] entries = {
                {R.id.ll_mine_user, PersonalCenterActivity.class},
                {R.id.bt_add_mine, CreateCircleActivity.class},
                {R.id.mine_edit_userinfo, UserInfoActivity.class},
                {R.id.mine_wallet, WalletActivity.class},
                {R.id.mine_integration, MineIntegrationActivity.class},
                {R.id.mine_goods_order, MineOrderContainerActivity.class},
                {R.id.mine_goods_order_msg, GoodsOrderMsgListActivity.class},
                {R.id.mine_send_goods, SendGoodsActivity.class},
                {R.id.mine_kown_paied_order, ExchangeOrderContainerActivity.class},
                {R.id.mine_kown_sale_order, SaledOrderContainerActivity.class},
                {R.id.mine_kown_order_msg, KownOrderMsgListActivity.class},
                {R.id.mine_kown_buyed, KownledgeBuyedActivity.class},
                {R.id.mine_collect, MineCircleContainerActivity.class},
                {R.id.mine_fans, FollowFansActivity.class},
                {R.id.mine_follow, FollowFansActivity.class},
                {R.id.mine_friends, FollowManualActivity.class},
                {R.id.mine_my_code, MyCodeActivity.class},
                {R.id.mine_scan, ScanCodeActivity.class},
                {R.id.mine_live_show, LiveShowListActivity.class},
                {R.id.mine_certification, CertifySchoolActivity.class},
                {R.id.mine_black_list, BlackListActivity.class},
                {R.id.mine_new_msg_tip, NewMsgTipSettingActivity.class},
                {R.id.mine_change_password, ChangePasswordActivity.class},
                {R.id.mine_about, CustomWEBActivity.class},
        };
        // getNextStartedActivity takes the intent out of the queue, so each assertion sees the
        // intent its own click produced. Only the class name is compared; none of these activities
        // is built.
        for (Object[] entry : entries) {
            home.findViewById((Integer) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void ownPageListsTheUsersFeedsAndTheLikesOnThem() throws IOException {
        createAccount("eve", "13800000007", "secret1");
        LoginActivity login = logIn("eve", "secret1");
        waitFor(login::isFinishing);
        // The repository is built on the app's service manager, so its requests go out as the user
        // who is now logged in, eve.
        BaseDynamicRepository feeds = new BaseDynamicRepository(AppApplication.getAppComponent().serviceManager());
        AtomicInteger liked = new AtomicInteger();
        for (String text : new String[]{"早安", "晚安"}) {
            // Each feed is sent and then liked by eve herself. liked counts the chains that have
            // finished, so the wait below ends only once both feeds exist and each has one like.
            feeds.sendDynamic(Collections.singletonMap("feed_content", text))
                    .flatMap(reply -> feeds.handleLike(true, reply.getData())).subscribe(reply -> liked.incrementAndGet());
        }
        waitFor(() -> liked.get() == 2);
        // Home is built only after the server has both feeds, so the page's first load already
        // includes them.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.ll_mine).performClick();
        home.findViewById(R.id.ll_mine_user).performClick();
        PersonalCenterActivity page = Robolectric.buildActivity(PersonalCenterActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = page.findViewById(R.id.swipe_target);
        // Measuring and laying out at 1080x4000 on each poll makes the RecyclerView bind its rows,
        // and their text can only be searched once they are bound.
        waitFor(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
            // "获赞 2" is the sum of likes on the user's feeds: two feeds, each liked once.
            return FriendsTest.shows(rows, "早安") && FriendsTest.shows(rows, "晚安") && FriendsTest.shows(rows, "获赞 2");
        });
        TSListFragment<?, ?> list = FeedListsTest.listOf(page);
        // Finds the index of the feed "晚安" in the list's contents, clicks that row, and builds the
        // DynamicDetailActivity it starts.
        Activity detail = FeedListsTest.open(FeedListsTest.clickRow(list, FeedListsTest.contents(list).indexOf("晚安")), DynamicDetailActivity.class);
        waitFor(() -> displays(detail, "晚安"));
    }

    @Test
    public void rowsOfAUsersPageLikeCommentAndDeleteAsTheHomeListsDo() throws IOException {
        createAccount("hal", "13800000010", "secret1");
        createAccount("ivy", "13800000011", "secret1");
        waitFor(logIn("hal", "secret1")::isFinishing);
        BaseDynamicRepository feeds = new BaseDynamicRepository(AppApplication.getAppComponent().serviceManager());
        AtomicInteger made = new AtomicInteger();
        // hal sends two feeds and likes the second one, so "午饭" starts with one like; made reaches
        // 2 once both chains are done.
        feeds.sendDynamic(Collections.singletonMap("feed_content", "早饭")).subscribe(reply -> made.incrementAndGet());
        feeds.sendDynamic(Collections.singletonMap("feed_content", "午饭"))
                .flatMap(reply -> feeds.handleLike(true, reply.getData())).subscribe(reply -> made.incrementAndGet());
        // Hal's requests are answered before ivy logs in (the login takes hal's token away).
        waitFor(() -> made.get() == 2);
        LoginActivity login = logIn("ivy", "secret1");
        waitFor(login::isFinishing);
        // This call now goes out as ivy, so "晚饭" is ivy's own feed, which her page shows later.
        feeds.sendDynamic(Collections.singletonMap("feed_content", "晚饭")).subscribe(reply -> made.incrementAndGet());
        waitFor(() -> made.get() == 3);
        // Another user's page, from a home row's author name.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // hal's page, opened from the author name on the home row "午饭"; it must list hal's two
        // feeds and not ivy's.
        TSListFragment<?, ?> his = authorsPage(home, "午饭");
        waitFor(() -> FeedListsTest.contents(his).size() == 2);
        // Reads the feed id from the list data at the same index the contents give for "午饭", and
        // uses it below to ask the server for likes and comments.
        long lunch = ((DynamicDetailBean) his.getListDatas().get(FeedListsTest.contents(his).indexOf("午饭"))).getId();
        DynamicClient client = AppApplication.getAppComponent().serviceManager().getDynamicClient();
        // ivy's like raises the row's count at once, from hal's 1 to 2, before the server is
        // checked.
        row(his, "午饭").findViewById(R.id.tv_dynamic_like).performClick();
        assertEquals("赞 2", ((TextView) row(his, "午饭").findViewById(R.id.tv_dynamic_like)).getText().toString());
        // The server must list two likers, with ivy first in the list it returns.
        waitForServer(client.getDynamicDigList(lunch, 15, 0), likers -> likers.size() == 2 && "ivy".equals(likers.get(0).getDiggUserInfo().getName()));
        // A second click takes the like back: the row drops to 1, and then so does the server.
        row(his, "午饭").findViewById(R.id.tv_dynamic_like).performClick();
        assertEquals("赞 1", ((TextView) row(his, "午饭").findViewById(R.id.tv_dynamic_like)).getText().toString());
        waitForServer(client.getDynamicDigList(lunch, 15, 0), likers -> likers.size() == 1);

        // The row's comment box: spaces only are refused (the box stays), a comment is sent.
        row(his, "午饭").findViewById(R.id.tv_dynamic_comment).performClick();
        ArrayList<View> box = new ArrayList<>();
        // The comment box is found through its send button, located by the text "发送"; the button's
        // parent is the InputLimitView that holds the text field.
        his.getView().findViewsWithText(box, "发送", View.FIND_VIEWS_WITH_TEXT);
        EditText content = ((InputLimitView) box.get(0).getParent()).getEtContent();
        assertTrue(content.isShown());
        // A comment of spaces only is not sent, so the box stays shown.
        content.setText("  ");
        box.get(0).performClick();
        assertTrue(content.isShown());
        content.setText("好吃");
        box.get(0).performClick();
        // Exactly one comment on the server shows that the spaces-only attempt never reached it.
        waitForServer(client.getDynamicCommentList(lunch, null, 15), comments -> comments.size() == 1
                && "好吃".equals(comments.get(0).getComment_content()));
        assertEquals("评论 1", ((TextView) row(his, "午饭").findViewById(R.id.tv_dynamic_comment)).getText().toString());

        // One's own page: a feed deleted from its more menu leaves the page and the server.
        home.findViewById(R.id.ll_mine).performClick();
        home.findViewById(R.id.ll_mine_user).performClick();
        // ivy's own page, opened from the mine tab's user block; only "晚饭" is hers.
        TSListFragment<?, ?> mine = FeedListsTest.listOf(FeedListsTest.open(shadowOf(home).getNextStartedActivity(), PersonalCenterActivity.class));
        waitFor(() -> FeedListsTest.contents(mine).equals(Collections.singletonList("晚饭")));
        row(mine, "晚饭").findViewById(R.id.tv_dynamic_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Menu item 2 of the more menu, followed by the confirm dialog's positive button, deletes
        // the feed.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(2));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> FeedListsTest.contents(mine).isEmpty());
        // Looks at the newest feeds, with no filter, for "晚饭".
        waitForServer(feeds.getDynamicList(BaseDynamicRepository.DYNAMIC_TYPE_NEW, null, null, Collections.emptyMap(), false),
                list -> list.stream().noneMatch(feed -> "晚饭".equals(feed.getFeed_content())));
    }

    @Test
    public void rowsOfAUsersPageRewardShareAndResendAsTheCirclePageDoes() throws IOException {
        createAccount("jon", "13800000013", "secret1");
        waitFor(logIn("jon", "secret1")::isFinishing);
        BaseDynamicRepository feeds = new BaseDynamicRepository(AppApplication.getAppComponent().serviceManager());
        // Holds the id of jon's feed once the server has answered, for the reward query below.
        AtomicReference<Long> tea = new AtomicReference<>();
        feeds.sendDynamic(Collections.singletonMap("feed_content", "早茶")).subscribe(reply -> tea.set(reply.getData()));
        waitFor(() -> tea.get() != null);
        createAccount("lea", "13800000014", "secret1");
        // lea is given 100 points before she logs in, so she can pay for a gift.
        server.givePoints("lea", 100);
        waitFor(logIn("lea", "secret1")::isFinishing);
        // The launcher fetches the gifts and opens home.
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        waitFor(() -> guide.isFinishing() && SystemRepository.getGifts() != null && !SystemRepository.getGifts().isEmpty());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        // jon's page, opened from the author name on his home row "早茶".
        TSListFragment<?, ?> his = authorsPage(home, "早茶");
        waitFor(() -> FeedListsTest.contents(his).size() == 1);

        // The row's reward: a gift's points go to the author.
        View rewardButton = row(his, "早茶").findViewById(R.id.tv_dynamic_reward);
        assertTrue(rewardButton.isShown());
        rewardButton.performClick();
        // The reward popup is read as the application's latest popup window, since it is not a
        // view of the page.
        View reward = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView gifts = reward.findViewById(R.id.rv_gifts);
        // Laying out the gift list creates its rows, so child 0, the first gift, can be picked.
        gifts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        gifts.layout(0, 0, 1080, 1000);
        gifts.getChildAt(0).performClick();
        reward.findViewById(R.id.tv_reward).performClick();
        // After the reward is sent the popup closes.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // Exactly one reward must be recorded on jon's feed.
        waitForServer(AppApplication.getAppComponent().serviceManager().getDynamicClient().rewardDynamicList(tea.get(), 15, 0, null, null),
                rewards -> rewards.size() == 1);

        // The more menu's share: the sheet blacklists the author.
        row(his, "早茶").findViewById(R.id.tv_dynamic_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Menu item 3 opens the share sheet; "加入黑名单" is picked on the dialog it shows.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(3));
        CircleDetailTest.pickOnDialog("加入黑名单");
        // lea's blacklist must then hold only jon.
        waitForServer(new UserInfoRepository(AppApplication.getAppComponent().serviceManager()).getUserBlackList(0, 15),
                blacks -> blacks.size() == 1 && "jon".equals(blacks.get(0).getName()));

        // One's own feed that failed to send is sent again from one's page.
        DynamicDetailBean failed = new DynamicDetailBean();
        failed.setFeed_mark(System.currentTimeMillis());
        failed.setUser_id(AppApplication.getMyUserId());
        failed.setFeed_content("夜宵");
        failed.setState(DynamicDetailBean.SEND_ERROR);
        new DynamicDetailBeanGreenDao(RuntimeEnvironment.getApplication()).insertOrReplace(failed);
        home.findViewById(R.id.ll_mine).performClick();
        home.findViewById(R.id.ll_mine_user).performClick();
        TSListFragment<?, ?> mine = FeedListsTest.listOf(FeedListsTest.open(shadowOf(home).getNextStartedActivity(), PersonalCenterActivity.class));
        waitFor(() -> FeedListsTest.contents(mine).contains("夜宵"));
        // The send-state icon on the failed row opens a dialog; "重新发送" sends the feed again, and
        // the server's newest list must then include it.
        row(mine, "夜宵").findViewById(R.id.tv_dynamic_send_state).performClick();
        CircleDetailTest.pickOnDialog("重新发送");
        waitForServer(feeds.getDynamicList(BaseDynamicRepository.DYNAMIC_TYPE_NEW, null, null, Collections.emptyMap(), false),
                list -> list.stream().anyMatch(feed -> "夜宵".equals(feed.getFeed_content())));
    }

    /** The page of the author of the home row with this content, opened from his name. */
    private static TSListFragment<?, ?> authorsPage(HomeActivity home, String content) {
        // The first page of the home ViewPager is taken as the home feed list, whose rows carry
        // author names.
        TSListFragment<?, ?> homeFeeds = (TSListFragment<?, ?>) ((FragmentPagerAdapter) ((ViewPager) home.findViewById(R.id.vp_home)).getAdapter()).getItem(0);
        waitFor(() -> FeedListsTest.contents(homeFeeds).contains(content));
        // Clicking the author name on the row starts PersonalCenterActivity, which is built here;
        // its list fragment is returned.
        row(homeFeeds, content).findViewById(R.id.tv_dynamic_name).performClick();
        return FeedListsTest.listOf(FeedListsTest.open(shadowOf(home).getNextStartedActivity(), PersonalCenterActivity.class));
    }

    /** The row of the feed with this content, laid out. */
    private static View row(TSListFragment<?, ?> list, String content) {
        RecyclerView rows = list.getView().findViewById(R.id.swipe_target);
        // Lays out the list at 1080x4000 so that its rows are bound and have view holders. The row
        // sought must fall within that height.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        // The adapter puts header rows before the feeds, so the adapter position is the header
        // count plus the feed's index in the contents: with one header and the feed at index 1,
        // the position is 2.
        int headers = ((HeaderAndFooterWrapper<?>) rows.getAdapter()).getHeadersCount();
        return rows.findViewHolderForAdapterPosition(headers + FeedListsTest.contents(list).indexOf(content)).itemView;
    }

    @Test
    public void addCircleMakesTheCircleWithTheCoverPicked() throws IOException {
        createAccount("gil", "13800000009", "secret1");
        LoginActivity login = logIn("gil", "secret1");
        waitFor(login::isFinishing);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.ll_mine).performClick();
        // The add button shows only once the server has answered that gil has no circles.
        waitFor(home.findViewById(R.id.bt_add_mine)::isShown);
        home.findViewById(R.id.bt_add_mine).performClick();
        Activity create = Robolectric.buildActivity(CreateCircleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) create.findViewById(R.id.et_circle_name)).setText("跑步团");
        // Tapping the cover starts a picker. The test writes a 40x40 PNG to the cache and returns
        // its file Uri as that picker's RESULT_OK result.
        create.findViewById(R.id.iv_circle_cover).performClick();
        File cover = new File(create.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        create.findViewById(R.id.tv_circle_submit).performClick();
        // The create page finishes after a successful submit.
        waitFor(create::isFinishing);
        // The circle's cover is the picture uploaded, served by the server.
        AtomicReference<String> logo = new AtomicReference<>();
        // gil's circle list from the server; the first circle's logo URL is then fetched.
        new CircleRepository(AppApplication.getAppComponent().serviceManager()).getCircleListBean(null, null, null, 15, null)
                .subscribe(circles -> logo.set(circles.get(0).getLogo().getUrl()));
        waitFor(() -> logo.get() != null);
        // A successful reply with a non-empty body shows the uploaded cover is served.
        try (Response picture = new OkHttpClient().newCall(new Request.Builder().url(logo.get()).build()).execute()) {
            assertTrue(picture.isSuccessful() && picture.body().bytes().length > 0);
        }
    }

    @Test
    public void aboutOpensTheSitesAboutPage() throws IOException {
        createAccount("fay", "13800000008", "secret1");
        waitFor(logIn("fay", "secret1")::isFinishing);
        // The launcher fetches the site settings, which name the about page.
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        waitFor(guide::isFinishing);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.ll_mine).performClick();
        home.findViewById(R.id.mine_about).performClick();
        CustomWEBActivity about = Robolectric.buildActivity(CustomWEBActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The URL the WebView last loaded is fetched directly, and its body must contain the
        // site's about text.
        String url = shadowOf((WebView) about.findViewById(R.id.wv_web_content)).getLastLoadedUrl();
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(page.body().string().contains("一个分享动态、圈子与知识的社区。"));
        }
    }

    @Test
    public void circlesBlockShowsTheUsersCirclesAndOpensThem() throws IOException {
        createAccount("dot", "13800000006", "secret1");
        LoginActivity login = logIn("dot", "secret1");
        waitFor(login::isFinishing);
        // The three circles are made on the server before home is built, so the mine page's first
        // load lists all three.
        for (String name : new String[]{"棋友会", "茶友会", "歌友会"}) {
            createCircle(name);
        }
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.ll_mine).performClick();
        ViewGroup circles = home.findViewById(R.id.ll_mine_list);
        waitFor(() -> circles.getChildCount() == 3);
        // A fourth circle in the same session shows once the page is back.
        createCircle("书友会");
        // Pausing and resuming the home activity stands in for coming back to the page; that makes
        // it load the circles again, now four of them.
        controller.pause().resume();
        View findAll = home.findViewById(R.id.tv_find_all);
        // "find all" appears once the user has more than three circles.
        waitFor(() -> findAll.getVisibility() == View.VISIBLE);
        // The circle made last, "书友会", is the first row.
        assertEquals("书友会", ((TextView) circles.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        circles.getChildAt(0).performClick();
        assertEquals(CircleDetailActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // More than three: "find all" opens the list of all of them.
        findAll.performClick();
        assertEquals(MineCircleListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static void createCircle(String name) {
        // Blocks until the server returns the new circle's id, so the caller knows the circle
        // exists before it goes on.
        AtomicReference<Integer> circleId = new AtomicReference<>();
        new CircleRepository(AppApplication.getAppComponent().serviceManager()).createCircle(name, "聚会", null, null, 0)
                .subscribe(reply -> circleId.set(reply.getData()));
        waitFor(() -> circleId.get() != null);
    }

    @Test
    public void changedAvatarsShowOnBothHeads() throws IOException {
        createAccount("kit", "13800000012", "secret1");
        LoginActivity login = logIn("kit", "secret1");
        waitFor(login::isFinishing);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        home.get().findViewById(R.id.ll_mine).performClick();
        home.get().findViewById(R.id.mine_edit_userinfo).performClick();
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        // The same avatar shows on two heads: the profile page's and the mine page's. Both must
        // show each new picture.
        UserAvatarView[] heads = {profile.findViewById(R.id.iv_head_icon), home.get().findViewById(R.id.iv_mine_head)};
        Bitmap[] shown = new Bitmap[2];
        // Two changes, each of which must show a bitmap other than the last. shown starts as
        // nulls, so the first change only needs some loaded picture.
        for (int change = 0; change < 2; change++) {
            File picture = new File(profile.getCacheDir(), "head.png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            pickAvatar(profile, Uri.fromFile(picture));
            shown[0] = newPicture(heads[0], shown[0]);
            // Back on the mine page.
            home.pause().resume();
            shown[1] = newPicture(heads[1], shown[1]);
        }
        // A Uri to a file that does not exist must bring up the read-failed message on the profile
        // page.
        pickAvatar(profile, Uri.fromFile(new File(profile.getCacheDir(), "gone.png")));
        assertTrue(displays(profile, profile.getString(R.string.userinfo_avatar_read_failed)));
    }

    private static void pickAvatar(Activity profile, Uri picture) {
        // The page finishes what it posted (the head's click turns itself on again) before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the head container starts a picker, and the picture's Uri is delivered as that
        // picker's RESULT_OK result.
        profile.findViewById(R.id.rl_change_head_container).performClick();
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** Waits until the head shows a loaded picture other than the one before, and gives it. */
    private static Bitmap newPicture(UserAvatarView head, Bitmap before) {
        // Compares by reference, so a different Bitmap object counts as a new picture even when
        // its pixels are the same.
        waitFor(() -> loaded(head) != null && loaded(head) != before);
        return loaded(head);
    }

    /**
     * The picture the head shows (a cross-fade's last layer), null for none or the placeholder. A
     * picture drawn again (the page draws the kept user, then the server's) is a new drawable of the
     * same bitmap, so the bitmap tells pictures apart.
     */
    private static Bitmap loaded(UserAvatarView head) {
        // The ImageView inside UserAvatarView holds the drawable that is shown.
        Drawable picture = head.getIvAvatar().getDrawable();
        if (picture instanceof TransitionDrawable) {
            picture = ((TransitionDrawable) picture).getDrawable(1);
        }
        // Only a Glide bitmap drawable counts as a loaded picture; any other drawable, or none,
        // gives null.
        return picture != null && picture.getCurrent() instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) picture.getCurrent()).getBitmap() : null;
    }
}
