/*
 * Connects the container fragment to its toolbar views. It looks up four text views in the given
 * root view, keeps the right-hand one on the fragment as mTvToolbarRight, and sends clicks on all
 * four to the fragment's onViewClicked. unbind undoes this and can run only once per binding.
 */
package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class FindSomeOneContainerFragment_ViewBinding implements Unbinder {
  private FindSomeOneContainerFragment target;

  private View toolbarRightView;
  private View toolbarLeftView;
  private View toolbarCenterView;
  private View toolbarRightTwoView;

  /**
   * Every lookup is required, so a layout lacking any of the four ids makes this constructor
   * throw. The left and centre ids come from a different R class than the other two.
   */
  @UiThread
  public FindSomeOneContainerFragment_ViewBinding(final FindSomeOneContainerFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight' and method 'onViewClicked'");
    target.mTvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    toolbarRightView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zycx.video.R.id.tv_toolbar_left, "method 'onViewClicked'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zycx.video.R.id.tv_toolbar_center, "method 'onViewClicked'");
    toolbarCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right_two, "method 'onViewClicked'");
    toolbarRightTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is cleared first. Listeners are removed so the views no
   * longer call into the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    FindSomeOneContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvToolbarRight = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    toolbarCenterView.setOnClickListener(null);
    toolbarCenterView = null;
    toolbarRightTwoView.setOnClickListener(null);
    toolbarRightTwoView = null;
  }
}
