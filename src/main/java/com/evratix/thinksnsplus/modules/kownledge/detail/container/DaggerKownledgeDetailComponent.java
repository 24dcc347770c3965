/*
 * Builds the object graph for the knowledge detail screen: initialize wires a chain of providers
 * from a presenter module and an AppComponent, and inject hands the resulting presenter to a
 * KownledgeDetailActivity. The constructor is private, so the Builder is the only way in, and it
 * refuses to build until both inputs are set. ServiceManager and Application are pulled from the
 * AppComponent on demand through two small adapter classes. They feed the two repository
 * factories, and all of these feed the presenter factory, which is wrapped in DoubleCheck so that
 * one component yields one presenter however many times inject runs.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import android.app.Application;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerKownledgeDetailComponent implements KownledgeDetailConaterComponent {
    /**
     * Set once in initialize to a DoubleCheck wrapper; the first get() builds the presenter and
     * every later call returns that same object.
     */
    private Provider<KownledgeDetailContanerPresenter> presenterProvider;

    private Provider<KownledgeDetailContanerContract.View> viewProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<Application> applicationProvider;

    private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

    private Provider<KnowledgeRepository> kownledgeRepositoryProvider;

    private final DaggerKownledgeDetailComponent kownledgeDetailComponent = this;

    private DaggerKownledgeDetailComponent(KownledgeDetailContaerPresenterModule kownledgeDetailContaerPresenterModuleParam,
                                           AppComponent appComponentParam) {

        initialize(kownledgeDetailContaerPresenterModuleParam, appComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final KownledgeDetailContaerPresenterModule kownledgeDetailContaerPresenterModuleParam,
                            final AppComponent appComponentParam) {

        // The order of these assignments matters: each create call receives the field's value at
        // that moment. If the serviceManagerProvider assignment were moved below the repository
        // factories, for example, they would be handed null.
        this.viewProvider = RootViewFactory.create(kownledgeDetailContaerPresenterModuleParam);

        // Constructing the adapter does not query the AppComponent; appComponent.Application()
        // runs on each get().
        this.applicationProvider = new ApplicationProvider(appComponentParam);

        this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);

        this.dynamicRepositoryProvider =
                DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);

        this.kownledgeRepositoryProvider =
                KownledgeRepositoryFactory.create(serviceManagerProvider);

        // The presenter takes the view, application and both repository providers built above.
        // KownledgePresenterFactory itself builds a new presenter on every get(), and is reached
        // here only through DoubleCheck.provider.
        this.presenterProvider =
                DoubleCheck.provider(
                        KownledgePresenterFactory.create(
                                viewProvider,
                                applicationProvider,
                                dynamicRepositoryProvider,
                                kownledgeRepositoryProvider));
    }

    @Override
    public void inject(KownledgeDetailActivity kownledgeDetailActivity) {
        injectKownledgeDetailActivity(kownledgeDetailActivity);
    }

    @CanIgnoreReturnValue
    private KownledgeDetailActivity injectKownledgeDetailActivity(KownledgeDetailActivity instance) {
        // The first inject call on this component builds the presenter through
        // KownledgePresenterFactory.get(). A second call with another activity receives the same
        // presenter object, still bound to the view the module supplied.
        BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs. Each setter rejects null at once with a
     * NullPointerException, and a second call simply replaces the earlier value.
     */
    public static final class Builder {
        private KownledgeDetailContaerPresenterModule kownledgeDetailContaerPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder presenterModule(KownledgeDetailContaerPresenterModule presenterModule) {
            this.kownledgeDetailContaerPresenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws an IllegalStateException naming the missing type if presenterModule or
         * appComponent was never set, so a half-built component cannot be created.
         */
        public KownledgeDetailConaterComponent build() {
            Preconditions.checkBuilderRequirement(kownledgeDetailContaerPresenterModule, KownledgeDetailContaerPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerKownledgeDetailComponent(kownledgeDetailContaerPresenterModule, appComponent);
        }
    }

    /**
     * Adapts AppComponent.serviceManager() to a Provider and asks the AppComponent again on every
     * get(), with no caching here. A null answer becomes a NullPointerException rather than a null
     * dependency.
     */
    private static final class ServiceManagerProvider implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        ServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
        }
    }

    /**
     * Same adapter for AppComponent.Application(): it is re-queried on every get(), and a null
     * result is rejected with a NullPointerException.
     */
    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNullFromComponent(appComponent.Application());
        }
    }
}
