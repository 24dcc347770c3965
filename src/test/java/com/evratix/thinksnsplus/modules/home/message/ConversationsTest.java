/*
 * Checks the message page's conversation list and its start chat flow, using the server and the
 * chat SDK's client. The first test makes two groups through the app's chat client and sends a
 * message to each through EMClient, plus one to group id 999, which it treats as not kim's; it
 * expects the newer conversation on top and the stray message absent. The second sets up a mutual
 * follow with raw HTTP calls to the server's API, picks the friend in ChooseFriendActivity and
 * reads the user's groups back. Users log in through the UI, or over HTTP when only a token and
 * user id are needed.
 */
package com.evratix.thinksnsplus.modules.home.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.source.remote.EasemobClient;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The message page lists the user's conversations, the latest message first; its toolbar's right
 * starts a group chat with chosen friends.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationsTest extends WithStubServer {

    @Test
    public void conversationsShowTheLastMessageNewestFirst() throws Exception {
        // kim's home intent is kept to build home after the messages are sent.
        Intent homeIntent = signUpAndLogIn("kim", "13800000091");
        send("Old news", makeGroup("Book club").getId());
        // A short pause so the second group's message is later than the first.
        Thread.sleep(5);
        send("See you at 8", makeGroup("Hiking club").getId());
        send("Not for kim", 999L);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        tap(home.findViewById(R.id.ll_message));
        // The list is looked up inside the conversations container, so a list of the same id
        // elsewhere on home is not picked.
        RecyclerView list = home.findViewById(R.id.fl_conversations).findViewById(R.id.swipe_target);
        // Waiting for the older conversation means both rows are loaded before their order is
        // checked.
        waitFor(() -> shows(list, "Book club"));
        // Row 0 must be the group with the newest message, showing that message's text.
        assertTrue(shows(list.getChildAt(0), "Hiking club") && shows(list.getChildAt(0), "See you at 8"));
        assertTrue(shows(list.getChildAt(1), "Book club"));
        assertFalse(shows(list, "Not for kim"));
    }

    @Test
    public void startingAChatMakesAGroupOfTheChosenFriend() throws IOException {
        // max is made first; lea's later login leaves lea as the current user.
        signUpAndLogIn("max", "13800000092");
        Intent homeIntent = signUpAndLogIn("lea", "13800000093");
        // Following both ways over HTTP makes the two mutual, and the chooser is expected to list
        // max.
        follow("lea", "max");
        follow("max", "lea");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        tap(home.findViewById(R.id.ll_message));
        View page = home.findViewById(R.id.fl_conversations);
        // Climbs from the conversations container until an ancestor holds the toolbar's right
        // button, which sits above the container.
        while (page.findViewById(R.id.tv_toolbar_right) == null) {
            page = (View) page.getParent();
        }
        tap(page.findViewById(R.id.tv_toolbar_right));
        Activity chooser = Robolectric.buildActivity(ChooseFriendActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = chooser.findViewById(R.id.swipe_target);
        waitFor(() -> shows(list, "max"));
        // max is the only friend listed, so the first row is max.
        tap(list.getChildAt(0));
        // The chooser's right toolbar button confirms the choice; the chooser finishing marks the
        // end of the flow.
        tap(chooser.findViewById(R.id.tv_toolbar_right));
        waitFor(chooser::isFinishing);

        AtomicReference<List<ChatGroupBean>> groups = new AtomicReference<>();
        // Reads lea's groups straight from the client to see what the server made.
        easemob().getUserGroups().subscribe(groups::set);
        waitFor(() -> groups.get() != null);
        assertEquals("max", groups.get().get(0).getName());
        // The group is named after the chosen friend, and its affiliation count of 2 covers lea
        // and max.
        assertEquals(2, groups.get().get(0).getAffiliations_count());
        // The message page lists the new group without a pull to refresh.
        RecyclerView conversations = home.findViewById(R.id.fl_conversations).findViewById(R.id.swipe_target);
        waitFor(() -> shows(conversations, "max"));
    }

    /** Makes the account, logs in with it and gives the intent of the home screen it opens. */
    private static Intent signUpAndLogIn(String name, String phone) throws IOException {
        createAccount(name, phone, "secret1");
        LoginActivity login = logIn(name, "secret1");
        waitFor(login::isFinishing);
        return shadowOf(login).getNextStartedActivity();
    }

    private static EasemobClient easemob() {
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager().getEasemobClient();
    }

    private static ChatGroupBean makeGroup(String name) {
        AtomicReference<ChatGroupBean> made = new AtomicReference<>();
        easemob().createGroup(name, "", "").subscribe(made::set);
        // Waits for the created group so the caller gets its id.
        waitFor(() -> made.get() != null);
        return made.get();
    }

    /** Sends a text into the group, as the chat screen does. */
    private static void send(String text, long groupId) {
        // The group id is passed as the message's recipient; the chat type below marks it as a
        // group message.
        EMMessage message = EMMessage.createTxtSendMessage(text, String.valueOf(groupId));
        message.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /** The first user follows the second on the server. */
    private static void follow(String who, String whom) throws IOException {
        // Logs both users in over HTTP to get the follower's token and the followed user's id.
        JsonObject follower = logInOnServer(who);
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "api/v2/user/followings/" + logInOnServer(whom).get("user_id").getAsLong())
                .header("Authorization", "Bearer " + follower.get("access_token").getAsString())
                .put(new FormBody.Builder().build()).build()).execute()) {
            // 201 is the status expected for an accepted follow.
            assertEquals(201, response.code());
        }
    }

    private static JsonObject logInOnServer(String name) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/v2/auth/login")
                .post(new FormBody.Builder().add("login", name).add("password", "secret1").build()).build()).execute()) {
            // The body is parsed inside the try, before the response is closed.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static void tap(View view) {
        view.performClick();
        // Runs the main looper so work posted by the click finishes before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shows(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text views whose text contains the string, ignoring case.
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
