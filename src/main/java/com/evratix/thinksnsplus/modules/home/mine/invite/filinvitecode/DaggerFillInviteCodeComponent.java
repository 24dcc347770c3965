/*
 * Assembles the Dagger object graph for the invite-code activity. A builder collects a
 * FillInviteCodePresenterModule and an AppComponent, the private constructor wires all providers
 * once, and inject hands the activity its presenter. The view comes from the module, and the
 * Application and ServiceManager are fetched from the AppComponent on each request. Those two feed
 * a repository provider, which, together with the view and Application, feeds the presenter. The
 * presenter provider is memoized, so every inject call on one component instance receives the same
 * presenter object.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated

public final class DaggerFillInviteCodeComponent implements FillInviteCodeComponent {
    private final DaggerFillInviteCodeComponent self = this;
    private Provider<FillInviteCodeContract.View> fillInviteCodeViewProvider;
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> dynamicRepositoryProvider;
    private Provider<FillInviteCodePresenter> presenterProvider;
    private DaggerFillInviteCodeComponent(FillInviteCodePresenterModule fillInviteCodePresenterModuleParam, AppComponent appComponentParam){
        this.initialize(fillInviteCodePresenterModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final FillInviteCodePresenterModule fillInviteCodePresenterModuleParam, final AppComponent appComponentParam) {
        this.fillInviteCodeViewProvider = FillInviteCodeViewFactory.create(fillInviteCodePresenterModuleParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
        // The repository factory keeps the provider objects it is given, so the service-manager
        // and application providers must be assigned before this line. Moving it up would hand it
        // null references that fail only when a presenter is first built.
        this.dynamicRepositoryProvider = DynamicRepositoryFactory.create(this.serviceManagerProvider, applicationProvider);
        // DoubleCheck builds the presenter on the first get and returns that same object on later
        // calls. A second activity injected through this same component would therefore share the
        // presenter and the view it was built with.
        this.presenterProvider = DoubleCheck.provider(FillInviteCodePresenterFactory.create(fillInviteCodeViewProvider, applicationProvider, dynamicRepositoryProvider));
    }

    @CanIgnoreReturnValue
    private FillInviteCodeActivity injectFillInviteCodeActivity(FillInviteCodeActivity instance) {
        // The first get here runs the whole chain: view from the module, Application and
        // ServiceManager from the AppComponent, then the repository and the presenter. Later calls
        // return the cached presenter.
        BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(FillInviteCodeActivity injectData) {
        injectFillInviteCodeActivity(injectData);
    }

    /**
     * Adapts AppComponent.Application() to a Provider. The value is requested on every get rather
     * than stored here, and a null result throws NullPointerException.
     */
    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.Application());
        }
    }

    /**
     * Same pattern as ApplicationProvider, for the ServiceManager exposed by the AppComponent.
     */
    private static final class ServiceManagerProvider implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        ServiceManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ServiceManager get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.serviceManager());
        }
    }

    public static final class Builder {
        private AppComponent appComponent;
        private FillInviteCodePresenterModule fillInviteCodePresenterModule;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Both inputs are required, and a missing module or AppComponent throws
         * IllegalStateException here rather than failing later during injection. The setters
         * already reject null, so a field is only null here when its setter was never called.
         */
        public FillInviteCodeComponent build() {
            Preconditions.checkBuilderRequirement(fillInviteCodePresenterModule, FillInviteCodePresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFillInviteCodeComponent(fillInviteCodePresenterModule, appComponent);
        }

        public Builder setFillInviteCodePresenterModule(FillInviteCodePresenterModule fillInviteCodePresenterModuleParam) {
            this.fillInviteCodePresenterModule = Preconditions.checkNotNull(fillInviteCodePresenterModuleParam);
            return this;
        }
    }
}
