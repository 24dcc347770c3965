package com.evratix.thinksnsplus.modules.home.mine.mycode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My QR code: the code on the screen reads back (with ZXing) as the user's code.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCodeReadBackTest extends WithStubServer {

    @Test
    public void codeOnTheScreenReadsBackAsTheUsersCode() throws Exception {
        createAccount("ola", "13800000051", "secret1");
        LoginActivity login = logIn("ola", "secret1");
        waitFor(login::isFinishing);
        // The home launch is consumed here so that the next getNextStartedActivity call returns
        // the intent that MyCodeActivity.start fires.
        shadowOf(login).getNextStartedActivity(); // home
        MyCodeActivity.start(login);
        MyCodeActivity screen = Robolectric.buildActivity(MyCodeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ImageView code = screen.findViewById(R.id.iv_user_code);
        // This wait guards the cast below, because getDrawable returns null until an image has
        // been set on the view.
        waitFor(() -> code.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // getPixels fills the array row by row with stride width, giving one ARGB int per pixel,
        // which is the layout RGBLuminanceSource takes. For example, a 200×200 bitmap fills 40000
        // ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(width, height, pixels)))).getText();
        assertEquals("thinksnsplus://user/" + AppApplication.getMyUserId(), text);
    }
}
