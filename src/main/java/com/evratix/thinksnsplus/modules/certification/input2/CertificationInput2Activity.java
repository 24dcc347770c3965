/*
 * Activity host for CertificationInput2Fragment: getFragment creates the fragment with the bundle
 * passed in the intent. componentInject builds the certification input2 component with
 * mContanierFragment as the view and injects this activity.
 */
package com.evratix.thinksnsplus.modules.certification.input2;

import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsPresenter;

public class CertificationInput2Activity extends TSActivity<IntegrationWithdrawalsPresenter, CertificationInput2Fragment> {


    /**
     * Name of the intent extra whose Bundle becomes the fragment's arguments.
     */
    public static final String CERTIFICATION_TYPE_KEY = "bundle_certification_type";
    public static final String  TYPE_KEY = "bundle_type";
    public static final String  DATA_KEY = "bundle_data";


    /**
     * 获取当前显示的fragment
     */
    @Override
    protected CertificationInput2Fragment getFragment() {

       // getBundleExtra returns null when the intent has no bundle under this key, and that null
       // is what withArguments receives.
       Bundle bundle = getIntent().getBundleExtra(CertificationInput2Activity.CERTIFICATION_TYPE_KEY);

        return new CertificationInput2Fragment().withArguments(bundle);
    }



    @Override
    protected void componentInject() {
        DaggerCertificationInput2Component.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent()).presenterModule(new CertificationInput2PresenterModule(mContanierFragment)).build().inject(this);
    }


}
