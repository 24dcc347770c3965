package com.evratix.thinksnsplus.modules.certification.school;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.VerifiedBean;
import com.evratix.thinksnsplus.modules.certification.input2.CertificationInput2Activity;

/**
 * 学校认证 (step 1): hosts CertifySchoolFragment. Like CertificationInput2Activity it takes the
 * certification's type and the user's certification state in a bundle under
 * {@link CertificationInput2Activity#CERTIFICATION_TYPE_KEY}; that bundle becomes the fragment's
 * arguments.
 */
public class CertifySchoolActivity extends TSActivity<CertifySchoolPresenter, CertifySchoolFragment> {

    /**
     * @param certifyType the certification's type (SendCertificationBean.USER)
     * @param verified    the user's certification state (UserInfoBean.getVerified()), or null
     */
    public static void start(Context context, String certifyType, VerifiedBean verified) {
        Bundle bundle = new Bundle();
        bundle.putString(CertificationInput2Activity.TYPE_KEY, certifyType);
        bundle.putParcelable(CertificationInput2Activity.DATA_KEY, verified);
        Intent intent = new Intent(context, CertifySchoolActivity.class);
        intent.putExtra(CertificationInput2Activity.CERTIFICATION_TYPE_KEY, bundle);
        context.startActivity(intent);
    }

    @Override
    protected CertifySchoolFragment getFragment() {
        return CertifySchoolFragment.newInstance(getIntent().getBundleExtra(CertificationInput2Activity.CERTIFICATION_TYPE_KEY));
    }

    @Override
    protected void componentInject() {
        DaggerCertifySchoolComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new CertifySchoolModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment starts the school search from this activity, so its result lands here.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }
}
