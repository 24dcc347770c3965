package com.evratix.thinksnsplus.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * Logging in with the account and password against the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends WithStubServer {

    @BeforeClass
    public static void makeAccount() throws IOException {
        createAccount("lily", "13800000002", "secret1");
    }

    @Test
    public void rightPasswordLogsInAndGoesHome() {
        LoginActivity login = logIn("lily", "secret1");
        waitFor(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("lily", AppApplication.getCurrentUser().getName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = logIn("lily", "wrong");
        TextView tip = login.findViewById(R.id.tv_error_tip);
        waitFor(() -> tip.getText().length() > 0);
        assertEquals("密码错误", tip.getText().toString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyPasswordIsNotSent() {
        LoginActivity login = logIn("lily", "");
        TextView tip = login.findViewById(R.id.tv_error_tip);
        assertEquals(login.getString(R.string.login_password_empty), tip.getText().toString());
    }
}
