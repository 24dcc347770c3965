/*
 * Binds the fragment's rule TextView from the inflated root view and clears it again on unbind.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class IntegrationDetailListFragment_ViewBinding implements Unbinder {
    private IntegrationDetailListFragment target;

    @UiThread
    public IntegrationDetailListFragment_ViewBinding(IntegrationDetailListFragment target, View source) {
        this.target = target;

        // Butter Knife throws if the layout has no view with id tv_rule or that view is not a
        // TextView, so the layout must contain it.
        target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegrationDetailListFragment target = this.target;
        // A second unbind fails here. Nulling target first means the binding no longer holds the
        // fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRule = null;
    }
}
