/*
 * Binds ReportFragment's view fields to the child views of a source view and later clears them.
 * The constructor finds each id under source and casts it to the field's type. unbind then nulls
 * those fields and the stored target, so the fragment no longer holds the views. Each binding is
 * meant to be unbound once.
 */
package com.evratix.thinksnsplus.modules.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.imageview.SquareImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

public class ReportFragment_ViewBinding implements Unbinder {
    private ReportFragment target;

    @UiThread
    public ReportFragment_ViewBinding(ReportFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception when the id is absent or the view has the
        // wrong type. The quoted field name appears in that error message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvResourceTitle = Utils.findRequiredViewAsType(source, R.id.tv_resource_title, "field 'mTvResourceTitle'", TextView.class);
        target.mTvResourceDes = Utils.findRequiredViewAsType(source, R.id.tv_resource_des, "field 'mTvResourceDes'", TextView.class);
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", SquareImageView.class);
        // This field uses findRequiredView with no type, so it receives a plain View and no cast
        // is made.
        target.mLlResourceContianer = Utils.findRequiredView(source, R.id.ll_resource_contianer, "field 'mLlResourceContianer'");
        target.mEtReportContent = Utils.findRequiredViewAsType(source, R.id.et_report_content, "field 'mEtReportContent'", UserInfoInroduceInputView.class);
        target.mBtReport = Utils.findRequiredViewAsType(source, R.id.bt_report, "field 'mBtReport'", LoadingButton.class);
    }

    /**
     * CallSuper means that a subclass overriding unbind must call this method so the fields still
     * get cleared.
     */
    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        ReportFragment target = this.target;
        // target is nulled before the fields are cleared. Because of this, a second unbind hits
        // this check and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvResourceTitle = null;
        target.mTvResourceDes = null;
        target.mIvImg = null;
        target.mLlResourceContianer = null;
        target.mEtReportContent = null;
        target.mBtReport = null;
    }
}
