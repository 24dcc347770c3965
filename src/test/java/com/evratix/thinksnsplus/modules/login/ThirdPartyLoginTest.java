/*
 * Tests the WeChat login path. wechat opens the login screen and taps the WeChat button, and next
 * waits for the screen it starts, checks its class and builds it. The first run goes through
 * choosing a new account and completing it, with an empty name and a taken name refused. The
 * second run must finish the login screen and open HomeActivity directly.
 */
package com.evratix.thinksnsplus.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.third_platform.choose_bind.ChooseBindActivity;
import com.evratix.thinksnsplus.modules.third_platform.complete.CompleteAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * The login screen's WeChat button: the first time the device's WeChat account is bound to no
 * user, so a new account is made for it (an empty or taken name is refused); the next time it
 * logs straight in.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest extends WithStubServer {

    @Test
    public void wechatMakesANewAccountThenLogsStraightIn() throws IOException {
        // Makes the name "taken" exist, so the complete screen must refuse it.
        createAccount("taken", "13800000041", "secret1");
        ChooseBindActivity choose = next(wechat(), ChooseBindActivity.class);
        choose.findViewById(R.id.tv_choose_new_account).performClick();
        // Choosing a new account must lead to the complete account screen.
        CompleteAccountActivity complete = next(choose, CompleteAccountActivity.class);
        EditText name = complete.findViewById(R.id.et_login_phone);
        // The name field starts filled with a proposal beginning "weixin_".
        assertTrue(name.getText().toString().startsWith("weixin_"));
        complete.findViewById(R.id.iv_check).performClick();
        TextView tip = complete.findViewById(R.id.tv_error_tip);
        name.setText("");
        complete.findViewById(R.id.bt_login_login).performClick();
        // Checked with no wait, so the empty-name message must be set while the tap is handled.
        assertEquals(complete.getString(R.string.username_toast_hint), tip.getText().toString());
        name.setText("taken");
        complete.findViewById(R.id.bt_login_login).performClick();
        // The taken name is refused by the server, so its message is awaited.
        waitFor(() -> "用户名已被使用".equals(tip.getText().toString()));
        name.setText("wendy");
        complete.findViewById(R.id.bt_login_login).performClick();
        waitFor(complete::isFinishing);
        // The new account is now the current user.
        assertEquals("wendy", AppApplication.getCurrentUser().getName());

        LoginActivity again = wechat();
        // With the WeChat account now bound, the login screen finishes on its own.
        waitFor(again::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals("wendy", AppApplication.getCurrentUser().getName());
    }

    private static LoginActivity wechat() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.tv_wx_login).performClick();
        return login;
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // peekNextStartedActivity leaves the intent in place, so polling does not consume it; the
        // start follows asynchronous work, hence the wait.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails here with a clear message if a different screen was started.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
