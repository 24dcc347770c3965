/*
 * ButterKnife binding that finds the name field and the submit button in the inflated layout and
 * assigns them to the fragment's fields; unbind sets them back to null.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addSchool;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class AddSchoolFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind and is null afterwards, which is how a second unbind is
     * detected and rejected.
     */
    private AddSchoolFragment target;

    @UiThread
    public AddSchoolFragment_ViewBinding(AddSchoolFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // the layout must contain both views.
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", DeleteEditText.class);
        target.mBtSumbit = Utils.findRequiredViewAsType(source, R.id.bt_sumbit, "field 'mBtSumbit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddSchoolFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtName = null;
        target.mBtSumbit = null;
    }
}
