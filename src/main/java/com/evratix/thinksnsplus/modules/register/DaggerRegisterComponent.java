/*
 * Builds the register screen's dependency graph from a RegisterPresenterModule and an AppComponent
 * and injects a RegisterActivity with it. The Builder collects both inputs, and build checks that
 * they are set before the private constructor runs initialize. initialize only wires Provider
 * objects and creates no instances. Application and ServiceManager come from the AppComponent
 * through two small adapter providers, and the DAO and repository providers are built on top of
 * them in dependency order. The presenter provider is wrapped in DoubleCheck, so the first
 * injection creates the RegisterPresenter and every later one in the same component reuses it.
 */
package com.evratix.thinksnsplus.modules.register;

import android.app.Application;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.CommentFactory;
import com.evratix.thinksnsplus.db.local.dao.AppDataModuleFactory;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.ChatGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ChatModule;
import com.evratix.thinksnsplus.db.local.dao.CommentModule;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelperFactory;
import com.evratix.thinksnsplus.db.local.dao.DigProvider;
import com.evratix.thinksnsplus.db.local.dao.CacheModule;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
import com.evratix.thinksnsplus.db.local.dao.AppConfigModule;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelper;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.AuthProvider;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.GsonProvider;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.AuthManager;
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.db.local.dao.NotifyProvider;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.data.source.repository.ServiceBackedRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@DaggerGenerated
public      final  class DaggerRegisterComponent implements RegisterComponent {

    /**
     * The providers below are filled once in initialize and are read only through get(); none is
     * touched before the constructor returns.
     */
    private Provider<Application> applicationProvider;

    private Provider<RegisterContract.View> viewProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<UserInfoBeanGreenDao> dataSourceProvider;

    private Provider<DynamicDetailBeanGreenDao> cacheProvider;

    private Provider<ApiProvider> sharedPrefsProvider;

    private Provider<AdvertGreenDao> repositoryProvider;

    private Provider<DraftDao> accountProvider;

    private Provider<DatabaseHelper> greenDaoProvider;

    private Provider<CacheDao> feedTypeGreenDaoProvider;

    private Provider<AuthManager> userInfoGreenDaoProvider;

    private Provider<AppConfigDao> tokenProvider;

    private Provider<ChatGreenDao> feedProvider;

    private Provider<ContactProvider> sessionProvider;

    private Provider<AppDataModule> componentProvider;

    private Provider<AuthRepository> tokenRepositoryProvider;

    private Provider<UserInfoRepository>authRepositoryProvider;

    private Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;

    /**
     * Memoized by DoubleCheck, so all calls to get() on this component return one
     * RegisterPresenter.
     */
    private Provider<RegisterPresenter> presenterProvider;

    private final DaggerRegisterComponent registerComponent = this;

    /**
     * Private: instances come only from Builder.build, which has already rejected a missing module
     * or AppComponent.
     */
    private DaggerRegisterComponent(final RegisterPresenterModule registerPresenterModuleParam, final AppComponent appComponentParam) {
        this.initialize(registerPresenterModuleParam, appComponentParam);
    }

