/*
 * Wires the object graph that gives CircleRankListFragment its presenter. Built through the
 * builder from a CircleRankListPresenterModule and an AppComponent, it turns both into providers
 * in initialize, chains the repository providers off the application and service-manager
 * providers, and wraps the presenter factory so one presenter is kept per component. inject then
 * writes that presenter into the fragment.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.RewardRepository;
import com.evratix.thinksnsplus.data.source.repository.RewardRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;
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

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

@DaggerGenerated
public final class CircleRankListPresenterComponentImpl 
implements CircleRankListPresenterComponent {
  /**
   * Supplies the view from the module; it is the first argument of the presenter factory.
   */
  private Provider<CircleRankListContract.View> circleRankListContractView;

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

  private Provider<RewardRepository> rewardRepositoryProvider;

  /**
   * The only provider here wrapped in DoubleCheck, so every get on one component instance returns
   * the same presenter.
   */
  private Provider<CircleRankListPresenter> circleRankListPresenterProvider;

  private final CircleRankListPresenterComponentImpl circleRankListPresenterComponentImpl = this;

  private CircleRankListPresenterComponentImpl(CircleRankListPresenterModule circleRankListPresenterModuleParam, AppComponent appComponentParam) {
    initialize(circleRankListPresenterModuleParam, appComponentParam);
  }

  public static CircleRankListPresenterComponentBuilder builder() {
    return new CircleRankListPresenterComponentBuilder();
  }

  /**
   * Order matters here: each factory receives the provider objects passed to it at creation. A
   * provider must therefore be assigned before any line that passes it on, or the factory would
   * capture null. For example, serviceManagerProvider and applicationProvider come first because
   * nearly every later line takes one of them.
   */
  private void initialize(final CircleRankListPresenterModule circleRankListPresenterModuleParam, final AppComponent appComponentParam) {
    this.circleRankListContractView = CircleRankListPresenterModule_ProvideViewFactory.create(circleRankListPresenterModuleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    // Each of these one-argument factories is built on the application provider only. The field
    // each is stored in decides which argument slot of ServiceRepositoryFactory.create it fills
    // below.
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
    // Fourteen providers go in positionally, so their order must match the factory's parameter
    // list; swapping two of the same type would compile but wire the wrong object.
    this.authRepositoryProvider = ServiceRepositoryFactory.create(serviceManagerProvider, applicationProvider, userInfoBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, apiProvider, advertGreenDaoProvider, draftDaoProvider, databaseHelperProvider, cacheDaoProvider, authManagerProvider, appConfigDaoProvider, chatGreenDaoProvider, contactProviderProvider, appDataModuleProvider);
    // Repository chain: the auth repository feeds the user-info repository, which feeds the reward
    // repository the presenter needs.
    this.userInfoRepositoryProvider = UserInfoRepositoryFactory.create(serviceManagerProvider, authRepositoryProvider);
    this.rewardRepositoryProvider = RewardRepositoryFactory.create(serviceManagerProvider, userInfoRepositoryProvider);
    // DoubleCheck.provider creates the presenter lazily on first get and caches it for this
    // component's lifetime.
    this.circleRankListPresenterProvider = DoubleCheck.provider(CircleRankListPresenterFactory.create(circleRankListContractView, applicationProvider, baseDynamicRepositoryProvider, rewardRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private CircleRankListFragment injectCircleRankListFragment(CircleRankListFragment instance) {
    // Fetching from the cached provider means that injecting the same fragment twice, or two
    // fragments, through one component hands out one presenter.
    CircleRankListFragment_MembersInjector.injectMCircleRankListPresenter(instance, circleRankListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CircleRankListFragment f) {
    injectCircleRankListFragment(f);
  }

  /**
   * Adapts AppComponent.serviceManager() to a Provider. It calls through on every get instead of
   * caching.
   */
  private static final class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Throws if the AppComponent returns null, so a missing dependency fails at the point of use
      // rather than later.
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  /**
   * Same pattern for the Application: delegates to AppComponent on each get and rejects null.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  /**
   * Both setters reject null at once, and build refuses to run until both have been set.
   */
  public static final class CircleRankListPresenterComponentBuilder {
    private CircleRankListPresenterModule circleRankListPresenterModule;

    private AppComponent appComponent;

    private CircleRankListPresenterComponentBuilder() {
    }

    public CircleRankListPresenterComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CircleRankListPresenterComponentBuilder circleRankListPresenterModule(CircleRankListPresenterModule circleRankListPresenterModule) {
      this.circleRankListPresenterModule = dagger.internal.Preconditions.checkNotNull(circleRankListPresenterModule);
      return this;
    }

    public CircleRankListPresenterComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class if a setter
      // was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(circleRankListPresenterModule, CircleRankListPresenterModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CircleRankListPresenterComponentImpl(
          circleRankListPresenterModule, appComponent);
    }
  }
}
