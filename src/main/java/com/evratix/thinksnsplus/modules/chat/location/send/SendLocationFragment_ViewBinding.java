/*
 * Binds SendLocationFragment's map, search view, location button and mark image from the inflated
 * layout to its fields, and routes clicks on the search view and location button to onViewClicked.
 * The constructor runs on the UI thread with the layout's root view. unbind() later clears the
 * four fields and removes the two click listeners.
 */
package com.evratix.thinksnsplus.modules.chat.location.send;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.TSSearchView;

public class SendLocationFragment_ViewBinding implements Unbinder {
  private SendLocationFragment target;

  /**
   * viewSearch and viewLocation are kept only so unbind() can remove the listeners set in the
   * constructor.
   */
  private View viewSearch;

  private View viewLocation;

  @UiThread
  public SendLocationFragment_ViewBinding(final SendLocationFragment target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.searchView, "field 'mSearchView' and method 'onViewClicked'");
    target.mSearchView = Utils.castView(view, R.id.searchView, "field 'mSearchView'", TSSearchView.class);
    viewSearch = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'mLocationView' and method 'onViewClicked'");
    target.mLocationView = Utils.castView(view, R.id.iv_location, "field 'mLocationView'", ImageView.class);
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMarkView = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'mMarkView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendLocationFragment target = this.target;
    // A second unbind() call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mSearchView = null;
    target.mLocationView = null;
    target.mMarkView = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
  }
}
