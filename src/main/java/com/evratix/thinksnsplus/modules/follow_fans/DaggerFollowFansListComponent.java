/*
 * Dagger component that wires the fans and followings list. It takes the application and
 * ServiceManager from AppComponent and the view from FollowFansListPresenterModule, and builds the
 * repository and both greenDao helpers from them. It injects one cached presenter into
 * FollowFansListFragment. Instances come only from Builder, and both of its inputs are required.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.db.local.dao.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.FollowFansBeanGreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the fans / followings list presenter (one per component) and hands it to the fragment.
 */
@DaggerGenerated
public final class DaggerFollowFansListComponent implements FollowFansListComponent {

    /**
     * Wrapped in DoubleCheck, so every get() on one component returns the same presenter.
     */
    private Provider<FollowFansListPresenter> presenterProvider;

    private DaggerFollowFansListComponent(FollowFansListPresenterModule module, AppComponent appComponent) {
        Provider<FollowFansListContract.View> viewProvider = module::provideFollowFansListContractView;
        // checkNotNullFromComponent throws a NullPointerException if AppComponent hands back null,
        // so the failure shows when the value is first used.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNullFromComponent(appComponent.Application());
        Provider<ServiceManager> serviceManagerProvider = () -> Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
        Provider<BaseDynamicRepository> dynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
        // Each get() makes a new dao on the application; only the presenter is cached.
        Provider<FollowFansBeanGreenDao> followFansProvider = () -> new FollowFansBeanGreenDao(applicationProvider.get());
        Provider<FlushMessageBeanGreenDao> flushMessageProvider = () -> new FlushMessageBeanGreenDao(applicationProvider.get());
        this.presenterProvider = DoubleCheck.provider(FollowFansListPresenter_Factory.create(viewProvider,
                applicationProvider, dynamicRepositoryProvider, followFansProvider, flushMessageProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FollowFansListFragment fragment) {
        // Writes the package-private field directly, which is why the fragment field is not
        // private.
        fragment.mFollowFansListPresenter = presenterProvider.get();
    }

    public static final class Builder {
        private FollowFansListPresenterModule followFansListPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder followFansListPresenterModule(FollowFansListPresenterModule module) {
            // A null module is rejected here, when it is set, not later in build().
            this.followFansListPresenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FollowFansListComponent build() {
            // checkBuilderRequirement throws IllegalStateException if either setter was never
            // called.
            Preconditions.checkBuilderRequirement(followFansListPresenterModule, FollowFansListPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFollowFansListComponent(followFansListPresenterModule, appComponent);
        }
    }
}
