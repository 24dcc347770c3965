/*
 * Wires the purchased-knowledge list screen together. The builder collects a presenter module and
 * an AppComponent, the constructor turns them into a chain of providers, and inject hands the
 * finished presenter to a KownledgeBuyedFragment. The view comes from the module, and the
 * Application and ServiceManager are read from AppComponent. Both repositories are built from the
 * ServiceManager, and all four feed the presenter factory. The presenter provider is memoized, so
 * one component instance yields one presenter however many times inject is called.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import android.app.Application;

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
public final class KownledgeBuyedComponentImpl implements KownledgeBuyedPresenterComponent {
    /**
     * Supplies the contract view by asking the module; the presenter factory reads it only when it
     * builds a presenter.
     */
    private Provider<KownledgeBuyedContract.View> viewProvider;

    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

    private Provider<KnowledgeRepository> kownledgeRepositoryProvider;

    private Provider<KownledgeBuyedPresenter> presenterProvider;

    private final KownledgeBuyedComponentImpl kownledgeBuyedComponentImpl = this;

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final KownledgeBuyedPresenterModule mKownledgeBuyedPresenterModule
    , final AppComponent appComponentParam) {
        this.viewProvider = KownledgeBuyedViewFactory.create(mKownledgeBuyedPresenterModule);
        // Reads the Application from AppComponent on every get rather than caching it. It fails
        // with a NullPointerException if AppComponent returns null.
        this.applicationProvider = new Provider<Application>() {
            private final AppComponent appComponent = appComponentParam;

            @Override
            public Application get() {
                return Preconditions.checkNotNullFromComponent(appComponent.Application());
            }
        };
        // Same lazy lookup for the ServiceManager. It must be assigned before the two repository
        // providers below, because those factories receive the provider reference as it stands at
        // that moment and would get null otherwise.
        this.serviceManagerProvider = new Provider<ServiceManager>() {
            private final AppComponent appComponent = appComponentParam;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
            }
        };
        this.dynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
        this.kownledgeRepositoryProvider = KownledgeRepositoryFactory.create(serviceManagerProvider);
        // DoubleCheck caches the first presenter built, so the first inject constructs it and
        // every later call on this component reuses it. Without the wrapper, each inject would
        // build a new presenter.
        this.presenterProvider = DoubleCheck.provider(KownledgeBuyedPresenterFactory.create(viewProvider, applicationProvider, dynamicRepositoryProvider, kownledgeRepositoryProvider));
    }

    @Override
    public void inject(KownledgeBuyedFragment rootActivityInjectData) {
        injectMembers(rootActivityInjectData);
    }

    @CanIgnoreReturnValue
    private KownledgeBuyedFragment injectMembers(KownledgeBuyedFragment instance) {
        // presenterProvider.get() here is what runs the whole provider chain on the first call.
        // For example, two fragments injected by the same component both end up holding one
        // presenter.
        KownledgeBuyedFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Private so components are only made through Builder, which has already checked that both
     * arguments are set before initialize runs.
     */
    private KownledgeBuyedComponentImpl(KownledgeBuyedPresenterModule kownledgeBuyedPresenterModuleParam, AppComponent appComponentParam) {
        initialize(kownledgeBuyedPresenterModuleParam, appComponentParam);
    }

    public static final class Builder {
        private KownledgeBuyedPresenterModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(KownledgeBuyedPresenterModule kownledgeBuyedPresenterModule) {
            this.module = Preconditions.checkNotNull(kownledgeBuyedPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters must be called before build. A missing module or AppComponent fails here
         * with an IllegalStateException naming the missing type, while passing null to a setter
         * fails earlier with a NullPointerException.
         */
        public KownledgeBuyedPresenterComponent build() {
            if (module == null) {
                throw new IllegalStateException(KownledgeBuyedPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new KownledgeBuyedComponentImpl(module, appComponent);
        }
    }
}
