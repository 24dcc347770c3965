/*
 * Robolectric tests of the feed lists and screens reached outside home, driven against the stub
 * server. Each test creates accounts and logs in. It seeds topics, feeds, circles or likes through
 * repository observables that make subscribes to until they complete. It then opens screens by
 * building each started intent with open and taps rows through clickRow. Started-activity queues
 * are consumed as they are read, so every getNextStartedActivity call sees the next screen in
 * order. Content is made while its author is logged in, and the other user logs in afterwards to
 * act on it.
 */
package com.evratix.thinksnsplus.modules.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.InputLimitView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.request.QATopicCreatRequestBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.atuser.AtUserActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailContract;
import com.evratix.thinksnsplus.modules.dynamic.detail.dig_list.DigListActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.dig_list.DigListFragment;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicFragment;
import com.evratix.thinksnsplus.modules.gallery.GalleryActivity;
import com.evratix.thinksnsplus.modules.guide.GuideActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDynamicFragment;
import com.evratix.thinksnsplus.modules.home.qatopic.list.QATopicListActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity;
import com.evratix.thinksnsplus.modules.search.typelist.SearchDynamicListFragment;
import com.evratix.thinksnsplus.modules.search.typelist.SearchFeedCircleListFragment;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import rx.Observable;

