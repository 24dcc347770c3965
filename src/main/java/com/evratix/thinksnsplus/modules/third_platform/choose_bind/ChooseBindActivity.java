/*
 * Hosts ChooseBindFragment and wires its presenter. The activity's intent extras become the
 * fragment's arguments, componentInject builds a ChooseBindComponentImpl with the container
 * fragment as the view, and back presses are passed to the fragment.
 */
package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class ChooseBindActivity extends TSActivity<ChooseBindPresenter, ChooseBindFragment> {
    public static final String THIRD_INFO_BUNDLE_KEY = "bundle_third_info";

    @Override
    protected ChooseBindFragment getFragment() {
        return new ChooseBindFragment().withArguments(getIntent().getExtras());
    }

    /**
     * mContanierFragment is used as the view. If it is null here, the module accepts it, but
     * creating the presenter fails in ChooseBindViewFactory's null check.
     */
    @Override
    protected void componentInject() {
        ChooseBindComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chooseBindPresenterModule(new ChooseBindPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    /**
     * super is not called, so leaving or staying on this screen is decided entirely by the
     * fragment.
     */
    @Override
    public void onBackPressed() {
        mContanierFragment.onBackPressed();
    }
}
