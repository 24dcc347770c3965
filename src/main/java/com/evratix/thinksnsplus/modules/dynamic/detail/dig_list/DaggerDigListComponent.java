/*
 * Wires the likers screen: the constructor builds a chain of providers over what AppComponent
 * exposes, and inject hands the resulting presenter to the activity. The application and
 * ServiceManager come from the app component and the dynamic repository is built from them. The
 * user repository and both local DAOs hang off those. A component can only be made through
 * Builder, which requires both the module and the app component.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import android.app.Application;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.FollowFansBeanGreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the likers presenter (one per component) and hands it to DigListActivity.
 */
@DaggerGenerated
public final class DaggerDigListComponent implements DigListComponent {

    private final Provider<DigListPresenter> presenterProvider;

    private DaggerDigListComponent(DigListModule module, AppComponent appComponent) {
        // Each get asks the app component again and fails fast with a NullPointerException if it
        // returns null.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNullFromComponent(appComponent.Application());
        Provider<ServiceManager> serviceManagerProvider = () -> Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
        Provider<BaseDynamicRepository> dynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
        Provider<UserInfoRepository> userInfoRepositoryProvider = () -> dynamicRepositoryProvider.get().getUserInfoRepository();
        // Nothing is kept here: each get makes a new DAO over the application.
        Provider<FollowFansBeanGreenDao> followFansProvider = () -> new FollowFansBeanGreenDao(applicationProvider.get());
        Provider<DynamicDetailBeanGreenDao> dynamicDetailProvider = () -> new DynamicDetailBeanGreenDao(applicationProvider.get());
        // DoubleCheck memoizes. The first get builds the presenter with the module's view, and
        // later gets return that same instance, so repeated inject calls share one presenter per
        // component.
        this.presenterProvider = DoubleCheck.provider(DigListPresenter_Factory.create(DigListModule_ProvideViewFactory.create(module),
                applicationProvider, dynamicRepositoryProvider, followFansProvider, dynamicDetailProvider,
                userInfoRepositoryProvider, dynamicRepositoryProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DigListActivity activity) {
        BaseActivityInjector.injectPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private DigListModule digListModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder digListModule(DigListModule module) {
            // Rejects null at once, before build is reached.
            this.digListModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DigListComponent build() {
            // Throws IllegalStateException if a setter was never called, so a component can't
            // exist without its view or app dependencies.
            Preconditions.checkBuilderRequirement(digListModule, DigListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerDigListComponent(digListModule, appComponent);
        }
    }
}
