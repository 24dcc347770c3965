/*
 * Assembles the Dagger object graph for MyCodeActivity from three builder inputs. MyCodeModule
 * supplies the view, ShareModule supplies a SharePolicy, and the AppComponent supplies the
 * Application and ServiceManager. Providers are wired once in initialize. The Application and
 * ServiceManager feed a repository provider, and the view, Application, repository and share
 * policy all feed the presenter. The presenter provider is memoized, so each inject call on one
 * component instance receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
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

public final class DaggerMyCodeComponent implements MyCodeComponent {
    private final DaggerMyCodeComponent self = this;
    private Provider<MyCodeContract.View> viewProvider;
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> dynamicRepositoryProvider;
    private Provider<SharePolicy> sharePolicyProvider;
    private Provider<MyCodePresenter> presenterProvider;
    private DaggerMyCodeComponent(MyCodeModule myCodePresenterModuleParam, ShareModule shareModuleParam, AppComponent appComponentParam){
        this.initialize(myCodePresenterModuleParam, shareModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final MyCodeModule myCodePresenterModuleParam, final ShareModule shareModuleParam, final AppComponent appComponentParam) {
        this.viewProvider = MyCodeModule_ProvideViewFactory.create(myCodePresenterModuleParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
        // The repository factory keeps the provider objects it receives, so serviceManagerProvider
        // and applicationProvider must be set before this line, or it would hold null references.
        this.dynamicRepositoryProvider = DynamicRepositoryFactory.create(this.serviceManagerProvider, applicationProvider);
        // Only the presenter provider is wrapped in DoubleCheck. The share policy is requested
        // from this provider when the presenter is first built.
        this.sharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(shareModuleParam);
        // DoubleCheck builds the presenter on the first get and returns that same object
        // afterwards, so its view, repository and share policy are fixed by that first call.
        this.presenterProvider = DoubleCheck.provider(MyCodePresenter_Factory.create(viewProvider, applicationProvider, dynamicRepositoryProvider, sharePolicyProvider));
    }

    @CanIgnoreReturnValue
    private MyCodeActivity injectMyCodeActivity(MyCodeActivity instance) {
        // The first call triggers the whole construction chain, and later calls reuse the cached
        // presenter.
        BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MyCodeActivity injectData) {
        injectMyCodeActivity(injectData);
    }

    /**
     * Reads AppComponent.Application() on every get, and a null result throws
     * NullPointerException.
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
     * Same as ApplicationProvider, for the ServiceManager.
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
        private MyCodeModule myCodePresenterModule;
        private ShareModule shareModule;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * All three inputs must be set, and the first missing one throws IllegalStateException.
         * The checks run in the order module, share module, AppComponent, so when several are
         * missing, the one reported is the earliest in that order.
         */
        public MyCodeComponent build() {
            Preconditions.checkBuilderRequirement(myCodePresenterModule, MyCodeModule.class);
            Preconditions.checkBuilderRequirement(shareModule, ShareModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMyCodeComponent(myCodePresenterModule, shareModule, appComponent);
        }

        public Builder setMyCodePresenterModule(MyCodeModule myCodePresenterModuleParam) {
            this.myCodePresenterModule = Preconditions.checkNotNull(myCodePresenterModuleParam);
            return this;
        }

        public Builder setShareModule(ShareModule shareModuleParam) {
            this.shareModule = Preconditions.checkNotNull(shareModuleParam);
            return this;
        }
    }
}
