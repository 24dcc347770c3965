/*
 * Host screen for scanning. It supplies a new ScanCodeFragment, and in componentInject it builds
 * the scan component from the app component and a module that wraps that fragment.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Describe 扫一扫的界面
 */
public class ScanCodeActivity extends TSActivity<ScanCodePresenter, ScanCodeFragment> {
    @Override
    protected ScanCodeFragment getFragment() {
        return new ScanCodeFragment();
    }

    @Override
    protected void componentInject() {
        // Passes mContanierFragment to the module as the view, so that field must already hold the
        // fragment when this runs.
        ScanCodeComponentImpl.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .scanCodePresenterModule(new ScanCodePresenterModule(mContanierFragment)).build().inject(this);
    }
}
