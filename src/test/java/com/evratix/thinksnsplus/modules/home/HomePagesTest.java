/*
 * Exercises home's pages and the message page's entries with data made on the server, either
 * through the app's own repositories and clients or through WithStubServer's helpers. Each test
 * logs in, builds HomeActivity from the intent the login started, switches pages with tap, which
 * idles the main looper, and checks text with shows, which walks the view tree for visible text
 * views. The review and reward test seeds likes and rewards from one user to another, then logs
 * back in to read the lists. openEntry wraps the path from the login's home intent to a built
 * entry screen.
 */
package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.home.message.MessageFragment;
import com.evratix.thinksnsplus.modules.home.message.messagegroup.MessageGroupActivity;
import com.evratix.thinksnsplus.modules.home.message.messagereview.MessageReviewActivity;
import com.evratix.thinksnsplus.modules.home.message.messagereward.MessageRewardActivity;
import com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Home opens on the feed list; its tabs switch pages, and the message page's entries open their
 * screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePagesTest extends WithStubServer {

    @Test
    public void opensOnTheServersFeedsAndSwitchesToMessages() throws IOException {
        createAccount("fay", "13800000021", "secret1");
        LoginActivity login = logIn("fay", "secret1");
        waitFor(login::isFinishing);
        AtomicBoolean posted = new AtomicBoolean();
        // The feed is posted under fay's session before home opens, so the list's first load can
        // include it; the atomic flag carries the callback's result to the waiting test.
        new BaseDynamicRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())
                .sendDynamic(Collections.singletonMap("feed_content", "Morning from the stub"))
                .subscribe(reply -> posted.set(true));
        waitFor(posted::get);
        // The home intent is read from the login activity's shadow, since login started it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ViewPager pager = home.findViewById(R.id.vp_home);
        // Home opens on the feed page.
        assertTrue(currentPage(pager) instanceof DynamicFragment);
        // The feed loads asynchronously, so its text is polled.
        waitFor(() -> shows(pager, "Morning from the stub"));

        tap(home.findViewById(R.id.ll_message));
        assertTrue(currentPage(pager) instanceof MessageFragment);
    }

    @Test
    public void messageEntriesOpenTheirScreens() throws IOException {
        createAccount("gus", "13800000022", "secret1");
        LoginActivity login = logIn("gus", "secret1");
        waitFor(login::isFinishing);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        tap(home.findViewById(R.id.ll_message));
        // For notifications only the started intent is checked; the screen is not built.
        tap(home.findViewById(R.id.message_notification));
        assertEquals(NotificationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(home.findViewById(R.id.message_reward));
        // The reward screen is built so that its title can be checked.
        Activity reward = Robolectric.buildActivity(MessageRewardActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(shows(reward.getWindow().getDecorView(), reward.getString(R.string.message_reward)));
    }

    @Test
    public void reviewAndRewardListTheirKindsBehindFifteenNewerOfTheOther() throws IOException {
        createAccount("hal", "13800000023", "secret1");
        createAccount("ivy", "13800000024", "secret1");
        // 16 points matches the sixteen rewards sent below.
        server.givePoints("ivy", 16);
        LoginActivity login = logIn("hal", "secret1");
        waitFor(login::isFinishing);
        // Atomic and copy-on-write holders because the reply callbacks fill them while the test
        // thread polls.
        AtomicLong circle = new AtomicLong();
        List<Long> feeds = new CopyOnWriteArrayList<>();
        // The circle's id arrives as the reply's data.
        AppApplication.AppComponentHolder.getAppComponent().serviceManager().getCircleClient()
                .createCircle("Hal's circle", "", null, null, 0).subscribe(reply -> circle.set(reply.getData()));
        for (String text : new String[]{"Like me", "Like me too"}) {
            // Each feed is awaited before the next is sent, so feeds holds the ids in posting
            // order: index 0 is Like me, index 1 Like me too.
            int before = feeds.size();
            repository().sendDynamic(Collections.singletonMap("feed_content", text)).subscribe(reply -> feeds.add(reply.getData()));
            waitFor(() -> feeds.size() > before);
        }
        // Hal's circle is made before ivy logs in (the login takes hal's token away).
        waitFor(() -> circle.get() > 0);
        // From here ivy is the current user, so the likes and rewards below come from ivy.
        LoginActivity other = logIn("ivy", "secret1");
        waitFor(other::isFinishing);
        AtomicInteger answered = new AtomicInteger();
        // The first feed's second like is a repeat: the server keeps one like, and tells of it once.
        for (long feed : new long[]{feeds.get(0), feeds.get(0), feeds.get(1)}) {
            // All three likes are sent without waiting; the wait ends once the server has answered
            // each, the repeat included.
            repository().handleLike(true, feed).subscribe(reply -> answered.incrementAndGet());
        }
        waitFor(() -> answered.get() == 3);
        AtomicInteger rewarded = new AtomicInteger();
        for (int i = 0; i < 15; i++) {
            // Fifteen circle rewards are sent and all answered before the feed reward goes out.
            repository().rewardCircle(circle.get(), 0, "", 1, 1).subscribe(reply -> rewarded.incrementAndGet());
        }
        waitFor(() -> rewarded.get() == 15);
        // Sent last, so the feed reward is the newest of the sixteen.
        repository().rewardCircleDynamic(feeds.get(1), 0, "", 1, 1).subscribe(reply -> rewarded.incrementAndGet());
        waitFor(() -> rewarded.get() == 16);
        // Logging back in as hal lets hal read the messages made for hal.
        login = logIn("hal", "secret1");
        waitFor(login::isFinishing);

        // One home intent serves both entries; openEntry builds a new home from it each time.
        Intent homeIntent = shadowOf(login).getNextStartedActivity();
        Activity review = openEntry(homeIntent, R.id.message_review);
        assertTrue(review instanceof MessageReviewActivity);
        // Two rows: three likes were sent, but the repeat on the first feed counts once.
        waitFor(() -> rows(review).size() == 2);
        assertTrue(shows(review.getWindow().getDecorView(), "ivy赞了你的动态"));
        Activity reward = openEntry(homeIntent, R.id.message_reward);
        // Sixteen rewards exist but 15 rows are expected, and the newest, the feed reward, must be
        // among them beside the circle rewards.
        waitFor(() -> rows(reward).size() == 15);
        assertTrue(shows(reward.getWindow().getDecorView(), "ivy打赏了你的圈子「Hal's circle」"));
        assertTrue(shows(reward.getWindow().getDecorView(), "ivy打赏了你的动态"));
    }

    @Test
    public void groupChatsListTheUsersGroups() throws IOException {
        createAccount("jon", "13800000025", "secret1");
        LoginActivity login = logIn("jon", "secret1");
        waitFor(login::isFinishing);
        // The group is created through the app's own chat client under jon's session.
        AtomicBoolean made = new AtomicBoolean();
        AppApplication.AppComponentHolder.getAppComponent().serviceManager().getEasemobClient()
                .createGroup("Hiking club", "", "").subscribe(group -> made.set(true));
        waitFor(made::get);

        Activity groups = openEntry(shadowOf(login).getNextStartedActivity(), R.id.message_group);
        assertTrue(groups instanceof MessageGroupActivity);
        // Waits for the group the server now holds to be listed with its count suffix.
        waitFor(() -> shows(groups.getWindow().getDecorView(), "Hiking club(1)"));
    }

    private static List<?> rows(Activity list) {
        // Treats the screen's first fragment as its list fragment and reads the loaded data; any
        // other first fragment makes the cast fail.
        return ((TSListFragment<?, ?>) ((FragmentActivity) list).getSupportFragmentManager().getFragments().get(0)).getListDatas();
    }

    private static BaseDynamicRepository repository() {
        // A new repository per call, built on the app component's service manager.
        return new BaseDynamicRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
    }

    /** Opens home with the login's intent, goes to the message page, taps the entry and starts what it opens. */
    private static Activity openEntry(Intent homeIntent, int entry) throws IOException {
        // Each call builds a new home, so the message page starts from its first load.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        tap(home.findViewById(R.id.ll_message));
        tap(home.findViewById(entry));
        Intent started = shadowOf(home).getNextStartedActivity();
        try {
            // The started class is loaded by name so any entry's screen can be built; an unknown
            // name becomes an assertion failure.
            return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks the view, then runs the main looper: the tabs' debouncing listener takes clicks
     * again only once its posted reset has run.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object currentPage(ViewPager pager) {
        // Only the type of the adapter's item at the current position is checked.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** Whether a text view under the view shows the text. */
    private static boolean shows(View view, String text) {
        // A matching text view counts only if it and all its ancestors are visible, so text on
        // hidden pages of the pager does not match.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view.isShown();
        }
        // Depth first over the children; the first match ends the walk.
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
