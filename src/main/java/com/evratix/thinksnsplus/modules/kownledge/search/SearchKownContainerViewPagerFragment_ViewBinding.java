package com.evratix.thinksnsplus.modules.kownledge.search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

/**
 * Binds the search history frame of SearchKownContainerViewPagerFragment (its @BindView field).
 * The parent finds its own views in initView, so there is no parent binding to extend.
 */
public class SearchKownContainerViewPagerFragment_ViewBinding implements Unbinder {
  private SearchKownContainerViewPagerFragment target;

  @UiThread
  public SearchKownContainerViewPagerFragment_ViewBinding(SearchKownContainerViewPagerFragment target, View source) {
    this.target = target;
    // Throws at bind time if fragment_container is absent from the layout or is not a FrameLayout.
    target.mHistoryFrame = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mHistoryFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchKownContainerViewPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mHistoryFrame = null;
  }
}
