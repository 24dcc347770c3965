/*
 * Posts video feeds as a freshly logged-in account, taps the newest row in the home feed, and
 * checks the short-video pager that this starts. The checks cover playback, paging to the next
 * video, opening the comments, and how back behaves. The helper openPagerOnANewVideo does the
 * set-up for every test and returns the built pager. postVideo and make push requests through the
 * app's own repositories and block until they complete. Timed UI work is driven by advancing
 * Robolectric's main looper, so each check reads state only after the looper has been idled far
 * enough.
 */
package com.evratix.thinksnsplus.modules.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.widget.video.TSVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import rx.Observable;

/**
 * A feed with a video, tapped in the home feed, opens the short-video pager: the video plays and
 * its comments open under it; back closes them before the pager.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPagerTest extends WithStubServer {

    /**
     * Every video is posted with this URL, and the first test compares the player's URL to it.
     */
    private static final String URL = "http://127.0.0.1/videos/sunset.mp4";

    @Test
    public void videoOfTheFeedPlaysInThePagerWithItsComments() throws IOException {
        Activity pager = openPagerOnANewVideo("vic", "13800000061");

        TSVideoPlayer player = pager.findViewById(R.id.videoplayer);
        // Half a second of main-looper time runs posted and delayed work before the player's URL
        // and state are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(URL, player.getUrl());
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());

        CommentFragment comments = openComments(pager);
        // The comment made in set-up must reach the opened comment list, which loads
        // asynchronously.
        waitFor(() -> contents(comments).contains("真美"));
    }

    /**
     * Paging on releases the video that played (its page is redrawn stopped) and plays the next.
     */
    @Test
    public void theNextPagePlaysAndThePreviousStops() throws IOException {
        // One earlier video is posted first, so the newest video is on page 0 and the pager has a
        // page at position 1 to move to.
        Activity pager = openPagerOnANewVideo("uma", "13800000063", "山间小溪");
        RecyclerView pages = pager.findViewById(R.id.swipe_target);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // A reference to the first page's player is kept so that its state can be read again after
        // it has scrolled away.
        TSVideoPlayer first = pages.getChildAt(0).findViewById(R.id.videoplayer);
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, first.getCurrentState());

        pages.smoothScrollToPosition(1);
        // Two seconds of looper time let the smooth scroll settle before page 1's view holder is
        // looked up; the lookup returns null for a page that is not laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TSVideoPlayer second = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.videoplayer);
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, second.getCurrentState());
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_NORMAL, first.getCurrentState());
    }

    /**
     * Back closes the open comments first (the sheet hides and its fragment with it), the next
     * back closes the pager.
     */
    @Test
    public void backClosesTheCommentsBeforeThePager() throws IOException {
        Activity pager = openPagerOnANewVideo("wes", "13800000062");
        CommentFragment comments = openComments(pager);
        waitFor(() -> !contents(comments).isEmpty());

        pager.onBackPressed();
        // One second of looper time lets the hiding finish before isHidden is read, and the pager
        // must still be open after this first back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(comments.isHidden());
        assertFalse(pager.isFinishing());

        pager.onBackPressed();
        assertTrue(pager.isFinishing());
    }

    /**
     * Logs a new user in, who posts the earlier videos and then one with a comment; taps that one
     * (the newest) in the home feed.
     */
    private static Activity openPagerOnANewVideo(String name, String phone, String... earlierVideos) throws IOException {
        createAccount(name, phone, "secret1");
        LoginActivity login = logIn(name, "secret1");
        waitFor(login::isFinishing);
        // The earlier videos go first, so the video with the comment is the newest post and the
        // first row of the feed.
        for (String earlier : earlierVideos) {
            postVideo(earlier);
        }
        long feedId = postVideo("海边日落");
        make(new CommentRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())
                .sendDynamicComment(feedId, "真美", 0, 1));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ViewPager homePager = home.findViewById(R.id.vp_home);
        TSListFragment<?, ?> feeds = (TSListFragment<?, ?>) ((FragmentPagerAdapter) homePager.getAdapter()).getItem(0);
        waitFor(() -> !feeds.getListDatas().isEmpty());
        RecyclerView rows = feeds.getView().findViewById(R.id.swipe_target);
        // Idling lets the RecyclerView lay out the new rows; findViewHolderForAdapterPosition
        // returns null for a row that is not laid out yet.
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
    }

    private static CommentFragment openComments(Activity pager) {
        pager.findViewById(R.id.tv_video_comment).performClick();
        // Idling commits the fragment transaction that the tap started, so findFragmentById finds
        // the comment fragment in its container.
        shadowOf(Looper.getMainLooper()).idle();
        return (CommentFragment) ((FragmentActivity) pager).getSupportFragmentManager()
                .findFragmentById(R.id.comment_content);
    }

    private static long postVideo(String content) {
        Map<String, Object> video = new HashMap<>();
        video.put("url", URL);
        video.put("cover_url", "http://127.0.0.1/videos/sunset.png");
        video.put("width", 720);
        video.put("height", 1280);
        Map<String, Object> body = new HashMap<>();
        body.put("feed_content", content);
        body.put("video", video);
        BaseDynamicRepository repo = new BaseDynamicRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
        AtomicLong id = new AtomicLong();
        // doOnNext keeps the id that the response carries as its data; if nothing is emitted, the
        // returned id stays 0.
        make(repo.sendDynamic(body).doOnNext(sent -> id.set(sent.getData())));
        return id.get();
    }

    private static void make(Observable<?> make) {
        AtomicBoolean made = new AtomicBoolean();
        // toList emits a single list only when the observable completes, even an empty list, so
        // made turns true only once the request has finished and not at its first item.
        make.toList().subscribe(result -> made.set(true));
        waitFor(made::get);
    }

    private static List<String> contents(CommentFragment comments) {
        List<String> contents = new ArrayList<>();
        for (DynamicCommentBean comment : comments.getListDatas()) {
            contents.add(comment.getComment_content());
        }
        return contents;
    }
}
