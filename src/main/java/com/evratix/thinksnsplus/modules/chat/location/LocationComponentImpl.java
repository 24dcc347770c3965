/*
 * Builds a LocationPresenter for a LocationActivity and hands it to the activity. inject leads to
 * injectLocationActivity, then getLocationPresenter. That takes the view from
 * LocationPresenterModule and constructs the presenter. It then fills in the presenter's members:
 * the Application from AppComponent, the injectPresenter step, and a repository made from
 * AppComponent's service manager. Nothing is cached here, so every inject call constructs a new
 * presenter and asks the factory for a new repository. The Builder must receive both the module
 * and the AppComponent before build succeeds.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

@DaggerGenerated
public final class LocationComponentImpl implements LocationComponent {
    /**
     * Source of the Application and the service manager; both are checked for null each time they
     * are read.
     */
    private final AppComponent appComponent;

    /**
     * Holds the view that every presenter this component builds will report to.
     */
    private final LocationPresenterModule locationPresenterModule;

    private final LocationComponentImpl self = this;

    /**
     * Goes through DynamicRepositoryFactory.newInstance with the service manager, then sets the
     * repository's context. checkNotNullFromComponent throws if AppComponent returns null for
     * either value.
     */
    private BaseDynamicRepository provideDynamicRepository() {
        return injectDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    }

    public static Builder builder() {
        return new Builder();
    }

    @CanIgnoreReturnValue
    private BaseDynamicRepository injectDynamicRepository(BaseDynamicRepository instance) {
        // The repository receives the same Application instance that the presenter gets in
        // injectLocationPresenter.
        BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        return instance;
    }

    @CanIgnoreReturnValue
    private LocationActivity injectLocationActivity(LocationActivity instance) {
        // The activity gets a presenter whose members are already filled in, because
        // getLocationPresenter finishes all presenter injection before returning.
        BaseActivityInjector.injectPresenter(instance, getLocationPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private LocationPresenter injectLocationPresenter(LocationPresenter instance) {
        // Same three steps, in the same order, as LocationPresenterFactory.get and
        // LocationPresenterMembersInjector.injectMembers. Keep all three in step when changing
        // one.
        BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, provideDynamicRepository());
        return instance;
    }

    private LocationPresenter getLocationPresenter() {
        // provideView rejects a module whose view is null, so a presenter never exists without a
        // view.
        return injectLocationPresenter(LocationPresenterFactory.newInstance(LocationViewFactory.provideView(locationPresenterModule)));
    }

    /**
     * Entry point called from the activity; it builds a new presenter on every call.
     */
    @Override
    public void inject(LocationActivity injectData) {
        injectLocationActivity(injectData);
    }

    /**
     * Private, so instances come only from Builder.build, after both arguments have passed its
     * checks.
     */
    private LocationComponentImpl(LocationPresenterModule locationPresenterModuleParam, AppComponent appComponentParam) {
        locationPresenterModule = locationPresenterModuleParam;
        appComponent = appComponentParam;
    }

    public static final class Builder {
        private LocationPresenterModule locationPresenterModule;

        private AppComponent appComponent;

        public Builder setAppComponent(AppComponent appComponent) {
            // A null argument throws here at once, rather than later at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LocationComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class when a
            // setter was never called. Both setters are required, in either order.
            Preconditions.checkBuilderRequirement(locationPresenterModule, LocationPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new LocationComponentImpl(locationPresenterModule, appComponent);
        }

        public Builder setLocationPresenterModule(LocationPresenterModule locationPresenterModule) {
            this.locationPresenterModule = Preconditions.checkNotNull(locationPresenterModule);
            return this;
        }

        private Builder() {
        }
    }
}
