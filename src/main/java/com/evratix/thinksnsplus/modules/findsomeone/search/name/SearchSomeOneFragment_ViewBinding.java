/*
 * Connects SearchSomeOneFragment's layout views to its fields and sends clicks on the cancel and
 * back views to the fragment's onClick. The constructor looks up every view as required, so a
 * missing id or a wrong view type throws while binding. unbind reverses this by nulling the fields
 * and detaching both click listeners, and it must run only once.
 */
package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futu.courseco.R;
import com.evratix.baseproject.widget.edittext.DeleteEditText;

public class SearchSomeOneFragment_ViewBinding implements Unbinder {
  private SearchSomeOneFragment target;

  /**
   * Kept so unbind can detach the listener after the fragment's field has been cleared.
   */
  private View searchCancelView;

  private View searchBackView;

  @UiThread
  public SearchSomeOneFragment_ViewBinding(final SearchSomeOneFragment target, View source) {
    this.target = target;

    View view;
    target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
    target.mFragmentInfoSearchContainer = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.fragment_search_container, "field 'mFragmentInfoSearchContainer'", RelativeLayout.class);
    // One lookup serves both the field and the click listener; the description text names both so
    // that a failed lookup reports each use.
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.fragment_search_cancle, "field 'mTvSearchCancel' and method 'onClick'");
    target.mTvSearchCancel = Utils.castView(view, com.evratix.thinksnsplus.R.id.fragment_search_cancle, "field 'mTvSearchCancel'", TextView.class);
    searchCancelView = view;
    // The debouncing listener drops clicks that arrive too quickly after one already handled. Both
    // bound views call the same onClick, so the fragment must tell them apart by the view it is
    // passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecommentUser = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_recomment_user, "field 'mRecommentUser'", TextView.class);
    target.mLlContainer = Utils.findRequiredView(source, com.youth.banner.R.id.ll_container, "field 'mLlContainer'");
    // The back view is bound only for its click, with no field assigned on the fragment.
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.fragment_search_back, "method 'onClick'");
    searchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSomeOneFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentInfoSearchEdittext = null;
    target.mFragmentInfoSearchContainer = null;
    target.mTvSearchCancel = null;
    target.mRecommentUser = null;
    target.mLlContainer = null;

    // Listeners are removed from the retained views because the fragment fields alone no longer
    // reach them.
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
    searchBackView.setOnClickListener(null);
    searchBackView = null;
  }
}
