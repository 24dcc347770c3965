/*
 * Finds the header views of ClassListFragment by id in the inflated layout and clears them on
 * unbind. Each lookup is required, so a layout missing ll_header, et_name or bt_sumbit fails at
 * bind time with the field name in the message.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.classlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class ClassListFragment_ViewBinding implements Unbinder {
    private ClassListFragment target;

    @UiThread
    public ClassListFragment_ViewBinding(ClassListFragment target, View source) {
        this.target = target;

        target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", TextView.class);
        target.mBtSumbit = Utils.findRequiredViewAsType(source, R.id.bt_sumbit, "field 'mBtSumbit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassListFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlHeader = null;
        target.mEtName = null;
        target.mBtSumbit = null;
    }
}
