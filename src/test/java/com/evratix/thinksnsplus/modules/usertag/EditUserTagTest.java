/*
 * Walks from the home screen's mine tab to profile editing and then to the tag editor. It taps all
 * six tags of the first tag group shown and reads the chosen-count tip after each tap. The
 * expected tip is built from the app's own format string, so it is compared with exactly what the
 * screen would format.
 */
package com.evratix.thinksnsplus.modules.usertag;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * Mine → edit profile → tags: tapping catalogue tags gives them to the user, up to five; a sixth
 * is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class EditUserTagTest extends WithStubServer {

    @Test
    public void tagsAreAddedUpToFive() throws IOException {
        createAccount("rex", "13800000071", "secret1");
        LoginActivity login = logIn("rex", "secret1");
        waitFor(login::isFinishing);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.ll_mine).performClick();
        // Idling lets the mine page appear before its edit-profile entry is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.mine_edit_userinfo).performClick();
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        profile.findViewById(R.id.ll_tag_container).performClick();
        EditUserTagActivity tags = Robolectric.buildActivity(EditUserTagActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        TextView tip = tags.findViewById(R.id.tv_choosed_tag_tip);
        ViewGroup catalogue = tags.findViewById(R.id.rv_tag_class);
        // findViewById returns the first tag group in the catalogue, and that group needs six tags
        // for the loop below.
        waitFor(() -> catalogue.findViewById(R.id.fl_tag_class_tags) != null
                && ((ViewGroup) catalogue.findViewById(R.id.fl_tag_class_tags)).getChildCount() == 6);
        for (int i = 0; i < 6; i++) {
            ((ViewGroup) catalogue.findViewById(R.id.fl_tag_class_tags)).getChildAt(i).performClick();
            // min caps the expected count at 5, so after the sixth tap (i = 5) the tip must still
            // read 5 of 5.
            String chosen = tags.getString(R.string.usertag_choosed_tip, Math.min(i + 1, 5), 5);
            waitFor(() -> tip.getText().toString().equals(chosen));
        }
        // The sixth tap's wait passes at once because the tip already read 5 of 5, so the looper
        // is idled and the tip is read again to catch any late change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tags.getString(R.string.usertag_choosed_tip, 5, 5), tip.getText().toString());
    }
}
