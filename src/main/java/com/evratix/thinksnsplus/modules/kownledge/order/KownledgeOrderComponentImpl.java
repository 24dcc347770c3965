/*
 * Wires the knowledge order screen together. Builder collects a KownledgeOrderPresenterModule and
 * an AppComponent, initialize turns them into providers, and inject places the resulting presenter
 * into a KownledgeOrderActivity. KownledgeOrderViewModule builds the view provider from the
 * module, and the Application and ServiceManager come from AppComponent. The two repositories are
 * built from the ServiceManager, and all of these feed KownledgeOrderPresenterFactory. The
 * presenter provider is memoized, so each component instance produces one presenter for its
 * lifetime.
 */
package com.evratix.thinksnsplus.modules.kownledge.order;

import android.app.Application;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepositoryFactory;
import com.evratix.thinksnsplus.kownledge.di.KownledgeOrderPresenterModule;
import com.evratix.thinksnsplus.kownledge.di.KownledgeOrderViewModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeOrderComponentImpl implements KownledgeOrderComponent {
    private Provider<KownledgeOrderContract.View> viewProvider;

    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

    private Provider<KnowledgeRepository> kownledgeRepositoryProvider;

    private Provider<KownledgeOrderPresenter> presenterProvider;

    private final KownledgeOrderComponentImpl kownledgeOrderComponentImpl = this;

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final KownledgeOrderPresenterModule mKownledgeOrderPresenterModuleParam
    , final AppComponent appComponentParam) {
        // Built from the presenter module by KownledgeOrderViewModule.create; the presenter
        // factory reads it when the presenter is first created.
        this.viewProvider = KownledgeOrderViewModule.create(mKownledgeOrderPresenterModuleParam);
        // Looked up from AppComponent on every get, not cached; a null result fails with a
        // NullPointerException.
        this.applicationProvider = new Provider<Application>() {
            private final AppComponent appComponent = appComponentParam;

            @Override
            public Application get() {
                return Preconditions.checkNotNullFromComponent(appComponent.Application());
            }
        };
        // Must be assigned before the repository factories below, which receive the provider
        // reference as it stands then, so reordering would hand them null.
        this.serviceManagerProvider = new Provider<ServiceManager>() {
            private final AppComponent appComponent = appComponentParam;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
            }
        };
        // The dynamic repository takes both the ServiceManager and the Application providers, so
        // both must already be assigned at this point.
        this.dynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
        this.kownledgeRepositoryProvider = KownledgeRepositoryFactory.create(serviceManagerProvider);
        // DoubleCheck makes the first get build the presenter and every later get return that same
        // object. Without it, each inject would construct a separate presenter.
        this.presenterProvider = DoubleCheck.provider(KownledgeOrderPresenterFactory.create(viewProvider, applicationProvider, dynamicRepositoryProvider, kownledgeRepositoryProvider));
    }

    @Override
    public void inject(KownledgeOrderActivity knowledgeOrderActivity) {
        injectMembers(knowledgeOrderActivity);
    }

    @CanIgnoreReturnValue
    private KownledgeOrderActivity injectMembers(KownledgeOrderActivity instance) {
        // The presenter reaches the activity through BaseActivityInjector rather than a
        // screen-specific injector. The first call here is what builds the presenter and its
        // dependencies, and a second activity injected by the same component receives the same
        // presenter.
        BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Private so only Builder.build can create a component, after both inputs are checked.
     */
    private KownledgeOrderComponentImpl(KownledgeOrderPresenterModule kownledgeOrderPresenterModuleParam, AppComponent appComponentParam) {
        initialize(kownledgeOrderPresenterModuleParam, appComponentParam);
    }

    public static final class Builder {
        private KownledgeOrderPresenterModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(KownledgeOrderPresenterModule kownledgeOrderPresenterModule) {
            this.module = Preconditions.checkNotNull(kownledgeOrderPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * build requires both setters to have been called. A missing one fails with an
         * IllegalStateException naming that type, while null passed to a setter fails earlier with
         * a NullPointerException.
         */
        public KownledgeOrderComponent build() {
            if (module == null) {
                throw new IllegalStateException(KownledgeOrderPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new KownledgeOrderComponentImpl(module, appComponent);
        }
    }
}
