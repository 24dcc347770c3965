/*
 * Binds GalleryFragment's photo ViewPager and MagicIndicator fields to views found in the given
 * layout, and clears them again in unbind. Through ButterKnife's required lookups, the constructor
 * fails at once if either id is missing or holds a view of the wrong type.
 */
package com.evratix.thinksnsplus.modules.gallery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GalleryFragment_ViewBinding implements Unbinder {
  private GalleryFragment target;

  @UiThread
  public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
    this.target = target;

    target.mVpPhotos = Utils.findRequiredViewAsType(source, R.id.vp_photos, "field 'mVpPhotos'", ViewPager.class);
    target.mMiIndicator = Utils.findRequiredViewAsType(source, R.id.mi_indicator, "field 'mMiIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryFragment target = this.target;
    // Only one unbind is allowed; target is cleared by the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpPhotos = null;
    target.mMiIndicator = null;
  }
}
