/*
 * Wires the dependency graph that injects DynamicFragment with its DynamicPresenter. The
 * constructor runs initialize once, and initialize links the providers in dependency order. Two
 * bridges read Application and ServiceManager from AppComponent, the DAO and repository providers
 * are built on top of them, and the presenter provider comes last. Wiring creates none of these
 * objects. They come into being only when inject asks the presenter provider for a value, which
 * then pulls its dependencies through the chain. The presenter provider is memoised, so every
 * fragment injected by one component instance receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDao;
import com.evratix.thinksnsplus.db.local.dao.CommentFactory;
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.ChatGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DigProvider;
import com.evratix.thinksnsplus.db.local.dao.CacheModule;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.AdvertDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
import com.evratix.thinksnsplus.db.local.dao.AppConfigModule;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelper;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelperFactory;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.GsonProvider;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.db.local.dao.AppDataModuleFactory;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.ChatModule;
import com.evratix.thinksnsplus.db.local.dao.AuthManager;
import com.evratix.thinksnsplus.db.local.dao.AdvertDatabaseModule;
import com.evratix.thinksnsplus.db.local.dao.CommentModule;
import com.evratix.thinksnsplus.db.local.dao.AdvertDatabaseModuleFactory;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.db.local.dao.AuthProvider;
import com.evratix.thinksnsplus.db.local.dao.NotifyProvider;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDaoFactory;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseTopicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Providers are kept in fields because initialize assigns them one after another, and the later
 * ones take the earlier ones as arguments.
 */
@DaggerGenerated
public final class DaggerDynamicComponent implements DynamicComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<AdvertDatabaseModule> advertDatabaseModuleProvider;

  private Provider<AllAdvertListBeanGreenDao> allAdvertListBeanGreenDaoProvider;

  private Provider<SendDynamicDataBeanV2GreenDao> sendDynamicDataBeanV2GreenDaoProvider;

  private Provider<CircleRepository> circleRepositoryProvider;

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

  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<DynamicContract.View> viewProvider;

  /**
   * The only provider wrapped in DoubleCheck here; every inject call on this component reads the
   * same presenter through it.
   */
  private Provider<DynamicPresenter> dynamicPresenterProvider;

  private final DaggerDynamicComponent dynamicComponent = this;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * arguments are non-null.
   */
  private DaggerDynamicComponent(final DynamicPresenterModule dynamicPresenterModuleParam, final AppComponent appComponentParam) {

    initialize(dynamicPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order must be kept: each provider has to be assigned before any later line
   * passes it on, or the later factory would capture a null field.
   */
  private void initialize(final DynamicPresenterModule dynamicPresenterModuleParam, final AppComponent appComponentParam) {

    // Bridges to AppComponent: each get() calls the parent component again, so values are as fresh
    // or as shared as AppComponent makes them.
    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);

    this.advertDatabaseModuleProvider = AdvertDatabaseModuleFactory.create(applicationProvider);

    // Takes both the application provider and the advert database module provider, so
    // advertDatabaseModuleProvider must be set first.
    this.allAdvertListBeanGreenDaoProvider = AdvertDaoFactory.create(applicationProvider, advertDatabaseModuleProvider);

    this.sendDynamicDataBeanV2GreenDaoProvider = SendDynamicDataBeanV2GreenDaoFactory.create(applicationProvider);

    this.circleRepositoryProvider = BaseTopicRepositoryFactory.create(serviceManagerProvider, applicationProvider);

    this.userInfoBeanGreenDaoProvider = GsonProvider.create(applicationProvider);

    this.dynamicDetailBeanGreenDaoProvider = DynamicDetailBeanGreenDaoFactory.create(applicationProvider);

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

    // Takes fourteen providers, all assigned above it; the user-info and comment repositories
    // below are chained on top of this one.
    this.authRepositoryProvider = ServiceRepositoryFactory.create(serviceManagerProvider, applicationProvider, userInfoBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, apiProvider, advertGreenDaoProvider, draftDaoProvider, databaseHelperProvider, cacheDaoProvider, authManagerProvider, appConfigDaoProvider, chatGreenDaoProvider, contactProviderProvider, appDataModuleProvider);

    // Depends on authRepositoryProvider, and commentRepositoryProvider in turn depends on this
    // one, so these three lines must keep their order.
    this.userInfoRepositoryProvider = UserInfoRepositoryFactory.create(serviceManagerProvider, authRepositoryProvider);

    this.commentRepositoryProvider = CommentRepositoryFactory.create(serviceManagerProvider, userInfoRepositoryProvider);

    // Needs only the service manager and the application, so it could sit anywhere after the
    // bridges; it is placed just before the presenter, which takes it.
    this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);

    // Reads the view held by the DynamicPresenterModule passed to the builder; the module instance
    // is captured here and not stored in a field of this class.
    this.viewProvider = DynamicPresenterModule_ProvideViewFactory.create(dynamicPresenterModuleParam);

    // DoubleCheck memoises the first presenter built, with thread-safe locking, so later get()
    // calls return it without touching the eight dependency providers again.
    this.dynamicPresenterProvider = DoubleCheck.provider(DynamicPresenterModule_ProvidePresenterFactory.create(viewProvider, allAdvertListBeanGreenDaoProvider, sendDynamicDataBeanV2GreenDaoProvider, circleRepositoryProvider, commentRepositoryProvider, applicationProvider, baseDynamicRepositoryProvider, authRepositoryProvider));

  }

  @Override
  public void inject(DynamicFragment injectData) {
    injectDynamicFragment(injectData);
  }

  @CanIgnoreReturnValue
  private DynamicFragment injectDynamicFragment(DynamicFragment instance) {
    DynamicFragment_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DynamicPresenterModule dynamicPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Accepts a ShareModule only to check that it is non-null, then discards it; no provider here
     * reads from it.
     */
    @Deprecated
    public Builder shareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder dynamicPresenterModule(DynamicPresenterModule dynamicPresenterModule) {
      this.dynamicPresenterModule = Preconditions.checkNotNull(dynamicPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either required part was never set; ShareModule is not
     * required.
     */
    public DynamicComponent build() {
      Preconditions.checkBuilderRequirement(dynamicPresenterModule, DynamicPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDynamicComponent(dynamicPresenterModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.Application() to Provider<Application>; checkNotNullFromComponent throws
   * NullPointerException if the parent returns null.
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
   * Same pattern for ServiceManager: it asks AppComponent on each get() rather than caching the
   * value.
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