    /**
     * Start here: set registerPresenterModule and appComponent, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each provider must be assigned before it is passed to a later factory, because the factories
     * take the Provider objects themselves; moving a line above one of its inputs would pass a
     * still-null field.
     */
    private void initialize(final RegisterPresenterModule registerPresenterModule, final AppComponent appComponent) {
        // The view comes from the module instance passed to the Builder, not from the
        // AppComponent.
        this.viewProvider = RegisterPresenterModule_ProvideViewFactory.create(registerPresenterModule);
        // Application and ServiceManager are read from the AppComponent lazily, on each get(), not
        // here.
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.serviceManagerProvider = new ServiceManagerProvider(appComponent);
        this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(this.serviceManagerProvider, this.applicationProvider);
        // Each of the next twelve providers takes only the application provider.
        this.dataSourceProvider = GsonProvider.create(this.applicationProvider);
        this.cacheProvider = DynamicDetailBeanGreenDaoFactory.create(this.applicationProvider);
        this.sharedPrefsProvider = AppConfigModule.create(this.applicationProvider);
        this.repositoryProvider = CommentFactory.create(this.applicationProvider);
        this.accountProvider = AuthProvider.create(this.applicationProvider);
        this.greenDaoProvider = DatabaseHelperFactory.create(this.applicationProvider);
        this.feedTypeGreenDaoProvider = DigProvider.create(this.applicationProvider);
        this.userInfoGreenDaoProvider = CommentModule.create(this.applicationProvider);
        this.tokenProvider = ChatModule.create(this.applicationProvider);
        this.feedProvider = CacheModule.create(this.applicationProvider);
        this.sessionProvider = NotifyProvider.create(this.applicationProvider);
        this.componentProvider = AppDataModuleFactory.create(this.applicationProvider);
        // Takes the service manager, the application and all twelve providers above, so it must
        // come after them.
        this.tokenRepositoryProvider = ServiceRepositoryFactory.create(this.serviceManagerProvider, this.applicationProvider, this.dataSourceProvider, this.cacheProvider, this.sharedPrefsProvider, this.repositoryProvider, this.accountProvider, this.greenDaoProvider, this.feedTypeGreenDaoProvider, this.userInfoGreenDaoProvider, this.tokenProvider, this.feedProvider, this.sessionProvider, this.componentProvider);
        // Receives the provider from the line above, so it must follow it.
        this.authRepositoryProvider = UserInfoRepositoryFactory.create(this.serviceManagerProvider, this.tokenRepositoryProvider);
        this.vertifyCodeRepositoryProvider = ServiceBackedRepositoryFactory.create(this.serviceManagerProvider);
        // The presenter gets the view, the application, the dynamic repository, the repository
        // from UserInfoRepositoryFactory, the VertifyCodeRepository and feedTypeGreenDaoProvider.
        // DoubleCheck makes this a lazy single instance per component, created under a lock on the
        // first get().
        this.presenterProvider = DoubleCheck.provider(RegisterPresenterFactory.create(this.viewProvider, this.applicationProvider, this.baseDynamicRepositoryProvider, this.authRepositoryProvider, this.vertifyCodeRepositoryProvider, this.feedTypeGreenDaoProvider));
    }


    @Override
    public void inject(final RegisterActivity activity) {
        this.injectRegisterActivity(activity);
    }


    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private RegisterActivity injectRegisterActivity(final RegisterActivity instance) {
        // Calls get() on each injection, but because of DoubleCheck repeated injections, even into
        // different activities, share the first presenter.
        BaseActivityInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * Both setters are required and may be called in any order; a null argument to either fails at
     * once.
     */
    public static final class Builder
    {
        private AppComponent appComponent;
        private RegisterPresenterModule registerPresenterModule;

        private Builder() {

        }

        public Builder appComponent(final AppComponent appComponent) {
            // Rejects null immediately with NullPointerException, before build is ever reached.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public RegisterComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class if a
            // setter was never called.
            Preconditions.checkBuilderRequirement(this.registerPresenterModule, RegisterPresenterModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerRegisterComponent(this.registerPresenterModule, this.appComponent);
        }

        public Builder registerPresenterModule(final RegisterPresenterModule registerPresenterModule) {
            this.registerPresenterModule = Preconditions.checkNotNull(registerPresenterModule);
            return this;
        }
    }

    /**
     * Adapter that exposes AppComponent.Application() as a Provider with no caching, so each get()
     * asks the component again.
     */
    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public Application get() {
            // checkNotNullFromComponent throws NullPointerException if the component returns null,
            // so consumers never receive a null Application.
            return Preconditions.checkNotNullFromComponent(this.appComponent.Application());
        }
    }

    /**
     * The same adapter pattern for the ServiceManager, with the same null check on every get().
     */
    private static final class ServiceManagerProvider implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        ServiceManagerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public ServiceManager get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.serviceManager());
        }
    }
}
