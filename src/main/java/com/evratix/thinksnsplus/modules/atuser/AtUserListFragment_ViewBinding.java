/*
 * Looks up the views of AtUserListFragment's layout by id and stores them in the fragment's
 * fields, then clears those fields on unbind. Every lookup is required, so a missing id or a view
 * of another type throws, and the quoted field description names the failing view in the message.
 * unbind may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.atuser;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class AtUserListFragment_ViewBinding implements Unbinder {
  private AtUserListFragment target;

  @UiThread
  public AtUserListFragment_ViewBinding(AtUserListFragment target, View source) {
    this.target = target;

    // source is the inflated root view, so each id must exist in this fragment's layout.
    target.mFragmentSearchBack = Utils.findRequiredViewAsType(source, R.id.fragment_search_back, "field 'mFragmentSearchBack'", ImageView.class);
    target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
    target.mFragmentSearchContainer = Utils.findRequiredViewAsType(source, R.id.fragment_search_container, "field 'mFragmentSearchContainer'", RelativeLayout.class);
    target.mStubToptip = Utils.findRequiredViewAsType(source, R.id.stub_toptip, "field 'mStubToptip'", ViewStub.class);
    target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", RecyclerView.class);
    // TSListFragment keeps mRefreshlayout protected and finds it itself; this only checks the view.
    Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshlayout'", SmartRefreshLayout.class);
    target.mStubEmptyView = Utils.findRequiredViewAsType(source, R.id.stub_empty_view, "field 'mStubEmptyView'", ViewStub.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtUserListFragment target = this.target;
    // Because target is set to null first, any later call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentSearchBack = null;
    target.mFragmentInfoSearchEdittext = null;
    target.mFragmentSearchContainer = null;
    target.mStubToptip = null;
    target.mSwipeTarget = null;
    // There is no mRefreshlayout line because this class never assigned that field, so it is left
    // to the fragment.
    target.mStubEmptyView = null;
    target.mLlContainer = null;
  }
}
