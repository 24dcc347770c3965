/*
 * Wires the blacklist screen's object graph. The builder collects a BlackListModule for the view
 * and an AppComponent for the application and ServiceManager, and initialize chains factories from
 * those two roots into repositories. inject then hands the finished presenter to
 * BlackListFragment. Call builder(), set both parts, call build(), then inject.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.CommentFactory;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.ChatGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DigProvider;
import com.evratix.thinksnsplus.db.local.dao.CacheModule;
import com.evratix.thinksnsplus.db.local.dao.FollowFansBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.FollowFansBeanGreenDaoFactory;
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
import com.evratix.thinksnsplus.db.local.dao.CommentModule;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.db.local.dao.AuthProvider;
import com.evratix.thinksnsplus.db.local.dao.NotifyProvider;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDaoFactory;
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

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerBlackListPresenterComponent implements BlackListPresenterComponent {
  /**
   * Each provider is assigned once in initialize and not changed afterwards.
   */
  private Provider<BlackListContract.View> rootViewProvider;

  private Provider<Application> contextProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<FollowFansBeanGreenDao> followFansBeanGreenDaoProvider;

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

  private Provider<ContactProvider> contactProvider;

  private Provider<AppDataModule> appDataModuleProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<BlackListPresenter> blackListPresenterProvider;

  private final DaggerBlackListPresenterComponent blackListPresenterComponent = this;

  /**
   * Reachable only through Builder.build, which has already checked that both parts are present.
   */
  private DaggerBlackListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on each call; both setters must be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each create call captures the provider fields as they are at that moment, so a
   * provider must be assigned before any line that passes it on. Moving a line above its inputs
   * would hand null along.
   */
  private void initialize(final Builder builder) {
    this.rootViewProvider = BlackListModule_ProvideViewFactory.create(builder.blackListPresenterModule);
    // Adapts AppComponent's accessors into providers, which read from appComponent on every get
    // rather than caching.
    this.contextProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(builder.appComponent);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(builder.appComponent);
    // The dynamic repository needs the service manager and the context, so both are set just above
    // it.
    this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, contextProvider);
    this.followFansBeanGreenDaoProvider = FollowFansBeanGreenDaoFactory.create(contextProvider);
    this.userInfoBeanGreenDaoProvider = GsonProvider.create(contextProvider);
    this.dynamicDetailBeanGreenDaoProvider = DynamicDetailBeanGreenDaoFactory.create(contextProvider);
    this.apiProvider = AppConfigModule.create(contextProvider);
    this.advertGreenDaoProvider = CommentFactory.create(contextProvider);
    this.draftDaoProvider = AuthProvider.create(contextProvider);
    this.databaseHelperProvider = DatabaseHelperFactory.create(contextProvider);
    this.cacheDaoProvider = DigProvider.create(contextProvider);
    this.authManagerProvider = CommentModule.create(contextProvider);
    this.appConfigDaoProvider = ChatModule.create(contextProvider);
    this.chatGreenDaoProvider = CacheModule.create(contextProvider);
    this.contactProvider = NotifyProvider.create(contextProvider);
    this.appDataModuleProvider = AppDataModuleFactory.create(contextProvider);
    // Takes the service manager, the context and the twelve context-based providers set on the
    // lines before it, in this argument order.
    this.authRepositoryProvider = ServiceRepositoryFactory.create(serviceManagerProvider, contextProvider, userInfoBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, apiProvider, advertGreenDaoProvider, draftDaoProvider, databaseHelperProvider, cacheDaoProvider, authManagerProvider, appConfigDaoProvider, chatGreenDaoProvider, contactProvider, appDataModuleProvider);
    // The user info repository is built on the service manager and the auth repository, so it must
    // follow that line.
    this.userInfoRepositoryProvider = UserInfoRepositoryFactory.create(serviceManagerProvider, authRepositoryProvider);
    // DoubleCheck caches the first presenter, so every inject on this component shares one
    // BlackListPresenter; a new component gets a new presenter.
    this.blackListPresenterProvider = DoubleCheck.provider(BlackListPresenter_Factory.create(rootViewProvider, contextProvider, baseDynamicRepositoryProvider, followFansBeanGreenDaoProvider, userInfoRepositoryProvider));
  }

  @Override
  public void inject(BlackListFragment arg0) {
    // Delegates to the private helper and ignores the returned fragment.
    injectBlackListFragment(arg0);
  }

  @CanIgnoreReturnValue
  private BlackListFragment injectBlackListFragment(BlackListFragment instance) {
    // Goes through the memoized provider, not a new factory call.
    BlackListFragment_MembersInjector.injectMBlackListPresenter(instance, blackListPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the module and the AppComponent; it is obtained only through builder().
   */
  public static final class Builder {
    private AppComponent appComponent;

    private BlackListModule blackListPresenterModule;

    private Builder() {
    }

    /**
     * The module is checked first, so when both parts are missing the message names
     * BlackListModule.
     */
    public BlackListPresenterComponent build() {
      if (blackListPresenterModule == null) {
        throw new IllegalStateException(BlackListModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlackListPresenterComponent(this);
    }

    public Builder blackListPresenterModule(BlackListModule blackListPresenterModule) {
      // A null argument fails here with NullPointerException rather than at build.
      this.blackListPresenterModule = dagger.internal.Preconditions.checkNotNull(blackListPresenterModule);
      return this;
    }

    /**
     * The same immediate null check, for the AppComponent dependency.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.Application() on each get and rejects a null result with
   * NullPointerException.
   */
  private static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  /**
   * The same forwarding for AppComponent.serviceManager(), which also rejects null.
   */
  private static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
