/*
 * Robolectric tests that drive the mine and find tabs against the server set up by WithStubServer,
 * and check which user names the friends, fans, following and find-people lists show. A one-time
 * setup creates three accounts and uses the server's HTTP API to make oli and pam follow each
 * other while oli alone follows quin. Each test logs a user in through the login screen and builds
 * HomeActivity from the intent the login started. It then taps a tab and an entry, builds the
 * activity that tap started, and polls with waitFor until a name appears or leaves the list,
 * because the lists only fill once the server answers.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Friends: mine → 好友 lists the mutual followers (not one followed one way), its search finds
 * them by name, 粉丝 lists the followers and 关注 the followed; the find page's find people tile lists the users.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest extends WithStubServer {

    /**
     * Runs once for the class, so all the tests share these accounts and follow links; the tests
     * only read them.
     */
    @BeforeClass
    public static void makeFriends() throws IOException {
        createAccount("oli", "13800000061", "secret1");
        createAccount("pam", "13800000062", "secret1");
        createAccount("quin", "13800000063", "secret1");
        JsonObject oli = logInOnServer("oli");
        JsonObject pam = logInOnServer("pam");
        // These two follows make oli and pam mutual followers, the pair the friends list must
        // show.
        follow(oli, pam);
        follow(pam, oli);
        // Only oli follows quin, so quin is a one-way follow: he must not count as oli's friend.
        follow(oli, logInOnServer("quin"));
    }

    @Test
    public void mutualFriendsListsTheMutualFollower() {
        Activity friends = open(home("oli"), R.id.ll_mine, R.id.mine_friends);
        View list = friends.findViewById(R.id.swipe_target);
        waitFor(() -> shows(list, "pam"));
        // pam showing proves the list has loaded, so the check that quin is absent is made against
        // a filled list and not an empty one.
        assertFalse(shows(list, "quin"));
    }

    @Test
    public void searchFriendsFromTheMutualFriendsFindsByName() {
        Activity friends = open(home("pam"), R.id.ll_mine, R.id.mine_friends);
        // The toolbar's right button starts the friend search screen, and started builds it from
        // the recorded intent.
        friends.findViewById(R.id.tv_toolbar_right).performClick();
        Activity search = started(friends);
        View list = search.findViewById(R.id.swipe_target);
        EditText box = search.findViewById(R.id.fragment_info_search_edittext);
        // "ol" is only part of a name, so this checks that the search matches on a part of the
        // name.
        box.setText("ol");
        waitFor(() -> shows(list, "oli"));
        box.setText("quin");
        // The test only waits for oli to leave the results; it does not require quin to appear.
        waitFor(() -> !shows(list, "oli"));
    }

    @Test
    public void fansListsTheFollowerAndFollowingTheFollowed() {
        Activity fans = open(home("quin"), R.id.ll_mine, R.id.mine_fans);
        // The whole window is searched here, not a single list view.
        waitFor(() -> shows(fans.getWindow().getDecorView(), "oli"));
        // quin follows nobody back: he is only in oli's following.
        Activity following = open(home("oli"), R.id.ll_mine, R.id.mine_follow);
        waitFor(() -> shows(following.getWindow().getDecorView(), "quin"));
    }

    @Test
    public void findPeopleListsTheUsers() {
        Activity find = open(home("quin"), R.id.ll_find, R.id.find_person);
        View list = find.findViewById(R.id.swipe_target);
        waitFor(() -> shows(list, "oli") && shows(list, "pam"));
    }

    /**
     * Logs in through the login screen and waits until it finishes. It then builds HomeActivity
     * from the intent the login started; setup takes it through create, start and resume, so its
     * views exist.
     */
    private static HomeActivity home(String name) {
        LoginActivity login = logIn(name, "secret1");
        waitFor(login::isFinishing);
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Taps the home screen's tab, then its entry, and opens the screen the entry starts. */
    private static Activity open(HomeActivity home, int tab, int entry) {
        home.findViewById(tab).performClick();
        // Runs the work the tab click posted, so the entry's view is ready before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(entry).performClick();
        return started(home);
    }

    private static Activity started(Activity from) {
        // Runs the main looper first, so a start that the click posted is recorded before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // Builds whichever activity class the intent names; a class that cannot be loaded
            // fails the test as an AssertionError.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                    intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject logInOnServer(String name) throws IOException {
        // Logs in over HTTP without the UI and returns the JSON reply, from which follow reads
        // user_id and access_token; try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/v2/auth/login")
                .post(new FormBody.Builder().add("login", name).add("password", "secret1").build()).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static void follow(JsonObject who, JsonObject whom) throws IOException {
        // A PUT to followings/<user id of whom>, authorised with the follower's bearer token.
        // OkHttp needs a body for PUT, hence the empty form.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "api/v2/user/followings/" + whom.get("user_id").getAsLong())
                .header("Authorization", "Bearer " + who.get("access_token").getAsString())
                .put(new FormBody.Builder().build()).build()).execute()) {
            // Any status other than 201 stops the setup, so the tests never run against a
            // half-built follow graph.
            assertEquals(201, response.code());
        }
    }

    /**
     * True when root or any view under it has text that contains the given text, matched without
     * regard to case, so "oli" matches a row reading "oli". Package-private because MineTest uses
     * it too.
     */
    static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
