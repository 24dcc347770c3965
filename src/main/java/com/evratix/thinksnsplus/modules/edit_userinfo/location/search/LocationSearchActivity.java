/*
 * Hosts LocationSearchFragment and gives it the intent extras. It builds the search component with
 * that fragment as the contract view, so the presenter reports back to the fragment. Activity
 * results are forwarded to the fragment after the base class handles them.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 位置搜索
 */

public class LocationSearchActivity extends TSActivity<LocationSearchPresenter, LocationSearchFragment> {

    @Override
    protected LocationSearchFragment getFragment() {
        return LocationSearchFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The fragment is passed in as the view, so mContanierFragment must be set before this
        // runs; a null view makes provideView throw when the presenter is built.
        DaggerLocationSearchComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .locationSearchPresenterModule(new LocationSearchPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arrive at the activity first; forwarding them lets the fragment react to them.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }
}
