/*
 * Checks where the launcher screen sends the app, by starting GuideActivity, waiting until it
 * finishes and reading the first screen it started. The tests cover no login, a login with a
 * phone, and a login without one. The last also runs the phone binding, typing the verification
 * code the server recorded for the number and waiting until the current user holds the bound phone
 * before launching again.
 */
package com.evratix.thinksnsplus.modules.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * The launcher sends each user on by the login state; a user without a phone binds one first.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideTest extends WithStubServer {

    @Test
    public void loggedOutUserGoesToLogin() {
        // No account is logged in here, so the launcher must route to login.
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void loggedInUserWithAPhoneGoesHome() throws IOException {
        createAccount("amy", "13800000001", "secret1");
        LoginActivity login = logIn("amy", "secret1");
        waitFor(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextScreen());
    }

    @Test
    public void userWithoutAPhoneBindsOneAndGoesHomeAtTheNextLaunch() throws IOException {
        // The login name is not a phone number, so the account has no phone and the launcher must
        // ask to bind one.
        createAccount("gus", "gus@example.com", "secret1");
        waitFor(logIn("gus", "secret1")::isFinishing);
        assertEquals(BindPhoneActivity.class.getName(), nextScreen());
        BindPhoneActivity bind = Robolectric.setupActivity(BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.et_phone_input)).setText("13800000022");
        bind.findViewById(R.id.bt_send_vertify_code).performClick();
        // The code exists only once the send request reaches the server, so the test waits for it
        // before typing it.
        waitFor(() -> server.lastCode("13800000022") != null);
        ((EditText) bind.findViewById(R.id.et_vertify_code)).setText(server.lastCode("13800000022"));
        bind.findViewById(R.id.bt_bind_phone).performClick();
        // Waiting on the current user's phone, not on the screen, means the next launch sees the
        // bound phone.
        waitFor(() -> "13800000022".equals(AppApplication.getCurrentUser().getPhone()));
        assertEquals(HomeActivity.class.getName(), nextScreen());
    }

    private static String nextScreen() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        waitFor(guide::isFinishing);
        // Only the first intent the launcher started is read; if it started none, the call on null
        // fails the test.
        return shadowOf(guide).getNextStartedActivity().getComponent().getClassName();
    }
}
