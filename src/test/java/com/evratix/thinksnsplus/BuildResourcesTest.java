package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The build's resources: CircleDetailFragment's @OnClick and @OnLongClick name their views by
 * number, and its switch by R names, so both must stand for the same resource in the apk that
 * Robolectric loads.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {

    @Test
    public void numberedIdsOfCircleDetailStandForTheirNames() {
        Context context = RuntimeEnvironment.getApplication();
        int[] numbers = {2131362013, 2131362459, 2131362512, 2131362559, 2131362606};
        int[] ids = {R.id.btn_send_post, com.futu.courseco.R.id.iv_back, R.id.iv_follow,
                com.futu.courseco.R.id.iv_more, com.futu.courseco.R.id.iv_share};
        String[] names = {"btn_send_post", "iv_back", "iv_follow", "iv_more", "iv_share"};
        for (int i = 0; i < numbers.length; i++) {
            assertEquals(numbers[i], ids[i]);
            assertEquals(names[i], context.getResources().getResourceEntryName(numbers[i]));
        }
    }
}
