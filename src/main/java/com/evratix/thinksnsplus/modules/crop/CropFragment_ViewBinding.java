/*
 * Binds CropFragment's crop view and photo box frame from an inflated layout and clears them again
 * on unbind.
 */
package com.evratix.thinksnsplus.modules.crop;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yalantis.ucrop.view.UCropView;
import com.evratix.thinksnsplus.R;

public class CropFragment_ViewBinding implements Unbinder {
  private CropFragment target;

  @UiThread
  public CropFragment_ViewBinding(CropFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.mUCropView = Utils.findRequiredViewAsType(source, R.id.crop_image_view, "field 'mUCropView'", UCropView.class);
    target.mUcropPhotobox = Utils.findRequiredViewAsType(source, R.id.ucrop_photobox, "field 'mUcropPhotobox'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before the fields so that the check above catches any repeat call.
    this.target = null;

    target.mUCropView = null;
    target.mUcropPhotobox = null;
  }
}
