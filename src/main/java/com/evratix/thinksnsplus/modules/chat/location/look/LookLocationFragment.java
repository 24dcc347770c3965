/*
 * Shows one place sent in a chat. initView reads the name, address and coordinates from the
 * arguments into the text views and fields. The navigation button turns them into a geo: URI for
 * any app that handles ACTION_VIEW. The map view's lifecycle is forwarded by hand: onCreate in
 * initView, then onResume, onPause and onDestroy from the matching fragment callbacks.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

import java.util.Locale;

/**
 * 查看位置: the place sent in a chat (its name, address and coordinates from the arguments) over
 * the map; tv_navigation hands the place to a map app (a geo: link).
 */
public class LookLocationFragment extends TSFragment<LookLocationContract.Presenter> implements LookLocationContract.View {

    /** The place's name (String). */
    public static final String BUNDLE_LOCATION_NAME = "bundle_location_name";
    /** The place's address (String). */
    public static final String BUNDLE_LOCATION_ADDRESS = "bundle_location_address";
    /** The place's latitude (double). */
    public static final String BUNDLE_LATITUDE = "bundle_latitude";
    /** The place's longitude (double). */
    public static final String BUNDLE_LONGITUDE = "bundle_longitude";

    MapView mMapView;
    TextView mTvNavigation;
    TextView mTvLocationName;
    TextView mTvLocationAddress;

    private double mLatitude;
    private double mLongitude;
    private String mName;

    /**
     * Sets the arguments and returns this same fragment, so it can be created and configured in
     * one expression.
     */
    public LookLocationFragment withArguments(Bundle args) {
        setArguments(args);
        return this;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_look_location;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.chat_location_look);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The map needs onCreate before onResume forwards to it; passing null restores no saved
        // map state.
        mMapView.onCreate(null);
        // Missing arguments give an empty Bundle, so the coordinates read as 0.0 and the name and
        // address as null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        mName = args.getString(BUNDLE_LOCATION_NAME);
        String address = args.getString(BUNDLE_LOCATION_ADDRESS);
        mLatitude = args.getDouble(BUNDLE_LATITUDE);
        mLongitude = args.getDouble(BUNDLE_LONGITUDE);
        // An empty or missing name shows the placeholder string instead.
        mTvLocationName.setText(TextUtils.isEmpty(mName) ? getString(R.string.chat_location_unknown) : mName);
        mTvLocationAddress.setText(address == null ? "" : address);
        mTvNavigation.setOnClickListener(v -> navigate());
    }

    private void navigate() {
        // The name is URI-encoded so spaces or parentheses in it cannot break the query label.
        String label = mName == null ? "" : Uri.encode(mName);
        // Locale.US keeps a dot as the decimal separator. Example: 31.2, 121.5 and the name "Park"
        // give geo:31.200000,121.500000?q=31.200000,121.500000(Park).
        Uri uri = Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f(%s)", mLatitude, mLongitude, mLatitude, mLongitude, label));
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            showSnackErrorMessage(getString(R.string.chat_location_no_map_app));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        // The map is paused before the fragment's own pause, the reverse of the order in onResume.
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroyView();
    }
}
