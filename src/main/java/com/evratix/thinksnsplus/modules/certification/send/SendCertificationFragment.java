/*
 * Shows the certification the previous step filled in and sends it when the button is pressed. The
 * SendCertificationBean comes from the fragment's arguments, and its data fills one text built
 * from a format string. A press passes the bean to the presenter, which later calls sendSuccess or
 * shows an error. sendSuccess shows a success snackbar, and the screen closes only once that
 * message times out.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.jakewharton.rxbinding.view.RxView;
import com.trycatch.mysnackbar.Prompt;

import java.util.concurrent.TimeUnit;

/**
 * @Describe 提交认证: shows what the certification holds and sends it.
 */
public class SendCertificationFragment extends TSFragment<SendCertificationContract.Presenter> implements SendCertificationContract.View {

    /**
     * Read once in onCreate; initView and the send button both rely on it being non-null.
     */
    private SendCertificationBean mSendCertificationBean;

    public static SendCertificationFragment newInstance(Bundle args) {
        SendCertificationFragment fragment = new SendCertificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are the Bundle the activity received under BUNDLE_SEND_CERTIFICATION, and
        // the bean sits in it under that same key.
        mSendCertificationBean = getArguments().getParcelable(SendCertificationActivity.BUNDLE_SEND_CERTIFICATION);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_send_certification;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.school_verify);
    }

    @Override
    protected void initView(View rootView) {
        // getData() must not return null here, because the six fields are read from it without any
        // check.
        SendCertificationBean.CertifacationDataBean data = mSendCertificationBean.getData();
        ((TextView) rootView.findViewById(R.id.tv_certification_info)).setText(getString(R.string.send_certification_school_info,
                data.getSchool_name(), data.getTrue_name(), data.getYear(), data.getDepartment(), data.getSchool_class(), data.getDesc()));
        // throttleFirst lets through only the first click in each one-second window, so a double
        // tap sends the certification once. bindToLifecycle drops the subscription when the
        // fragment goes away.
        RxView.clicks(rootView.findViewById(R.id.bt_to_send))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> mPresenter.sendCertification(mSendCertificationBean));
    }

    @Override
    public void sendSuccess() {
        showSnackSuccessMessage(getString(R.string.send_certification_success));
    }

    /**
     * The screen closes when the success message hides.
     */
    @Override
    protected void snackViewDismissWhenTimeOut(Prompt prompt) {
        super.snackViewDismissWhenTimeOut(prompt);
        // Only a success prompt closes the screen; after an error it stays open so the user can
        // press send again. The getActivity check skips finish when the fragment is no longer
        // attached.
        if (prompt == Prompt.SUCCESS && getActivity() != null) {
            mActivity.finish();
        }
    }
}
