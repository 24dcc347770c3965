/*
 * Drives the location picker and viewer without a calling chat. The send screen is built from a
 * plain intent, a search word is typed, and the second result is picked and confirmed. The
 * returned LocationBean is then passed by name and address to the look screen, and both of its
 * labels are checked.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.modules.chat.location.look.LookLocationActivity;
import com.evratix.thinksnsplus.modules.chat.location.look.LookLocationFragment;
import com.evratix.thinksnsplus.modules.chat.location.send.SendLocationActivity;
import com.evratix.thinksnsplus.modules.chat.location.send.SendLocationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The send-location screen lists the places found for a typed word; the picked one is sent back
 * to the caller and opens in the look-location screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SendLocationTest extends WithStubServer {

    @Test
    public void aPickedPlaceIsSentAndOpensInLookLocation() {
        SendLocationActivity send = Robolectric.buildActivity(SendLocationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendLocationActivity.class)).setup().get();
        SendLocationFragment fragment = (SendLocationFragment) send.getSupportFragmentManager().getFragments().get(0);
        ((TextView) send.findViewById(R.id.searchView)).setText("四川");
        // Advances the main looper's clock by half a second, so a search posted with a delay of up
        // to that long after typing gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Results arrive asynchronously; two are expected for this word.
        waitFor(() -> fragment.getListDatas().size() == 2);
        RecyclerView list = send.findViewById(R.id.swipe_target);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Position 1 is the second result, which the checks below expect to be 绵阳市.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        send.findViewById(R.id.tv_toolbar_right).performClick();
        // Confirming finishes the screen at once, with the pick in its result intent under
        // LocationFragment.BUNDLE_LOCATION.
        assertTrue(send.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(send).getResultCode());
        LocationBean place = shadowOf(send).getResultIntent().getParcelableExtra(LocationFragment.BUNDLE_LOCATION);
        assertEquals("绵阳市", place.getName());

        // The look screen takes the name and the address as strings, not the bean. getlocation
        // builds the same address its label is checked against.
        Intent look = new Intent(send, LookLocationActivity.class)
                .putExtra(LookLocationFragment.BUNDLE_LOCATION_NAME, place.getName())
                .putExtra(LookLocationFragment.BUNDLE_LOCATION_ADDRESS, LocationBean.getlocation(place));
        LookLocationActivity shown = Robolectric.buildActivity(LookLocationActivity.class, look).setup().get();
        assertEquals("绵阳市", ((TextView) shown.findViewById(R.id.tv_location_name)).getText().toString());
        assertEquals(LocationBean.getlocation(place), ((TextView) shown.findViewById(R.id.tv_location_address)).getText().toString());
    }
}
