/*
 * Binds the fragment's view fields to the layout's views by id and clears them again on unbind. If
 * a required view is missing or has the wrong type, binding fails with an error that names the
 * field.
 */
package com.evratix.thinksnsplus.modules.certification.school;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class CertifySchoolFragment_ViewBinding implements Unbinder {
  private CertifySchoolFragment target;

  /**
   * Must be called with the fragment's inflated root as source, so that every id resolves.
   */
  @UiThread
  public CertifySchoolFragment_ViewBinding(CertifySchoolFragment target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mTvName'", TextView.class);
    target.mEtIntro = Utils.findRequiredViewAsType(source, R.id.edit_input_description, "field 'mEtIntro'", DeleteEditText.class);
    target.mLlSchools = Utils.findRequiredViewAsType(source, R.id.ll_schools, "field 'mLlSchools'", LinearLayout.class);
    target.mRvSchools = Utils.findRequiredViewAsType(source, R.id.rv_schools, "field 'mRvSchools'", RecyclerView.class);
    target.mTvRules = Utils.findRequiredViewAsType(source, R.id.tv_rules, "field 'mTvRules'", TextView.class);
    target.mBtSumbit = Utils.findRequiredViewAsType(source, R.id.bt_sumbit, "field 'mBtSumbit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertifySchoolFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the destroyed layout.
    target.mTvName = null;
    target.mEtIntro = null;
    target.mLlSchools = null;
    target.mRvSchools = null;
    target.mTvRules = null;
    target.mBtSumbit = null;
  }
}
