/*
 * Binds GroupManagerFragment's views. The constructor looks up the block-message switch into
 * mScOpen and sends clicks on the change-owner row to the fragment's onClick, and unbind undoes
 * both and may run only once.
 */
package com.evratix.thinksnsplus.modules.chat.edit.manager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class GroupManagerFragment_ViewBinding implements Unbinder {
  private GroupManagerFragment target;

  private View llChangeOwnerView;

  @UiThread
  public GroupManagerFragment_ViewBinding(final GroupManagerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a SwitchCompat, so the
    // layout must contain this switch.
    target.mScOpen = Utils.findRequiredViewAsType(source, R.id.sc_block_message, "field 'mScOpen'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.ll_change_owner, "method 'onClick'");
    llChangeOwnerView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the row reaches
    // onClick once.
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
    GroupManagerFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScOpen = null;

    llChangeOwnerView.setOnClickListener(null);
    llChangeOwnerView = null;
  }
}
