/*
 * Binds the fragment's annotated view fields to views found in the inflated layout, and clears
 * them again on unbind. Every lookup is required: a missing id or a view of the wrong type throws
 * at bind time, naming the field in the message. unbind may run only once; a second call throws
 * because the target reference has already been cleared.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class SearchQaTopicFragment_ViewBinding implements Unbinder {
  private SearchQaTopicFragment target;

  @UiThread
  public SearchQaTopicFragment_ViewBinding(SearchQaTopicFragment target, View source) {
    this.target = target;

    // Lookups run against the source view passed in, so it must be the inflated layout that
    // contains all seven ids.
    target.mFragmentInfoSearchBack = Utils.findRequiredViewAsType(source, R.id.fragment_search_back, "field 'mFragmentInfoSearchBack'", ImageView.class);
    target.mLlFragmentSearch = Utils.findRequiredViewAsType(source, R.id.ll_fragment_searchtopic, "field 'mLlFragmentSearch'", LinearLayout.class);
    target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, com.futu.courseco.R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
    target.mFragmentInfoSearchCancel = Utils.findRequiredViewAsType(source, com.futu.courseco.R.id.fragment_info_search_cancle, "field 'mFragmentInfoSearchCancel'", TextView.class);
    target.mTvRecommendHint = Utils.findRequiredViewAsType(source, R.id.tv_recommend_hint, "field 'mTvRecommendHint'", TextView.class);
    target.mFragmentInfoSearchContainer = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_container, "field 'mFragmentInfoSearchContainer'", RelativeLayout.class);
    target.mTvSearchCount = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'mTvSearchCount'", TextView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    SearchQaTopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail at once instead of nulling the fields
    // twice.
    this.target = null;

    // Nulling the fields lets the views be released while the fragment object itself lives on.
    target.mFragmentInfoSearchBack = null;
    target.mLlFragmentSearch = null;
    target.mFragmentInfoSearchEdittext = null;
    target.mFragmentInfoSearchCancel = null;
    target.mTvRecommendHint = null;
    target.mFragmentInfoSearchContainer = null;
    target.mTvSearchCount = null;
  }
}
