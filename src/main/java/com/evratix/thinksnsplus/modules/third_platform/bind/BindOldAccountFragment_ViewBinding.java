/*
 * Binds the fragment's five views from the inflated layout and clears them again. The constructor
 * looks up each id in source and stores the typed view in the fragment's field. unbind releases
 * those references, and a second call fails.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.thinksnsplus.R;

public class BindOldAccountFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fragment, and null after unbinding.
     */
    private BindOldAccountFragment fragment;

    @UiThread
    public BindOldAccountFragment_ViewBinding(BindOldAccountFragment target, View source) {
        this.fragment = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type; the quoted field name goes into that error message.
        target.mEtLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", EditText.class);
        target.mEtLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtLoginPassword'", EditText.class);
        target.mBtLoginLogin = Utils.findRequiredViewAsType(source, R.id.bt_login_login, "field 'mBtLoginLogin'", LoadingButton.class);
        target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
        target.mEtCompleteInput = Utils.findRequiredViewAsType(source, R.id.et_complete_input, "field 'mEtCompleteInput'", AppCompatAutoCompleteTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        BindOldAccountFragment target = this.fragment;
        if (target == null) {
            // Detects a repeated unbind, because the first call sets the fragment reference to
            // null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that the binding no longer holds the fragment.
        this.fragment= null;

        // Each field that the constructor set is reset to null, so the fragment keeps no views
        // after unbinding.
        target.mEtLoginPhone = null;
        target.mEtLoginPassword = null;
        target.mBtLoginLogin = null;
        target.mTvErrorTip = null;
        target.mEtCompleteInput = null;

    }
}
