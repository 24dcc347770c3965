/*
 * Hosts LocationFragment, passing this activity's extras to it as its arguments. The presenter is
 * injected through LocationComponentImpl, whose LocationPresenterModule receives the fragment as
 * the presenter's view.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 搜索位置: hosts LocationFragment; the picked place comes back as the result.
 */
public class LocationActivity extends TSActivity<LocationPresenter, LocationFragment> {

    @Override
    protected LocationFragment getFragment() {
        return LocationFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        LocationComponentImpl.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setLocationPresenterModule(new LocationPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
