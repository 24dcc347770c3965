/*
 * Binds the fragment's mSearchView field to the R.id.searchView view and clears it again on
 * unbind.
 */
package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.TSSearchView;

public class MessageGroupListFragment_ViewBinding implements Unbinder {
  private MessageGroupListFragment target;

  @UiThread
  public MessageGroupListFragment_ViewBinding(MessageGroupListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no searchView of type TSSearchView.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", TSSearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageGroupListFragment target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
  }
}
