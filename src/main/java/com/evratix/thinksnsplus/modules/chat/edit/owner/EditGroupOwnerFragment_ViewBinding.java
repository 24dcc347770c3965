/*
 * Binds the edit fragment's search field and cancel text view to its fields and sends cancel taps
 * to its onClick. unbind clears those fields and the listener, and it may run only once per
 * binding.
 */
package com.evratix.thinksnsplus.modules.chat.edit.owner;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class EditGroupOwnerFragment_ViewBinding implements Unbinder {
  private EditGroupOwnerFragment target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are cleared.
   */
  private View viewTvCancel;

  @UiThread
  public EditGroupOwnerFragment_ViewBinding(final EditGroupOwnerFragment target, View source) {
    this.target = target;

    target.mEditSearchFriends = Utils.findRequiredViewAsType(source, R.id.edit_search_friends, "field 'mEditSearchFriends'", AppCompatEditText.class);
    View view;
    // Both lookups throw if the view is missing from the layout, with the message naming the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    viewTvCancel = view;
    // The debouncing listener swallows rapid repeat taps, so onClick is not called once for each
    // of a burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGroupOwnerFragment target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearchFriends = null;
    target.mTvCancel = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
