/*
 * Builds a LookLocationPresenter for a LookLocationActivity and hands it to the activity. inject
 * leads to injectLookLocationActivity, then getLookLocationPresenter. That takes the view from
 * LookLocationPresenterModule, constructs the presenter and fills in its members. Those members
 * are the Application from AppComponent, the injectPresenter step, and a repository made from the
 * service manager. Every inject call builds a new presenter and asks the factory for a new
 * repository; nothing is cached. The Builder must receive both the module and the AppComponent
 * before build succeeds.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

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
public final class LookLocationComponentImpl implements LookLocationComponent {
    /**
     * Source of the Application and the service manager; both are checked for null each time they
     * are read.
     */
    private final AppComponent appComponent;

    /**
     * Holds the view that every presenter this component builds will report to.
     */
    private final LookLocationPresenterModule lookLocationPresenterModule;

    private final LookLocationComponentImpl self = this;

    /**
     * Calls DynamicRepositoryFactory.newInstance with the service manager, then sets the
     * repository's context. A null from AppComponent throws here.
     */
    private BaseDynamicRepository provideDynamicRepository() {
        return injectDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    }

    public static Builder builder() {
        return new Builder();
    }

    @CanIgnoreReturnValue
    private BaseDynamicRepository injectDynamicRepository(BaseDynamicRepository instance) {
        // The repository receives the same Application instance the presenter gets.
        BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        return instance;
    }

    @CanIgnoreReturnValue
    private LookLocationActivity injectLookLocationActivity(LookLocationActivity instance) {
        // The presenter reaches the activity with its members already filled in.
        BaseActivityInjector.injectPresenter(instance, getLookLocationPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private LookLocationPresenter injectLookLocationPresenter(LookLocationPresenter instance) {
        // Order is context, injectPresenter, then repository, the same as in
        // LocationComponentImpl.
        BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, provideDynamicRepository());
        return instance;
    }

    private LookLocationPresenter getLookLocationPresenter() {
        // provideView throws when the module holds a null view.
        return injectLookLocationPresenter(LookLocationPresenterFactory.newInstance(LookLocationViewFactory.provideView(lookLocationPresenterModule)));
    }

    @Override
    public void inject(LookLocationActivity injectData) {
        injectLookLocationActivity(injectData);
    }

    /**
     * Private, so instances come only from Builder.build after its checks.
     */
    private LookLocationComponentImpl(LookLocationPresenterModule lookLocationPresenterModuleParam, AppComponent appComponentParam) {
        lookLocationPresenterModule = lookLocationPresenterModuleParam;
        appComponent = appComponentParam;
    }

    public static final class Builder {
        private LookLocationPresenterModule lookLocationPresenterModule;

        private AppComponent appComponent;

        public Builder setAppComponent(AppComponent appComponent) {
            // A null argument throws at once, rather than later at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LookLocationComponent build() {
            // Throws IllegalStateException naming the missing class when a required setter was
            // never called. Both setters are required, in either order.
            Preconditions.checkBuilderRequirement(lookLocationPresenterModule, LookLocationPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new LookLocationComponentImpl(lookLocationPresenterModule, appComponent);
        }

        public Builder setLookLocationPresenterModule(LookLocationPresenterModule lookLocationPresenterModule) {
            this.lookLocationPresenterModule = Preconditions.checkNotNull(lookLocationPresenterModule);
            return this;
        }

        private Builder() {
        }
    }
}
