/*
 * Exercises the circle detail screen against the stub server, with an owner and a member account
 * where the roles differ. Circles, posts and dynamics are set up through the app's own
 * repositories, which act as the current login. Screens are opened from the current activity's
 * started intent. Each effect of a tap is confirmed by polling the server with waitForServer, not
 * by trusting the screen. Dialog and sheet items are chosen by their shown text through
 * pickOnDialog.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.guide.GuideActivity;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.dynamic.tollcomment.DynamicCommentTollActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The circle detail, opened as the circle list rows open it: the owner manages the circle's
 * dynamics, shares the circle and posts into it; a member joins and leaves it, rewards and reports
 * it, and blacklists a dynamic's author; the first post of a new circle shows at once in place of the
 * empty row; and the comment toll of a dynamic.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleDetailTest extends WithStubServer {

    @Test
    public void ownerManagesTheCirclesDynamicsAndAMemberJoins() throws IOException {
        createAccount("owen", "13800000031", "secret1");
        createAccount("mia", "13800000032", "secret1");
        Activity login = logIn("owen", "secret1");
        waitFor(login::isFinishing);
        // The launcher fetches the settings and the user's permissions.
        waitFor(Robolectric.setupActivity(GuideActivity.class)::isFinishing);
        // The circle is created as owen; its id arrives in the reply's data and is waited for.
        CircleRepository circles = new CircleRepository(AppApplication.getAppComponent().serviceManager());
        AtomicReference<Integer> circleId = new AtomicReference<>();
        circles.createCircle("茶友会", "喝茶聊天", null, null, 0).subscribe(reply -> circleId.set(reply.getData()));
        waitFor(() -> circleId.get() != null);
        // The post goes into the circle by listing the circle's id under topics.
        long feedId = post("Morning tea", circleId.get());

        CircleDetailActivity owner = open(login, circleId.get());
        // The header and the first row load separately, so both texts are polled.
        waitFor(() -> shows(owner.getWindow().getDecorView(), "茶友会") && shows(owner.getWindow().getDecorView(), "Morning tea"));
        assertEquals(View.VISIBLE, owner.findViewById(R.id.btn_send_post).getVisibility());
        // The row's more: the share sheet with the owner's actions (classify for the site's admin,
        // the first account, offered on the first tap); classify lists the feed types and saves
        // those chosen.
        pickOnShareSheet(owner, "推荐到分类");
        View classify = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(shows(classify, "生活"));
        // Two categories chosen and confirmed: the server keeps both.
        RecyclerView types = laidOut(classify.findViewById(R.id.rv_put_category));
        // Once laid out, the popup's first two type rows exist as children and can be tapped.
        types.getChildAt(0).performClick();
        types.getChildAt(1).performClick();
        classify.findViewById(R.id.tv_put_category_sure).performClick();
        // Polls the feed until the server reports both chosen categories.
        waitForServer(new BaseDynamicRepository(AppApplication.getAppComponent().serviceManager()).getDynamicDetail(feedId),
                feed -> feed.getCategories() != null && feed.getCategories().size() == 2);
        pickOnShareSheet(owner, "删除");
        // The delete item asks for confirmation in a platform AlertDialog, not in the appcompat
        // one the sheets use.
        Button sure = ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE);
        assertEquals("确定", sure.getText().toString());
        sure.performClick();
        // Success maps to false and an error to true, so polling ends only once fetching the
        // deleted feed fails.
        waitForServer(new BaseDynamicRepository(AppApplication.getAppComponent().serviceManager()).getDynamicDetail(feedId)
                .map(feed -> false).onErrorReturn(error -> true), gone -> gone);
        // The owner shares the circle: the sheet offers the platforms, whose stand-in answers that
        // sharing failed.
        owner.findViewById(R.id.iv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The platform sheet is an appcompat dialog whose list starts with 微信; that item is
        // clicked by its position.
        android.widget.ListView platforms = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("微信", platforms.getAdapter().getItem(0));
        platforms.performItemClick(null, 0, 0);
        waitFor(() -> shows(owner.getWindow().getDecorView(), "分享失败"));
        // The owner's send button (held) opens the composer for the circle: what is sent is in it.
        owner.findViewById(R.id.btn_send_post).performLongClick();
        SendDynamicActivity send = Robolectric.buildActivity(SendDynamicActivity.class, shadowOf(owner).getNextStartedActivity()).setup().get();
        ((EditText) send.findViewById(R.id.et_send_dynamic_content)).setText("Afternoon tea");
        send.findViewById(R.id.tv_toolbar_right).performClick();
        // Reads the circle's feeds newest first, fifteen at a time, until the new text is on top.
        waitForServer(AppApplication.getAppComponent().serviceManager().getCircleClient().getCircleDetialFeedsList(circleId.get().longValue(),
                "desc", 15, null, null), feeds -> !feeds.isEmpty() && "Afternoon tea".equals(feeds.get(0).getFeed_content()));

        login = logIn("mia", "secret1");
        waitFor(login::isFinishing);
        // mia is not a member yet, so the follow icon on her view joins her to the circle.
        CircleDetailActivity member = open(login, circleId.get());
        waitFor(() -> shows(member.getWindow().getDecorView(), "茶友会"));
        member.findViewById(R.id.iv_follow).performClick();
        // Two fans once she joins: the owner and mia.
        waitForServer(circles.getCircleFansList(circleId.get().longValue(), 15, 0), members -> members.size() == 2);
        // The bottom bar's button leaves it again.
        member.findViewById(R.id.tv_suck).performClick();
        waitForServer(circles.getCircleFansList(circleId.get().longValue(), 15, 0), members -> members.size() == 1);
    }

    @Test
    public void memberRewardsTheCircleAndReportsIt() throws IOException {
        createAccount("rex", "13800000034", "secret1");
        createAccount("sam", "13800000035", "secret1");
        // sam gets 100 points on the server before giving the reward.
        server.givePoints("sam", 100);
        waitFor(logIn("rex", "secret1")::isFinishing);
        AtomicReference<Integer> circleId = new AtomicReference<>();
        // rex creates the circle; sam then logs in and is the current user for the reward.
        new CircleRepository(AppApplication.getAppComponent().serviceManager()).createCircle("棋友会", "下棋", null, null, 0)
                .subscribe(reply -> circleId.set(reply.getData()));
        waitFor(() -> circleId.get() != null);
        Activity login = logIn("sam", "secret1");
        waitFor(login::isFinishing);
        // The launcher fetches the site settings and the gifts rewards are given with.
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        waitFor(() -> guide.isFinishing() && SystemRepository.getGifts() != null && !SystemRepository.getGifts().isEmpty());
        CircleDetailActivity member = open(login, circleId.get());
        waitFor(() -> shows(member.getWindow().getDecorView(), "棋友会"));

        member.findViewById(R.id.tv_reward).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View reward = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The gift list sits in a popup and is laid out by hand so that its first child exists.
        RecyclerView gifts = laidOut(reward.findViewById(R.id.rv_gifts));
        gifts.getChildAt(0).performClick();
        reward.findViewById(R.id.tv_reward).performClick();
        // Polls the circle's reward log, five at a time, until the one reward shows.
        waitForServer(AppApplication.getAppComponent().serviceManager().getCircleClient().getRewardLogList(circleId.get().longValue(), 5, null),
                logs -> logs.size() == 1);

        // The more menu: a member reports the circle.
        member.findViewById(R.id.iv_more).performClick();
        // The more popup's first item starts the report screen, which is checked only by its
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_item1).performClick();
        assertEquals(ReportActivity.class.getName(), shadowOf(member).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void memberBlacklistsTheAuthorOfAFeedAndTakesHimOffAgain() throws IOException {
        createAccount("tom", "13800000036", "secret1");
        createAccount("una", "13800000037", "secret1");
        waitFor(logIn("tom", "secret1")::isFinishing);
        AtomicReference<Integer> circleId = new AtomicReference<>();
        new CircleRepository(AppApplication.getAppComponent().serviceManager()).createCircle("琴友会", "弹琴", null, null, 0)
                .subscribe(reply -> circleId.set(reply.getData()));
        waitFor(() -> circleId.get() != null);
        // tom's post in the circle gives una a row whose author she can blacklist.
        post("New song", circleId.get());
        Activity login = logIn("una", "secret1");
        waitFor(login::isFinishing);
        CircleDetailActivity member = open(login, circleId.get());
        waitFor(() -> shows(member.getWindow().getDecorView(), "New song"));

        UserInfoRepository users = new UserInfoRepository(AppApplication.getAppComponent().serviceManager());
        // una is the current user; the first row's sheet blacklists the row's author.
        pickOnShareSheet(member, "加入黑名单");
        waitForServer(users.getUserBlackList(0, 15), blacks -> blacks.size() == 1 && "tom".equals(blacks.get(0).getName()));
        // A fresh screen reloads the row, so its sheet reflects the blacklisted author and offers
        // 取消.
        CircleDetailActivity again = open(login, circleId.get());
        waitFor(() -> shows(again.getWindow().getDecorView(), "New song"));
        pickOnShareSheet(again, "取消");
        // Polls until the blacklist is empty again.
        waitForServer(users.getUserBlackList(0, 15), List::isEmpty);
    }

    @Test
    public void commentTollShowsTheServersMessage() throws IOException {
        createAccount("ida", "13800000033", "secret1");
        waitFor(logIn("ida", "secret1")::isFinishing);
        AtomicReference<DynamicDetailBean> dynamic = new AtomicReference<>();
        new BaseDynamicRepository(AppApplication.getAppComponent().serviceManager())
                .getDynamicDetail(post("Paid talk", null)).subscribe(dynamic::set);
        waitFor(() -> dynamic.get() != null);
        // The extras the circle detail's toll entry gives (openTollComment).
        Bundle bundle = new Bundle();
        // The dynamic goes into a bundle under the same key as the intent extra that carries the
        // bundle.
        bundle.putParcelable("toll_dynamic_comment", dynamic.get());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicCommentTollActivity.class);
        intent.putExtra("toll_dynamic_comment", bundle);
        DynamicCommentTollActivity toll = Robolectric.buildActivity(DynamicCommentTollActivity.class, intent).setup().get();
        ((EditText) toll.findViewById(R.id.et_input)).setText("0");
        toll.findViewById(R.id.bt_top).performClick();
        waitFor(() -> shows(toll.getWindow().getDecorView(), "已取消评论收费"));
    }

    @Test
    public void firstPostOfANewCircleTakesThePlaceOfItsEmptyRow() throws IOException {
        createAccount("val", "13800000038", "secret1");
        Activity login = logIn("val", "secret1");
        waitFor(login::isFinishing);
        AtomicReference<Integer> circleId = new AtomicReference<>();
        new CircleRepository(AppApplication.getAppComponent().serviceManager()).createCircle("钓友会", "钓鱼", null, null, 0)
                .subscribe(reply -> circleId.set(reply.getData()));
        waitFor(() -> circleId.get() != null);
        CircleDetailActivity owner = open(login, circleId.get());
        View page = owner.getWindow().getDecorView();
        // The new circle has no posts yet, so its list shows the empty row.
        waitFor(() -> shows(page, "暂无动态"));
        owner.findViewById(R.id.btn_send_post).performLongClick();
        SendDynamicActivity send = Robolectric.buildActivity(SendDynamicActivity.class, shadowOf(owner).getNextStartedActivity()).setup().get();
        ((EditText) send.findViewById(R.id.et_send_dynamic_content)).setText("钓到一条");
        send.findViewById(R.id.tv_toolbar_right).performClick();
        // The same page, without being reopened, shows the post and drops the empty row.
        waitFor(() -> shows(page, "钓到一条"));
        assertFalse(shows(page, "暂无动态"));
    }

    /** Posts a dynamic as the app sends one, into the circle when one is given; its id. */
    private static long post(String text, Integer circleId) {
        Map<String, Object> feed = new HashMap<>();
        feed.put("feed_content", text);
        // Without a circle, the map has no topics key at all.
        if (circleId != null) {
            feed.put("topics", Collections.singletonList(circleId));
        }
        AtomicReference<Long> id = new AtomicReference<>();
        new BaseDynamicRepository(AppApplication.getAppComponent().serviceManager()).sendDynamic(feed)
                .subscribe(reply -> id.set(reply.getData()));
        // Blocks, running the main looper, until the reply's id arrives.
        waitFor(() -> id.get() != null);
        return id.get();
    }

    /** Opens the circle as a circle list row does. */
    private static CircleDetailActivity open(Activity from, long circleId) {
        // start leaves its intent on the from activity, which is read back here to build the
        // detail screen.
        CircleDetailActivity.start(from, circleId);
        return Robolectric.buildActivity(CircleDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Taps the first row's more and picks the item on the share sheet. */
    private static void pickOnShareSheet(Activity activity, String item) {
        // findViewById returns the first match found in the view tree, here the first row's more
        // button.
        activity.findViewById(R.id.tv_dynamic_more).performClick();
        pickOnDialog(item);
    }

    /** Picks the item on the latest dialog's list (the share sheet's, a row's). */
    public static void pickOnDialog(String item) {
        // Idles so that the dialog opened by the tap before exists when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks every item whose text equals the one asked for. If none matches, nothing is
        // clicked and no error is raised here.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (item.equals(items.getAdapter().getItem(i))) {
                items.performItemClick(null, i, 0);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a text view under the view shows the text. */
    private static boolean shows(View view, String text) {
        // Matches on a substring. A matching view counts only if it is shown, and a hidden match
        // lets the search go on to the siblings.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view.isShown();
        }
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
