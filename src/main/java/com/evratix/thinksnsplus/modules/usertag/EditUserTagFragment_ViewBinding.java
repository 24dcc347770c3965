/*
 * Links three views in a fragment's layout to its fields, then clears them. The constructor looks
 * each view up by id under source. findRequiredViewAsType throws if an id is missing or its view
 * has a different type.
 */
package com.evratix.thinksnsplus.modules.usertag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class EditUserTagFragment_ViewBinding implements Unbinder {
  private EditUserTagFragment target;

  @UiThread
  public EditUserTagFragment_ViewBinding(EditUserTagFragment target, View source) {
    this.target = target;

    target.mTvChoosedTagTip = Utils.findRequiredViewAsType(source, R.id.tv_choosed_tag_tip, "field 'mTvChoosedTagTip'", TextView.class);
    target.mRvChoosedTag = Utils.findRequiredViewAsType(source, R.id.rv_choosed_tag, "field 'mRvChoosedTag'", RecyclerView.class);
    target.mRvTagClass = Utils.findRequiredViewAsType(source, R.id.rv_tag_class, "field 'mRvTagClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserTagFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing. Only after this check are the target and the three fields set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChoosedTagTip = null;
    target.mRvChoosedTag = null;
    target.mRvTagClass = null;
  }
}
