/*
 * Builds the city-choosing screen and wires its presenter by hand, without a generated component.
 * The fragment is created from the intent's extras and then becomes the presenter's view. The
 * presenter gets the application and the repositories through its members injector before it is
 * attached to the activity.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location;

import android.app.Application;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import javax.inject.Provider;

/**
 * 选择城市: the hot cities and the place search; ends with the picked place as the result
 * (LocationSearchFragment.BUNDLE_LOCATION_STRING).
 */
public class LocationRecommentActivity extends TSActivity<LocationRecommentPresenter, LocationRecommentFragment> {

    @Override
    protected LocationRecommentFragment getFragment() {
        // Intent extras are passed to the fragment unchanged as its arguments. The result may be
        // null when the intent has none.
        return LocationRecommentFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        // These method references call the component again on every get(), so nothing is fetched
        // or held at this point.
        Provider<Application> application = appComponent::Application;
        Provider<SystemRepository> systemRepository = appComponent::getSystemRepository;
        // mContanierFragment must already hold the fragment from getFragment, because it becomes
        // the presenter's view.
        LocationRecommentPresenter presenter = new LocationRecommentPresenter(mContanierFragment);
        LocationRecommentPresenter_MembersInjector.create(application,
                DynamicRepositoryFactory.create(appComponent::serviceManager, application),
                systemRepository).injectMembers(presenter);
        // Attaches the finished presenter to this activity only after its members have been
        // injected.
        BaseActivityInjector.injectPresenter(this, presenter);
    }
}
