/*
 * Binds the fragment's header, name field and submit button to views found in the inflated layout,
 * and clears them again on unbind.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.collegelist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class CollegeListFragment_ViewBinding implements Unbinder {
    private CollegeListFragment target;

    @UiThread
    public CollegeListFragment_ViewBinding(CollegeListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted field name appears in that error.
        target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", DeleteEditText.class);
        target.mBtSumbit = Utils.findRequiredViewAsType(source, R.id.bt_sumbit, "field 'mBtSumbit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollegeListFragment target = this.target;
        // Clearing target first makes a second unbind fail at once instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlHeader = null;
        target.mEtName = null;
        target.mBtSumbit = null;
    }
}
