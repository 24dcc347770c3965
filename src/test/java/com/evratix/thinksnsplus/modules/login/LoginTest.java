/*
 * Tests logging in to LoginActivity against the stub server, by password and by a code sent to the
 * phone. One account is made in a class-level setup step, and every test logs in to it. Server
 * answers arrive asynchronously, so results are awaited with waitFor before they are asserted.
 */
package com.evratix.thinksnsplus.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * Logging in with the account and password, or with a code sent to the phone, against the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends WithStubServer {

    /**
     * Runs once before the class's tests, so it must be static, as must what it calls.
     */
    @BeforeClass
    public static void makeAccount() throws IOException {
        createAccount("lily", "13800000002", "secret1");
    }

    @Test
    public void rightPasswordLogsInAndGoesHome() {
        LoginActivity login = logIn("lily", "secret1");
        waitFor(login::isFinishing);
        // A successful login finishes the screen and starts HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("lily", AppApplication.getCurrentUser().getName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = logIn("lily", "wrong");
        TextView tip = login.findViewById(R.id.tv_error_tip);
        // The tip is filled from the server's reply, so this waits until it is non-empty before
        // comparing its text.
        waitFor(() -> tip.getText().length() > 0);
        assertEquals("密码错误", tip.getText().toString());
        // A refused login leaves the screen open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyPasswordIsNotSent() {
        LoginActivity login = logIn("lily", "");
        TextView tip = login.findViewById(R.id.tv_error_tip);
        // Asserted at once, with no wait, so the empty-password message must be set while the tap
        // is handled.
        assertEquals(login.getString(R.string.login_password_empty), tip.getText().toString());
    }

    @Test
    public void codeSentToThePhoneLogsInAndAWrongOneDoesNot() throws InterruptedException {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // Switches the screen to code login before the phone field is filled.
        login.findViewById(R.id.tv_verify_login).performClick();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000002");
        login.findViewById(R.id.bt_login_send_vertify_code).performClick();
        // The stub server records the code sent to each phone; this polls until one exists for
        // this number.
        waitFor(() -> server.lastCode("13800000002") != null);
        EditText code = login.findViewById(R.id.et_login_vertify_code);
        // A code expected to be wrong, so the server's refusal shows in the tip.
        code.setText("0000000");
        login.findViewById(R.id.bt_login_login).performClick();
        TextView tip = login.findViewById(R.id.tv_error_tip);
        waitFor(() -> tip.getText().length() > 0);
        assertEquals("验证码错误", tip.getText().toString());
        // Now the code the server actually recorded for the phone.
        code.setText(server.lastCode("13800000002"));
        Thread.sleep(1100); // the login button takes one tap a second
        login.findViewById(R.id.bt_login_login).performClick();
        waitFor(login::isFinishing);
        assertEquals("lily", AppApplication.getCurrentUser().getName());
    }
}
