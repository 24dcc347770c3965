/*
 * Drives the app from its launcher under Robolectric and saves what it shows. When the login
 * property is set, it first registers that account on the stub server and logs in with it. It then
 * runs the guide screen until that screen finishes and builds whatever screen the guide started.
 * Finally it draws that screen's window into a bitmap and writes the bitmap out as a PNG.
 */
package com.evratix.thinksnsplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evratix.thinksnsplus.modules.guide.GuideActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The start command (README): the stub server and the launcher under Robolectric. Prints the name
 * of the screen that shows after the launcher and writes a PNG of it under target/. With
 * -Dlogin and -Dpassword, it first makes that account on the server and logs in with it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends WithStubServer {

    @Test
    public void start() throws IOException {
        String login = System.getProperty("login");
        if (login != null && !login.isEmpty()) {
            String password = System.getProperty("password", "");
            // The phone number comes from the login, so the same name gets the same number on
            // every run. For "ann", hashCode is 96737, which %08d pads to 00096737, giving
            // 13900096737.
            createAccount(login, "139" + String.format("%08d", Math.abs(login.hashCode()) % 100000000), password);
            LoginActivity loginActivity = logIn(login, password);
            waitFor(loginActivity::isFinishing);
        }
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        waitFor(guide::isFinishing);
        // The guide must have started an explicit activity by now; a null intent, or one without a
        // component, fails in activityClass.
        Intent next = shadowOf(guide).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        // Runs what setup left posted on the main thread, so that work shows in the captured
        // frame.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View view = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so setup and the idle above must come
        // first; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The file goes into target/, which must already exist or FileOutputStream throws.
        File png = new File("target/" + screen.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getName() + " (" + png.getPath() + ")");
    }

    /**
     * Turns the intent's component name into the class Robolectric builds; the cast is unchecked,
     * and a class that cannot be loaded becomes an IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
