/*
 * Connects AddEduInfoFragment's view fields to the views in its layout. The constructor looks up
 * each view by id inside the given root view and casts it to the field's type.
 * findRequiredViewAsType throws if an id is missing or has another type, and its message names the
 * field. unbind sets every field back to null.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addedu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class AddEduInfoFragment_ViewBinding implements Unbinder {
  private AddEduInfoFragment fragment;

  @UiThread
  public AddEduInfoFragment_ViewBinding(AddEduInfoFragment target, View source) {
    this.fragment = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", DeleteEditText.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    target.mTvCollege = Utils.findRequiredViewAsType(source, R.id.tv_college, "field 'mTvCollege'", TextView.class);
    target.mTvClassTitle = Utils.findRequiredViewAsType(source, R.id.tv_class_title, "field 'mTvClassTitle'", TextView.class);
    target.mTvCollegeTitle = Utils.findRequiredViewAsType(source, R.id.tv_college_title, "field 'mTvCollegeTitle'", TextView.class);
    target.mBtSumbit = Utils.findRequiredViewAsType(source, R.id.bt_sumbit, "field 'mBtSumbit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEduInfoFragment target = fragment;
    // The fragment reference is cleared on the first unbind, so a second call ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.mEtName = null;
    target.mTvYear = null;
    target.mTvClass = null;
    target.mTvCollege = null;
    target.mTvClassTitle = null;
    target.mTvCollegeTitle = null;
    target.mBtSumbit = null;
  }
}
