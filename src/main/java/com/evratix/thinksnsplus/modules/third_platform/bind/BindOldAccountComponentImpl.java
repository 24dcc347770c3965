/*
 * Wires the dependency graph for the bind-old-account screen and hands the resulting presenter to
 * BindOldAccountActivity. The Builder collects a BindOldAccountModule and an AppComponent, and the
 * private constructor runs initialize once to connect a chain of providers. Application and
 * ServiceManager come from AppComponent through two nested adapter providers, and most DAO-style
 * providers are built from the Application provider alone. Those feed ServiceRepositoryFactory,
 * whose AuthRepository provider also feeds UserInfoRepositoryFactory, and everything converges on
 * the presenter factory. That factory is wrapped in DoubleCheck, so inject creates the presenter
 * on the first call and reuses it on later calls to the same component.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.AppConfigModule;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.db.local.dao.AppDataModuleFactory;
import com.evratix.thinksnsplus.db.local.dao.AuthManager;
import com.evratix.thinksnsplus.db.local.dao.AuthProvider;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.CacheModule;
import com.evratix.thinksnsplus.db.local.dao.ChatGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ChatModule;
import com.evratix.thinksnsplus.db.local.dao.CommentFactory;
import com.evratix.thinksnsplus.db.local.dao.CommentModule;
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelper;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelperFactory;
import com.evratix.thinksnsplus.db.local.dao.DigProvider;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.GsonProvider;
import com.evratix.thinksnsplus.db.local.dao.NotifyProvider;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.WalletBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.WalletBeanGreenDaoFactory;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BindOldAccountComponentImpl implements BindOldAccountComponent {
  /**
   * DoubleCheck-wrapped in initialize, so every inject on one component instance receives the same
   * presenter object.
   */
  private Provider<BindOldAccountPresenter> bindOldAccountPresenterProvider;

  private Provider<BindOldAccountContract.View> bindOldAccountViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;

  private Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanGreenDaoProvider;

  private Provider<ApiProvider> apiProvider;

  private Provider<AdvertGreenDao> advertGreenDaoProvider;

  private Provider<DraftDao> draftDaoProvider;

  private Provider<DatabaseHelper> databaseHelperProvider;

  private Provider<CacheDao> cacheDaoProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<AppConfigDao> appConfigDaoProvider;

  private Provider<ChatGreenDao> chatGreenDaoProvider;

  private Provider<ContactProvider> contactProviderProvider;

  private Provider<AppDataModule> appDataModuleProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<WalletBeanGreenDao> walletBeanGreenDaoProvider;

  private final BindOldAccountComponentImpl bindOldAccountComponentImpl = this;

  /**
   * Reachable only through Builder.build, which has already rejected a missing module or
   * AppComponent.
   */
  private BindOldAccountComponentImpl(BindOldAccountModule bindOldAccountPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(bindOldAccountPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters: each provider field is passed to a later create call, so it must be
   * assigned first. Moving an assignment below its first use would pass a still-null field into
   * that factory, for example applicationProvider into DynamicRepositoryFactory.
   */
  private void initialize(final BindOldAccountModule bindOldAccountPresenterModuleParam,
      final AppComponent appComponentParam) {
    // The view is whatever the module passed to the Builder supplies.
    this.bindOldAccountViewProvider =
        BindOldAccountModule_ProvideViewFactory.create(bindOldAccountPresenterModuleParam);
    // Adapters over AppComponent, declared at the end of this class; they are built before
    // anything that depends on Application or ServiceManager.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.baseDynamicRepositoryProvider =
        DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    // This and each following provider through appDataModuleProvider is built from the Application
    // provider alone. Their results are passed in this same order to ServiceRepositoryFactory
    // below.
    this.userInfoBeanGreenDaoProvider = GsonProvider.create(applicationProvider);
    this.dynamicDetailBeanGreenDaoProvider =
        DynamicDetailBeanGreenDaoFactory.create(applicationProvider);
    this.apiProvider = AppConfigModule.create(applicationProvider);
    this.advertGreenDaoProvider = CommentFactory.create(applicationProvider);
    this.draftDaoProvider = AuthProvider.create(applicationProvider);
    this.databaseHelperProvider = DatabaseHelperFactory.create(applicationProvider);
    this.cacheDaoProvider = DigProvider.create(applicationProvider);
    this.authManagerProvider = CommentModule.create(applicationProvider);
    this.appConfigDaoProvider = ChatModule.create(applicationProvider);
    this.chatGreenDaoProvider = CacheModule.create(applicationProvider);
    this.contactProviderProvider = NotifyProvider.create(applicationProvider);
    this.appDataModuleProvider = AppDataModuleFactory.create(applicationProvider);
    // Takes the ServiceManager and Application providers plus the twelve DAO-style providers
    // above, which is fourteen arguments in all. The order must match the factory's parameter
    // list.
    this.authRepositoryProvider =
        ServiceRepositoryFactory.create(
            serviceManagerProvider,
            applicationProvider,
            userInfoBeanGreenDaoProvider,
            dynamicDetailBeanGreenDaoProvider,
            apiProvider,
            advertGreenDaoProvider,
            draftDaoProvider,
            databaseHelperProvider,
            cacheDaoProvider,
            authManagerProvider,
            appConfigDaoProvider,
            chatGreenDaoProvider,
            contactProviderProvider,
            appDataModuleProvider);
    // Depends on authRepositoryProvider, so it has to be assigned after the statement above.
    this.userInfoRepositoryProvider =
        UserInfoRepositoryFactory.create(serviceManagerProvider, authRepositoryProvider);
    // Used only by the presenter factory below, not by either repository.
    this.walletBeanGreenDaoProvider = WalletBeanGreenDaoFactory.create(applicationProvider);
    // The same provider objects are passed here and to the repository factories, for example
    // userInfoBeanGreenDaoProvider and authRepositoryProvider. DoubleCheck makes the inner factory
    // run at most once per component.
    this.bindOldAccountPresenterProvider =
        DoubleCheck.provider(
            com.evratix.thinksnsplus
                .modules
                .third_platform
                .bind
                .BindOldAccountPresenter_Factory
                .create(
                    bindOldAccountViewProvider,
                    applicationProvider,
                    baseDynamicRepositoryProvider,
                    userInfoRepositoryProvider,
                    authRepositoryProvider,
                    userInfoBeanGreenDaoProvider,
                    walletBeanGreenDaoProvider));
  }

  /**
   * Calling inject a second time on the same component hands the activity the same cached
   * presenter again.
   */
  @Override
  public void inject(BindOldAccountActivity injectData) {
    injectMembers(injectData);
  }

  /**
   * Resolves the presenter through the DoubleCheck provider, which builds it on the first call. It
   * then passes the presenter to BaseActivityInjector.injectPresenter. The returned instance is
   * ignored by inject.
   */
  @CanIgnoreReturnValue
  private BindOldAccountActivity injectMembers(BindOldAccountActivity instance) {
    BaseActivityInjector.injectPresenter(instance, bindOldAccountPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null as soon as it is called. build rejects any argument that was never
   * set, so the component cannot be created with a missing dependency.
   */
  public static final class Builder {
    private BindOldAccountModule bindOldAccountPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder bindOldAccountPresenterModule(
        BindOldAccountModule bindOldAccountPresenterModule) {
      this.bindOldAccountPresenterModule =
          Preconditions.checkNotNull(bindOldAccountPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BindOldAccountComponent build() {
      // Throws if bindOldAccountPresenterModule(...) was never called on this Builder; the next
      // line does the same for appComponent.
      Preconditions.checkBuilderRequirement(bindOldAccountPresenterModule, BindOldAccountModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BindOldAccountComponentImpl(bindOldAccountPresenterModule, appComponent);
    }
  }

  /**
   * Nothing is cached here: each get queries appComponent.Application() again, and a null result
   * from the component throws instead of flowing into the graph.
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

  /**
   * Like ApplicationProvider, each get re-reads appComponent.serviceManager() and fails on null.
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
}
