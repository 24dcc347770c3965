/*
 * ButterKnife-style binder that looks up the map view and three text views by id and assigns them
 * to a LookLocationFragment's fields. unbind sets those fields back to null and can run only once
 * per binder.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.evratix.thinksnsplus.R;

public class LookLocationFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private LookLocationFragment target;

    @UiThread
    public LookLocationFragment_ViewBinding(LookLocationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type. The quoted field name is used in that error.
        target.mMapView = Utils.findRequiredViewAsType( source, R.id.mapView, "field 'mMapView'", MapView.class );
        target.mTvNavigation = Utils.findRequiredViewAsType( source, R.id.tv_navigation, "field 'mTvNavigation'",
                                                             TextView.class );
        target.mTvLocationName = Utils.findRequiredViewAsType( source, R.id.tv_location_name, "field 'mTvLocationName'",
                                                               TextView.class );
        target.mTvLocationAddress = Utils.findRequiredViewAsType( source, R.id.tv_location_address,
                                                                  "field 'mTvLocationAddress'", TextView.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        LookLocationFragment target = this.target;
        // A second unbind call throws.
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        // Cleared before the fields are reset, so a retry after a failure also throws.
        this.target = null;

        target.mMapView = null;
        target.mTvNavigation = null;
        target.mTvLocationName = null;
        target.mTvLocationAddress = null;
    }
}
