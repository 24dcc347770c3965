package com.evratix.thinksnsplus.modules.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * The launcher sends each user on by the login state.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideTest extends WithStubServer {

    @Test
    public void loggedOutUserGoesToLogin() {
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void loggedInUserWithAPhoneGoesHome() throws IOException {
        createAccount("amy", "13800000001", "secret1");
        LoginActivity login = logIn("amy", "secret1");
        waitFor(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextScreen());
    }

    private static String nextScreen() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        waitFor(guide::isFinishing);
        return shadowOf(guide).getNextStartedActivity().getComponent().getClassName();
    }
}
