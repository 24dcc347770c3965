/*
 * Tests the screens reached from the login screen's toolbar texts, each opened by openFromLogin.
 * enterCode sends a code, submits a wrong one, checks the refusal, then submits the recorded one.
 * The register test chains registration, the invite code screen and profile completion, each
 * screen built from the intent the one before started. Both tests end by logging in with the new
 * details, which shows the change reached the server.
 */
package com.evratix.thinksnsplus.modules.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;
import com.evratix.thinksnsplus.modules.password.findpassword.FindPasswordActivity;
import com.evratix.thinksnsplus.modules.register.RegisterActivity;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity;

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
 * The login screen's toolbar texts: register (right) makes an account, find password (left) sets
 * a new password; a wrong code is refused by the server first. Registering leads on to the invite
 * code, then to completing the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndFindPasswordTest extends WithStubServer {

    @Test
    public void registerMakesTheAccountAndLogsInThenTakesTheInviteCodeAndTheProfile() throws IOException, InterruptedException {
        // hal is made first: its user id serves as a valid invite code and its name as one already
        // taken.
        createAccount("hal", "13800000033", "secret1");
        RegisterActivity register = openFromLogin(R.id.tv_toolbar_right, RegisterActivity.class);
        type(register, R.id.et_register_username, "ivy");
        type(register, R.id.et_register_phone, "13800000031");
        type(register, R.id.et_register_password, "secret1");
        // enterCode ends with the submitting tap; the screen finishing shows the registration
        // succeeded.
        enterCode(register, R.id.bt_register_send_vertify_code, "13800000031", R.id.et_register_vertify_code, R.id.bt_register_register);
        waitFor(register::isFinishing);
        assertEquals("ivy", AppApplication.getCurrentUser().getName());

        // The invite code screen follows: a code of nobody is refused, the inviter's id is taken.
        FillInviteCodeActivity invite = Robolectric.buildActivity(FillInviteCodeActivity.class,
                shadowOf(register).getNextStartedActivity()).setup().get();
        // A code expected to match no user, so it is refused.
        type(invite, R.id.et_invite_code, "999999");
        invite.findViewById(R.id.bt_invite_sure).performClick();
        ArrayList<View> shown = new ArrayList<>();
        // findViewsWithText searches the whole window for views showing the text and adds them to
        // shown, which waitFor polls until it is non-empty.
        waitFor(() -> {
            invite.getWindow().getDecorView().findViewsWithText(shown, "邀请码无效", View.FIND_VIEWS_WITH_TEXT);
            return !shown.isEmpty();
        });
        // Logs hal in straight against the login endpoint with a form POST, only to read hal's
        // user id; try-with-resources closes the response.
        try (Response hal = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/v2/auth/login")
                .post(new FormBody.Builder().add("login", "hal").add("password", "secret1").build()).build()).execute()) {
            // Reads user_id from the JSON body as a string; for {"user_id":5} it types "5".
            type(invite, R.id.et_invite_code, JsonParser.parseString(hal.body().string()).getAsJsonObject().get("user_id").getAsString());
        }
        Thread.sleep(1100); // the button takes one tap a second
        invite.findViewById(R.id.bt_invite_sure).performClick();
        waitFor(invite::isFinishing);

        // The new account has no avatar yet: its profile is completed; a name taken is refused.
        CompleteUserInfoActivity complete = Robolectric.buildActivity(CompleteUserInfoActivity.class,
                shadowOf(invite).getNextStartedActivity()).setup().get();
        // hal is taken, so the server must refuse this name.
        type(complete, R.id.et_complete_name, "hal");
        complete.findViewById(R.id.bt_sure).performClick();
        TextView tip = complete.findViewById(R.id.tv_error_tip);
        // contentEquals compares with the tip's CharSequence directly, with no toString.
        waitFor(() -> "用户名已被占用".contentEquals(tip.getText()));
        type(complete, R.id.et_complete_name, "ivy2");
        // Waits out the same one-tap-a-second limit before tapping again.
        Thread.sleep(1100);
        complete.findViewById(R.id.bt_sure).performClick();
        waitFor(complete::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(complete).getNextStartedActivity().getComponent().getClassName());
        // Logging in with the new name shows the profile change reached the server.
        waitFor(logIn("ivy2", "secret1")::isFinishing);
    }

    @Test
    public void findPasswordSetsANewOne() throws IOException, InterruptedException {
        // jay is made with secret1, then given secret2 through the find password screen.
        createAccount("jay", "13800000032", "secret1");
        FindPasswordActivity find = openFromLogin(R.id.tv_toolbar_left, FindPasswordActivity.class);
        type(find, R.id.et_phone, "13800000032");
        type(find, R.id.et_password, "secret2");
        enterCode(find, R.id.bt_send_vertify_code, "13800000032", R.id.et_vertify_code, R.id.bt_sure);
        ArrayList<View> shown = new ArrayList<>();
        // Polls the window until the success text appears after the right code is submitted.
        waitFor(() -> {
            find.getWindow().getDecorView().findViewsWithText(shown, find.getString(R.string.find_password_success),
                    View.FIND_VIEWS_WITH_TEXT);
            return !shown.isEmpty();
        });
        // The new password must now log in.
        waitFor(logIn("jay", "secret2")::isFinishing);
    }

    /**
     * Opens the login screen, taps a toolbar text and builds whichever screen that tap started, as
     * the given type.
     */
    private static <T extends Activity> T openFromLogin(int toolbarText, Class<T> screen) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(toolbarText).performClick();
        return Robolectric.buildActivity(screen, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /**
     * Sends a code to the phone, submits a wrong one (the server's answer shows), then the one
     * sent.
     */
    private static void enterCode(Activity screen, int send, String phone, int code, int submit) throws InterruptedException {
        screen.findViewById(send).performClick();
        waitFor(() -> server.lastCode(phone) != null);
        type(screen, code, "0000000");
        screen.findViewById(submit).performClick();
        TextView tip = screen.findViewById(R.id.tv_error_tip);
        // The refusal comes from the server, so the tip is awaited before it is checked.
        waitFor(() -> tip.getText().length() > 0);
        assertEquals("验证码错误", tip.getText().toString());
        // server.lastCode gives the code recorded for the phone when it was sent.
        type(screen, code, server.lastCode(phone));
        Thread.sleep(1100); // the button takes one tap a second
        screen.findViewById(submit).performClick();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
