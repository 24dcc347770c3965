/*
 * Dagger implementation of the student list component: it wires its providers once in the
 * constructor and uses them to inject the fragment. The view comes from the module, the
 * application and the service manager are read from AppComponent on demand, the repository is
 * built from those two, and the presenter factory combines view, application and repository. Only
 * the presenter provider is wrapped in DoubleCheck, so one component hands out a single presenter
 * however often inject is called.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.stulist;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class StuListPresenterComponentImpl implements StuListPresenterComponent {
    private Provider<StuListContract.View> viewProvider;

    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<StuListPresenter> presenterProvider;

    private final StuListPresenterComponentImpl self = this;

    /**
     * Private, so components are made only through Builder.build, which checks both inputs first.
     */
    private StuListPresenterComponentImpl(StuListPresenterModule stuListPresenterModule, AppComponent appComponent) {
        initialize(stuListPresenterModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final StuListPresenterModule stuListPresenterModule, final AppComponent appComponent) {
        // Each provider is created after the providers it takes as inputs, so this order must
        // hold.
        this.viewProvider =
                StuListViewFactory.create(stuListPresenterModule);
        this.applicationProvider =
                new com_evratix_thinksnsplus_base_AppComponent_application(appComponent);
        this.serviceManagerProvider =
                new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
        this.baseDynamicRepositoryProvider =
                DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
        // DoubleCheck keeps the first presenter built and returns it on every later get, which
        // gives this component its FragmentScoped lifetime.
        this.presenterProvider =
                DoubleCheck.provider(
                        StuListPresenterFactory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider));
    }

    @Override
    public void inject(StuListFragment fragment) {
        injectStuListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private StuListFragment injectStuListFragment(StuListFragment instance) {
        // Takes the presenter from the cached provider and assigns it straight to the fragment's
        // field.
        StuListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Both the module and AppComponent are required: each setter rejects null at once, and build
     * throws if either was never set.
     */
    public static final class Builder {
        private StuListPresenterModule stuListPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public StuListPresenterComponent build() {
            Preconditions.checkBuilderRequirement(stuListPresenterModule, StuListPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new StuListPresenterComponentImpl(stuListPresenterModule, appComponent);
        }

        public Builder stuListPresenterModule(StuListPresenterModule stuListPresenterModule) {
            this.stuListPresenterModule = Preconditions.checkNotNull(stuListPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Reads the application from AppComponent on each get and fails the null check if the
     * component returns none.
     */
    private static final class com_evratix_thinksnsplus_base_AppComponent_application
            implements Provider<Application> {
        private final AppComponent appComponent;

        com_evratix_thinksnsplus_base_AppComponent_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNullFromComponent(appComponent.Application());
        }
    }

    /**
     * Uses the same pattern for the service manager, so the lookup waits until something calls
     * get.
     */
    private static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager
            implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
        }
    }
}
