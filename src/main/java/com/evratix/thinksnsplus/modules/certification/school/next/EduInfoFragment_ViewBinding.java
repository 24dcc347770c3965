/*
 * Looks up each of EduInfoFragment's seven view fields by id in the given root view and assigns
 * it, and unbind clears them again. findRequiredViewAsType throws if a view is missing or has
 * another type, with the field name in the message.
 */
package com.evratix.thinksnsplus.modules.certification.school.next;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class EduInfoFragment_ViewBinding implements Unbinder {
  private EduInfoFragment target;

  @UiThread
  public EduInfoFragment_ViewBinding(EduInfoFragment target, View source) {
    this.target = target;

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
    EduInfoFragment target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the check above fire on any later call, and nulling the fields
    // below drops the fragment's references to the views.
    this.target = null;

    target.mEtName = null;
    target.mTvYear = null;
    target.mTvClass = null;
    target.mTvCollege = null;
    target.mTvClassTitle = null;
    target.mTvCollegeTitle = null;
    target.mBtSumbit = null;
  }
}