/**
 * Feed lists outside home: a Q&A topic's discussions (a discussion sent shows at once), the feed
 * and circle search (a circle joined there shows joined) and the likers of a feed;
 * and what the feed's detail (opened from home) offers another user: rewarding and reporting,
 * its pictures in the viewer, where a paid one is bought, and the @-picker for a comment.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedListsTest extends WithStubServer {

    @Test
    public void discussionSentFromATopicIsListedUnderItsNewTab() throws IOException {
        // The topic title 读书会 is later expected back on the parcel the discuss button sends.
        logInAndMake("ida", "13800000031",
                repo().creatQATopic(new QATopicCreatRequestBean("读书会", "一起读书")));
        TSListFragment<?, ?> topics = listOf(Robolectric.setupActivity(QATopicListActivity.class));
        // The list loads asynchronously, so row 0 can only be tapped once data has arrived.
        waitFor(() -> !topics.getListDatas().isEmpty());
        Activity detail = open(clickRow(topics, 0), QATopicDetailActivity.class);

        detail.findViewById(R.id.tv_discuss).performClick();
        // The send screen's intent carries the topic, which ties the discussion sent to it.
        Intent send = shadowOf(detail).getNextStartedActivity();
        SendDynamicDataBean data = send.getParcelableExtra(SendDynamicFragment.BUNDLE_SEND_DYNAMIC_DATA);
        assertEquals("读书会", data.getQaTopicListBean().getTitle());
        Activity sending = Robolectric.buildActivity(SendDynamicActivity.class, send).setup().get();
        ((EditText) sending.findViewById(R.id.et_send_dynamic_content)).setText("第一章读完了");
        sending.findViewById(R.id.tv_toolbar_right).performClick();
        waitFor(sending::isFinishing);

        // The open topic lists it at once, without a refresh.
        Fragment container = ((FragmentActivity) detail).getSupportFragmentManager().getFragments().get(0);
        // The first child fragment of the detail's container is taken as the newest tab, the one
        // the new discussion is expected under.
        QATopicDynamicFragment newest = (QATopicDynamicFragment) container.getChildFragmentManager().getFragments().get(0);
        // Comparing against a one-element list also checks that the discussion is not listed
        // twice.
        waitFor(() -> contents(newest).equals(Collections.singletonList("第一章读完了")));
        // Its header shows it as the latest discussion.
        assertEquals("第一章读完了", ((TextView) detail.findViewById(R.id.tv_content_discuss)).getText().toString());
    }

    @Test
    public void searchListsTheFeedsHoldingTheKeyword() throws IOException {
        // merge subscribes to both posts, and make waits for the merged stream to complete, so
        // both feeds exist before searching.
        logInAndMake("jon", "13800000032", Observable.merge(post("周末去爬山"), post("今天读书")));
        TSListFragment<?, ?> topics = listOf(Robolectric.setupActivity(QATopicListActivity.class));
        topics.getView().findViewById(R.id.tv_toolbar_right).performClick();
        Activity search = open(shadowOf(topics.getActivity()).getNextStartedActivity(), SearchContainerActivity.class);

        ViewPager pager = search.findViewById(R.id.vp_fragment);
        // Page 0 is the feed search page, read back below as SearchDynamicListFragment.
        pager.setCurrentItem(0);
        EditText box = search.findViewById(R.id.fragment_info_search_edittext);
        box.setText("爬山");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchDynamicListFragment feeds = (SearchDynamicListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // Only 周末去爬山 contains 爬山, so exactly that one feed must be listed.
        waitFor(() -> contents(feeds).equals(Collections.singletonList("周末去爬山")));
    }

    @Test
    public void circleJoinedFromTheSearchShowsJoined() throws IOException {
        createAccount("lee", "13800000040", "secret1");
        // kim creates the circle; lee, whose account was created first, logs in afterwards to
        // search for it.
        logInAndMake("kim", "13800000039", new CircleRepository(AppApplication.getAppComponent().serviceManager())
                .createCircle("登山社", "一起爬山", null, null, 0));
        waitFor(logIn("lee", "secret1")::isFinishing);
        TSListFragment<?, ?> topics = listOf(Robolectric.setupActivity(QATopicListActivity.class));
        topics.getView().findViewById(R.id.tv_toolbar_right).performClick();
        Activity search = open(shadowOf(topics.getActivity()).getNextStartedActivity(), SearchContainerActivity.class);

        ViewPager pager = search.findViewById(R.id.vp_fragment);
        SearchFeedCircleListFragment circles = null;
        // Pages are scanned by type rather than by a fixed index. The circle page found is made
        // current and kept, and if several match, the last one wins.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (((FragmentPagerAdapter) pager.getAdapter()).getItem(i) instanceof SearchFeedCircleListFragment) {
                pager.setCurrentItem(i);
                circles = (SearchFeedCircleListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            }
        }
        EditText box = search.findViewById(R.id.fragment_info_search_edittext);
        box.setText("登山");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The found page is copied to an effectively final local so the lambda can use it.
        SearchFeedCircleListFragment found = circles;
        waitFor(() -> !found.getListDatas().isEmpty());
        RecyclerView rows = found.getView().findViewById(R.id.swipe_target);
        // Header rows come first in the wrapped adapter, so the first circle sits at adapter
        // position headers.
        int headers = ((HeaderAndFooterWrapper<?>) rows.getAdapter()).getHeadersCount();
        // The supplier looks up the row again on each call, so it reads the view as rebound after
        // the join answer.
        Supplier<TextView> join = () -> rows.findViewHolderForAdapterPosition(headers).itemView.findViewById(R.id.circle_search_item_follow);
        join.get().performClick();
        waitFor(() -> search.getString(R.string.circle_search_followed).equals(join.get().getText().toString()));
        TextView count = rows.findViewHolderForAdapterPosition(headers).itemView.findViewById(R.id.circle_search_item_count);
        // Two members means the creator plus lee after joining, and the circle has no feeds.
        assertEquals("动态 0 · 成员 2", count.getText().toString());
    }

    @Test
    public void likeCountOfAFeedOpensTheUsersWhoLikedIt() throws IOException {
        createAccount("kay", "13800000033", "secret1");
        logInAndMake("lou", "13800000034", post("看日出"));
        long feedId = feedIdOf("看日出");
        // lou likes the feed while still logged in; kay's like follows after kay's login.
        make(repo().handleLike(true, feedId));
        LoginActivity login = logIn("kay", "secret1");
        waitFor(login::isFinishing);
        make(repo().handleLike(true, feedId));
        Activity detail = detailFromHome(shadowOf(login).getNextStartedActivity(), "看日出");

        TextView likes = detail.findViewById(R.id.tv_dynamic_detail_dig_count);
        // The count reads 2 赞 once both likes are loaded.
        waitFor(() -> likes.getText().toString().equals("2 赞"));
        likes.performClick();
        Activity likers = open(shadowOf(detail).getNextStartedActivity(), DigListActivity.class);
        DigListFragment list = (DigListFragment) listOf(likers);
        waitFor(() -> list.getListDatas().size() == 2);
        // kay's like, made later, is expected first and lou's second.
        assertEquals("kay", list.getListDatas().get(0).getDiggUserInfo().getName());
        assertEquals("lou", list.getListDatas().get(1).getDiggUserInfo().getName());
    }

    @Test
    public void detailRewardsTheAuthorWithGiftsAndReportsTheFeed() throws IOException {
        createAccount("max", "13800000035", "secret1");
        logInAndMake("ned", "13800000036", post("新店开张"));
        // max gets 100 points so a reward can be paid.
        server.givePoints("max", 100);
        waitFor(logIn("max", "secret1")::isFinishing);
        // The launcher fetches the gifts and opens home.
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        // The guide must both finish and have fetched a non-empty gift list before the detail's
        // reward panel can offer gifts.
        waitFor(() -> guide.isFinishing() && SystemRepository.getGifts() != null && !SystemRepository.getGifts().isEmpty());
        Activity detail = detailFromHome(shadowOf(guide).getNextStartedActivity(), "新店开张");

        detail.findViewById(R.id.tv_dynamic_detail_reward).performClick();
        View reward = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // No gift chosen is no amount: the reward button waits for one.
        assertFalse(reward.findViewById(R.id.tv_reward).isEnabled());
        RecyclerView gifts = laidOut(reward.findViewById(R.id.rv_gifts));
        // The second gift row is tapped twice. The result is checked on the server below rather
        // than on screen: exactly one reward, of amount 10.
        gifts.getChildAt(1).performClick();
        gifts.getChildAt(1).performClick();
        reward.findViewById(R.id.tv_reward).performClick();
        waitForServer(AppApplication.getAppComponent().serviceManager().getDynamicClient().rewardDynamicList(feedIdOf("新店开张"), 15, 0, null, null),
                rewards -> rewards.size() == 1 && rewards.get(0).getAmount() == 10);

        detail.findViewById(R.id.tv_toolbar_right).performClick();
        // For another user's feed, the toolbar's right action starts the report screen.
        assertEquals(ReportActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherUserBuysAPaidPictureOpenedFromTheDetail() throws IOException {
        Map<String, Object> free = new HashMap<>();
        free.put("url", server.url() + "storage/sea.png");
        // paid is a copy of free plus amount 8 and type read, so the first picture stays without a
        // price.
        Map<String, Object> paid = new HashMap<>(free);
        paid.put("amount", 8);
        paid.put("type", "read");
        Map<String, Object> feed = new HashMap<>();
        feed.put("feed_content", "海边两张照片");
        feed.put("images", Arrays.asList(free, paid));
        createAccount("pia", "13800000038", "secret1");
        logInAndMake("ora", "13800000037", repo().sendDynamic(feed));
        List<DynamicDetailBean> seen = new ArrayList<>();
        make(repo().getDynamicDetail(feedIdOf("海边两张照片")).doOnNext(seen::add));
        // The second picture comes back flagged as paid before any purchase.
        assertTrue(seen.get(0).getImages().get(1).isPaid());
        waitFor(logIn("pia", "secret1")::isFinishing);
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        waitFor(guide::isFinishing);
        Activity detail = detailFromHome(shadowOf(guide).getNextStartedActivity(), "海边两张照片");

        LinearLayout pictures = detail.findViewById(R.id.ll_dynamic_detail_images);
        pictures.getChildAt(1).performClick();
        Activity gallery = open(shadowOf(detail).getNextStartedActivity(), GalleryActivity.class);
        // Idling the main looper lets the pager lay out its pages and select the tapped picture.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pages = gallery.findViewById(R.id.vp_photos);
        // The viewer opens at index 1, the picture that was tapped.
        assertEquals(1, pages.getCurrentItem());
        View toll = null;
        // The pager keeps neighbouring pages as children, so the paid page is found by its visible
        // toll overlay rather than by child index.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).findViewById(R.id.ll_toll).getVisibility() == View.VISIBLE) {
                toll = pages.getChildAt(i).findViewById(R.id.ll_toll);
            }
        }
        // Without enough points the user is sent to his points.
        toll.findViewById(R.id.tv_to_pay).performClick();
        // Started activities are drained until the points screen shows up, since pia does not yet
        // have enough points for the 8-point picture.
        waitFor(() -> {
            Intent next = shadowOf(gallery).getNextStartedActivity();
            return next != null && MineCoinsActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // 10 points covers the price of 8, so the second tap buys the picture.
        server.givePoints("pia", 10);
        toll.findViewById(R.id.tv_to_pay).performClick();
        View bought = toll;
        // The toll overlay hides once the purchase succeeds.
        waitFor(() -> bought.getVisibility() == View.GONE);
        seen.clear();
        make(repo().getDynamicDetail(feedIdOf("海边两张照片")).doOnNext(seen::add));
        assertTrue(seen.get(0).getImages().get(1).isPaid());
    }

    @Test
    public void atTypedInTheDetailsCommentPicksAFollowedUser() throws IOException {
        createAccount("uma", "13800000042", "secret1");
        logInAndMake("tom", "13800000041", post("晚上看球"));
        LoginActivity login = logIn("uma", "secret1");
        waitFor(login::isFinishing);
        Activity detail = detailFromHome(shadowOf(login).getNextStartedActivity(), "晚上看球");
        // The detail's own load, which replaces the row's copy, lands first: its answer can't undo the follow.
        TSListFragment<?, ?> page = listOf(detail);
        Object rowCopy = page.getArguments().getParcelable(DynamicDetailActivity.BUNDLE_DETAIL_DATA);
        // The check compares references: it passes once the fragment's current feed is no longer
        // the parcel it was started with.
        waitFor(() -> ((DynamicDetailContract.View) page).getCurrentDynamic() != rowCopy);
        TextView follow = detail.findViewById(R.id.tv_dynamic_detail_follow);
        // The follow button is only tapped once it is visible.
        waitFor(follow::isShown);
        follow.performClick();
        waitFor(() -> follow.getText().toString().equals(detail.getString(R.string.dynamic_followed)));

        detail.findViewById(R.id.tv_dynamic_detail_comment).performClick();
        // The box is searched for from the window's decor view, since the comment input is not
        // found by an id.
        EditText box = commentBox(detail.getWindow().getDecorView());
        assertTrue(box.isShown());
        box.append("你好 ");
        // The @ is appended on its own, after the text, so it is typed as a separate edit, which
        // starts the user picker.
        box.append("@");
        Intent pick = shadowOf(detail).getNextStartedActivity();
        Activity picker = open(pick, AtUserActivity.class);
        TSListFragment<?, ?> users = listOf(picker);
        // uma follows only tom, so the picker lists exactly one user.
        waitFor(() -> users.getListDatas().size() == 1);
        clickRow(users, 0);
        // Robolectric does not route results between built activities, so the picker's code and
        // intent are handed to the detail by hand.
        shadowOf(detail).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The typed @ ends up as @tom followed by a space, after the earlier text.
        assertEquals("你好 @tom ", box.getText().toString());
    }

    /** The comment box under the view (TSFragment's InputLimitView). */
    private static EditText commentBox(View view) {
        // The search is depth-first; the first InputLimitView found supplies the box.
        if (view instanceof InputLimitView) {
            return ((InputLimitView) view).getEtContent();
        }
        // For a view that is not a ViewGroup the loop condition fails at once, and the method
        // returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText box = commentBox(((ViewGroup) view).getChildAt(i));
            if (box != null) {
                return box;
            }
        }
        return null;
    }

    /** Home (opened by the intent) lists the feed; its row opens the feed's detail. */
    private static Activity detailFromHome(Intent homeIntent, String content) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        ViewPager homePager = home.findViewById(R.id.vp_home);
        // Home's first page is taken as the feed list.
        TSListFragment<?, ?> feeds = (TSListFragment<?, ?>) ((FragmentPagerAdapter) homePager.getAdapter()).getItem(0);
        waitFor(() -> contents(feeds).contains(content));
        // The row tapped is the index of the content in the loaded list, so other feeds listed
        // before it do not shift the tap.
        return open(clickRow(feeds, contents(feeds).indexOf(content)), DynamicDetailActivity.class);
    }

    /**
     * Logging in first makes the content under this account.
     */
    private static void logInAndMake(String name, String phone, Observable<?> make) throws IOException {
        createAccount(name, phone, "secret1");
        LoginActivity login = logIn(name, "secret1");
        waitFor(login::isFinishing);
        make(make);
    }

    private static void make(Observable<?> make) {
        AtomicBoolean made = new AtomicBoolean();
        // toList emits only when the source completes, so made turns true only after every item of
        // the observable has arrived.
        make.toList().subscribe(result -> made.set(true));
        waitFor(made::get);
    }

    private static BaseDynamicRepository repo() {
        // A new repository is built on each call, over the application's service manager.
        return new BaseDynamicRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
    }

    private static Observable<?> post(String content) {
        // The posted feed carries only its text, under feed_content.
        return repo().sendDynamic(Collections.singletonMap("feed_content", content));
    }

    private static long feedIdOf(String content) {
        List<DynamicDetailBean> found = new ArrayList<>();
        // Newest feeds are searched by their content, and the first match's id is returned. The
        // test contents are distinct, so the first match is the intended feed.
        make(repo().getDynamicList(BaseDynamicRepository.DYNAMIC_TYPE_NEW, null, null,
                Collections.singletonMap(BaseDynamicRepository.QUERY_SEARCH, content), false).doOnNext(found::addAll));
        return found.get(0).getId();
    }

    public static TSListFragment<?, ?> listOf(Activity activity) {
        // The activity's first support fragment is taken as its list.
        return (TSListFragment<?, ?>) ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
    }

    /** The contents of the feeds a list shows. */
    public static List<String> contents(TSListFragment<?, ?> list) {
        List<String> contents = new ArrayList<>();
        for (Object feed : list.getListDatas()) {
            // Each item is cast to DynamicDetailBean, so this suits only lists of feeds.
            contents.add(((DynamicDetailBean) feed).getFeed_content());
        }
        return contents;
    }

    /** Taps the row of the item at this position of the list; returns the screen it started. */
    public static Intent clickRow(TSListFragment<?, ?> list, int position) {
        RecyclerView rows = list.getView().findViewById(R.id.swipe_target);
        // Idling first lets the RecyclerView lay out its rows, so the view holder lookup below can
        // find them.
        shadowOf(Looper.getMainLooper()).idle();
        int headers = ((HeaderAndFooterWrapper<?>) rows.getAdapter()).getHeadersCount();
        // The position is offset by the header rows of the wrapped adapter.
        rows.findViewHolderForAdapterPosition(headers + position).itemView.performClick();
        return shadowOf(list.getActivity()).getNextStartedActivity();
    }

    public static Activity open(Intent intent, Class<? extends Activity> expected) {
        // The intent must target the expected screen before that screen is built from it.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
