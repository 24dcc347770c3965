package com.evratix.thinksnsplus.modules.home;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The home screen: a HomeFragment hosted by the base activity, driven by a HomePresenter.
 */
public class HomeActivity extends TSActivity<HomePresenter, HomeFragment> {

    @Override
    protected HomeFragment getFragment() {
        return HomeFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        // The container fragment is the presenter's view (HomePresenterModule).
        DaggerHomeComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .homePresenterModule(new HomePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
