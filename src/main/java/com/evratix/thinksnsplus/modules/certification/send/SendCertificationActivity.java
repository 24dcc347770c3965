package com.evratix.thinksnsplus.modules.certification.send;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 提交认证: opened by EduInfoFragment with a Bundle under
 * {@link #BUNDLE_SEND_CERTIFICATION} that holds the SendCertificationBean under the same key; that
 * Bundle becomes the fragment's arguments.
 */
public class SendCertificationActivity extends TSActivity<SendCertificationPresenter, SendCertificationFragment> {
    public static final String BUNDLE_SEND_CERTIFICATION = "bundle_send_certification";

    @Override
    protected SendCertificationFragment getFragment() {
        return SendCertificationFragment.newInstance(getIntent().getBundleExtra(BUNDLE_SEND_CERTIFICATION));
    }

    @Override
    protected void componentInject() {
        DaggerSendCertificationComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new SendCertificationPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
