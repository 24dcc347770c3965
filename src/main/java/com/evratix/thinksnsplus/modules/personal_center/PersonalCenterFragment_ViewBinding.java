/*
 * Binds the personal center fragment's toolbar views from an inflated layout and releases them
 * again. The constructor looks up five required views by id, stores them in the fragment's fields
 * and routes clicks on the back and more icons to the fragment's onClick; unbind() clears those
 * fields and detaches both listeners, and may run only once.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futu.courseco.R;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
  private PersonalCenterFragment target;

  private View ivBackView;

  private View ivMoreView;

  @UiThread
  public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an IllegalStateException naming the field and method when the id
    // is absent from the layout, and castView fails the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Both icons call the same onClick, so the fragment has to tell them apart by the view it
    // receives; the debouncing listener drops a further click that arrives before it re-enables
    // itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlToolbarContainer = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.rl_toolbar_container, "field 'mRlToolbarContainer'", RelativeLayout.class);
    target.mLlToolbarContainerParent = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_toolbar_container_parent, "field 'mLlToolbarContainerParent'", LinearLayout.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching already cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvMore = null;
    target.mRlToolbarContainer = null;
    target.mLlToolbarContainerParent = null;
    target.mIvRefresh = null;

    // Only the two clickable views are kept, because only they carry listeners that still refer to
    // the fragment and must be detached.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
