/*
 * Drives three settings screens reached from the home screen's mine tab against the stub server,
 * and checks what each one changes. Each test creates its own account with a distinct phone.
 * openFromMine then logs in, builds HomeActivity from the login's next started intent, switches to
 * the mine tab, taps an entry and builds whichever activity that tap started. Taps go through tap,
 * which clicks and then idles the main looper so posted work runs before the next check. Results
 * are checked on screen through waitFor conditions, or straight on the server over OkHttp with a
 * bearer token from logInOnServer.
 */
package com.evratix.thinksnsplus.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
 * The mine page's settings entries: change password (a wrong old password is refused), the
 * blacklist (listed, and a row removed), the new-message settings (a switch turned off stays off).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends WithStubServer {

    @Test
    public void changePasswordRefusesAWrongOldOneThenChangesIt() throws IOException, InterruptedException {
        // The account starts with secret1, the password openFromMine logs in with, and the test
        // changes it to secret2.
        createAccount("kim", "13800000051", "secret1");
        Activity change = openFromMine("kim", R.id.mine_change_password);
        // Both new-password fields match, so the old password is the only check this first submit
        // can fail.
        type(change, R.id.et_old_password, "wrong12");
        type(change, R.id.et_new_password, "secret2");
        type(change, R.id.et_sure_new_password, "secret2");
        tap(change.findViewById(R.id.tv_toolbar_right));
        TextView tip = change.findViewById(R.id.tv_error_tip);
        // The tip starts empty, so waiting for any text keeps the assert from reading it before
        // the server's refusal arrives.
        waitFor(() -> tip.getText().length() > 0);
        assertEquals("原密码错误", tip.getText().toString());
        // Only the old password is retyped; the new and confirm fields still hold secret2 from
        // before.
        type(change, R.id.et_old_password, "secret1");
        Thread.sleep(1100);
        tap(change.findViewById(R.id.tv_toolbar_right));
        // Success is proven by a fresh login with secret2 reaching isFinishing, which needs the
        // server to hold the new password.
        waitFor(logIn("kim", "secret2")::isFinishing);
    }

    @Test
    public void blacklistListsTheBlockedUserAndRemovesHim() throws IOException {
        createAccount("lee", "13800000052", "secret1");
        createAccount("max", "13800000053", "secret1");
        // lee's token authorises both the block call and the later blacks query; logInOnServer
        // always logs in with secret1.
        String token = logInOnServer("lee").get("access_token").getAsString();
        // Blocking is done straight on the server with an empty form POST to api/v2/user/black/
        // followed by max's user_id, so the list screen opens with one entry.
        try (Response blocked = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "api/v2/user/black/" + logInOnServer("max").get("user_id").getAsLong())
                .header("Authorization", "Bearer " + token)
                .post(new FormBody.Builder().build()).build()).execute()) {
            assertEquals(201, blocked.code());
        }
        Activity list = openFromMine("lee", R.id.mine_black_list);
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        // The list loads asynchronously, so the row is awaited by its text rather than read at
        // once.
        waitFor(() -> shows(rows, "max"));
        // findViewById returns the first remove button under the list, which with one blocked user
        // is max's.
        tap(rows.findViewById(R.id.tv_remove_black_list));
        waitFor(() -> !shows(rows, "max"));
        try (Response left = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/v2/user/blacks")
                .header("Authorization", "Bearer " + token).build()).execute()) {
            // The raw body compared to an empty JSON array shows the removal reached the server,
            // not only the list view.
            assertEquals("[]", left.body().string());
        }
    }

    @Test
    public void newMessageSettingIsSaved() throws IOException {
        createAccount("ned", "13800000054", "secret1");
        Activity tips = openFromMine("ned", R.id.mine_new_msg_tip);
        SwitchCompat like = tips.findViewById(R.id.sc_msg_tip_like);
        // Waiting for the like switch to show checked means the settings have loaded, so the click
        // below turns it off rather than racing the load.
        waitFor(like::isChecked);
        like.performClick();
        // Idling the main looper runs the switch's posted work before the screen is opened again.
        shadowOf(Looper.getMainLooper()).idle();
        // A second login and a new screen read the settings afresh, so the like switch shows what
        // was saved.
        Activity again = openFromMine("ned", R.id.mine_new_msg_tip);
        SwitchCompat comment = again.findViewById(R.id.sc_msg_tip_comment);
        // The comment switch turning on marks that the reloaded settings are applied; only then
        // does the like switch's off state prove anything.
        waitFor(comment::isChecked);
        assertFalse(((SwitchCompat) again.findViewById(R.id.sc_msg_tip_like)).isChecked());
    }

    /** Logs in, opens the mine tab of the home screen, taps the entry and opens the screen it starts. */
    private static Activity openFromMine(String name, int entry) {
        // Every account in this class uses secret1, so the password is fixed here.
        LoginActivity login = logIn(name, "secret1");
        waitFor(login::isFinishing);
        // Robolectric records started intents without launching them, so HomeActivity is built by
        // hand from the one the login screen started.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.ll_mine).performClick();
        tap(home.findViewById(entry));
        Intent started = shadowOf(home).getNextStartedActivity();
        try {
            // The started class is looked up by name so one helper serves every entry; a
            // ClassNotFoundException fails the test as an AssertionError.
            return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class),
                    started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The server's login answer for the account. */
    private static JsonObject logInOnServer(String name) throws IOException {
        // Logs in over HTTP with the fixed secret1 and returns the parsed JSON object; callers
        // take access_token and user_id from it.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/v2/auth/login")
                .post(new FormBody.Builder().add("login", name).add("password", "secret1").build()).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * True when any view under root has matching text; FIND_VIEWS_WITH_TEXT matches a
     * case-insensitive substring, so "max" would also match a longer name.
     */
    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /**
     * Sets the field's text directly, with no key events.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Idling the main looper after the click runs what the click posted, so the next check sees
     * its effect.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
