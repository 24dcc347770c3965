/*
 * Shows the certification form layout and implements the two view callbacks. withArguments() sets
 * the arguments and returns the fragment, so it can be made in one expression.
 */
package com.evratix.thinksnsplus.modules.certification.input2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * 用户认证页面: the certification form (its arguments: "bundle_type" and "bundle_data").
 */
public class CertificationInput2Fragment extends TSFragment<CertificationInput2Contract.Presenter> implements CertificationInput2Contract.View {

    public CertificationInput2Fragment withArguments(Bundle args) {
        setArguments(args);
        return this;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_certification_input;
    }

    @Override
    public void sendSuccess() {
        // On success the host activity is closed.
        mActivity.finish();
    }

    @Override
    public void showErrorTips(String error) {
        // Looked up on each call rather than bound, so mRootView must already be inflated.
        TextView errorTip = mRootView.findViewById(R.id.tv_error_tip);
        errorTip.setText(error);
        errorTip.setVisibility(View.VISIBLE);
    }
}
