/*
 * Binds the fragment's mIvEmpty field to the view with id iv_empty and clears it again on unbind.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class EmptyQATopicFragment_ViewBinding implements Unbinder {
    private EmptyQATopicFragment target;

    @UiThread
    public EmptyQATopicFragment_ViewBinding(EmptyQATopicFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no iv_empty view or that view is not an
        // ImageView.
        target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmptyQATopicFragment target = this.target;
        // target is cleared after the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvEmpty = null;
    }
}
