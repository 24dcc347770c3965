/*
 * Checks that the profile completion screen's head picker crops a wide picture to a square. The
 * test logs in a new account and opens the completion screen. It taps the avatar and answers the
 * gallery request with a 400 by 200 PNG written to the cache directory. It then builds the crop
 * screen from the intent that screen started, confirms the crop from the toolbar, and reads the
 * saved file's size. The helper next drains the queue of started activities, so each call sees
 * only activities started since the previous call.
 */
package com.evratix.thinksnsplus.modules.crop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The head picker of the profile completion crops the picked picture to a square on the crop screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest extends WithStubServer {

    @Test
    public void headPickerCropsToASquare() throws IOException {
        createAccount("dan", "13800000006", "secret1");
        LoginActivity login = logIn("dan", "secret1");
        waitFor(login::isFinishing);
        galleryAnswersThePicker();

        // start records the completion screen as started from login; next keeps the latest entry
        // and also drops the earlier ones still queued on login.
        CompleteUserInfoActivity.start(login);
        Activity complete = Robolectric.buildActivity(CompleteUserInfoActivity.class,
                next(login, null).intent).setup().get();
        complete.findViewById(R.id.iv_complete_avatar).performClick();
        // Only the GET_CONTENT request is kept; its intent is the key receiveResult matches the
        // answer against.
        ShadowActivity.IntentForResult album = next(complete, Intent.ACTION_GET_CONTENT);
        File photo = new File(complete.getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The picture is 400 wide and 200 tall, so the asserted 200 by 200 square has the
            // shorter edge as its side.
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(complete).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // A one-element array lets the lambda below store the found entry, since a lambda can only
        // capture effectively final locals.
        ShadowActivity.IntentForResult[] crop = new ShadowActivity.IntentForResult[1];
        // The crop start is polled for rather than read once, because receiveResult alone is not
        // shown to start it at once.
        waitFor(() -> (crop[0] = next(complete, null)) != null);
        CropActivity cropActivity = Robolectric.buildActivity(CropActivity.class, crop[0].intent).setup().get();
        cropActivity.findViewById(R.id.tv_toolbar_right).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropActivity).getResultCode());
        BitmapFactory.Options size = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream decodes no pixels and only fills outWidth and
        // outHeight.
        size.inJustDecodeBounds = true;
        try (FileInputStream in = new FileInputStream(shadowOf(cropActivity).getResultIntent().getStringExtra(CropFragment.RESULT_CROP_PATH))) {
            BitmapFactory.decodeStream(in, null, size);
        }
        assertEquals(200, size.outWidth);
        assertEquals(200, size.outHeight);
    }

    /** The latest activity started (of the action, if given), the ones started before it dropped. */
    private static ShadowActivity.IntentForResult next(Activity activity, String action) {
        ShadowActivity.IntentForResult last = null;
        // getNextStartedActivityForResult removes each entry it returns, so the loop ends with the
        // queue empty.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            // A null action accepts every started activity; otherwise only entries whose intent
            // action matches are kept.
            if (action == null || action.equals(started.intent.getAction())) {
                last = started;
            }
        }
        // This is null when nothing matched, which is the condition the crop wait in the test
        // polls on.
        return last;
    }
}
