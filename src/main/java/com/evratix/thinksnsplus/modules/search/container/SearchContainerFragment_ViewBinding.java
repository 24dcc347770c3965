/*
 * Binds a SearchContainerFragment's views. The constructor looks up each required view in the
 * given root, assigns it to a fragment field, and routes clicks on the cancel text to
 * onViewClicked. unbind may run only once; it clears those fields and the click listener.
 */
package com.evratix.thinksnsplus.modules.search.container;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futu.courseco.R;
import com.evratix.baseproject.widget.edittext.DeleteEditText;

public class SearchContainerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SearchContainerFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View searchCancelView;

  @UiThread
  public SearchContainerFragment_ViewBinding(final SearchContainerFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from the layout or the view has another type.
    target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
    view = Utils.findRequiredView(source, R.id.fragment_info_search_cancle, "field 'mFragmentInfoSearchCancle' and method 'onViewClicked'");
    target.mFragmentInfoSearchCancle = Utils.castView(view, R.id.fragment_info_search_cancle, "field 'mFragmentInfoSearchCancle'", TextView.class);
    searchCancelView = view;
    // The debouncing listener drops further clicks that come before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFragmentInfoSearchContainer = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.fragment_info_search_container, "field 'mFragmentInfoSearchContainer'", RelativeLayout.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchContainerFragment target = this.target;
    // A second unbind call fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentInfoSearchEdittext = null;
    target.mFragmentInfoSearchCancle = null;
    target.mFragmentInfoSearchContainer = null;
    target.mFragmentContainer = null;

    // Detaching the listener stops the view from keeping the fragment reachable.
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
  }
}
