/*
 * ButterKnife binding for CreateLiveShowFragment. The constructor looks up the six views in the
 * inflated layout and assigns them to the fragment's fields, and unbind clears them so the
 * fragment no longer holds the views.
 */
package com.evratix.thinksnsplus.modules.home.liveshow.create;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class CreateLiveShowFragment_ViewBinding implements Unbinder {
  private CreateLiveShowFragment target;

  @UiThread
  public CreateLiveShowFragment_ViewBinding(CreateLiveShowFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in the quoted string,
    // if the id is missing from the layout or the view has the wrong type.
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", DeleteEditText.class);
    target.mTvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'mTvCover'", TextView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mEtWebside = Utils.findRequiredViewAsType(source, R.id.et_webside, "field 'mEtWebside'", DeleteEditText.class);
    target.mBtSumbit = Utils.findRequiredViewAsType(source, R.id.bt_sumbit, "field 'mBtSumbit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateLiveShowFragment target = this.target;
    // A second unbind is rejected, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTitle = null;
    target.mTvCover = null;
    target.mIvCover = null;
    target.mTvTime = null;
    target.mEtWebside = null;
    target.mBtSumbit = null;
  }
}
