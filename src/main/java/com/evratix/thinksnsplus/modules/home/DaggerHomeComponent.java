/*
 * Builds the object graph that gives HomeActivity its HomePresenter. The Builder collects a
 * HomePresenterModule, which supplies the HomeContract.View, and an AppComponent, which supplies
 * the Application and ServiceManager. The private constructor then runs initialize once to chain
 * providers from those two sources through the DAO and repository factories up to a single
 * presenter provider. Initialize only wires providers together and creates no objects from them.
 * Objects are built when inject asks the presenter provider for its value, and the presenter is
 * then cached, so every later inject on the same component gets the same instance.
 */
package com.evratix.thinksnsplus.modules.home;

import android.app.Application;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.AppConfigModule;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.db.local.dao.AppDataModuleFactory;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
import com.evratix.thinksnsplus.db.local.dao.AuthManager;
import com.evratix.thinksnsplus.db.local.dao.AuthProvider;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.CacheModule;
import com.evratix.thinksnsplus.db.local.dao.ChatGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDaoFactory;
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
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerHomeComponent implements HomeComponent {
  private final DaggerHomeComponent component;

  /**
   * Source of the view the presenter reports to, taken from the module passed to the Builder.
   */
  private Provider<HomeContract.View> homeViewProvider;

  /**
   * Every DAO and repository provider below draws on this Application provider, which asks the
   * AppComponent again on each get().
   */
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Holds the UserInfoBeanGreenDao provider, which both checkInProvider and pollProvider receive.
   */
  private Provider<UserInfoBeanGreenDao> homeRepositoryProvider;

  private Provider<DynamicDetailBeanGreenDao> userProvider;

  private Provider<ApiProvider> dynamicProvider;

  private Provider<AdvertGreenDao> messageProvider;

  private Provider<DraftDao> groupProvider;

  private Provider<DatabaseHelper> commentProvider;

  private Provider<CacheDao> followProvider;

  private Provider<AuthManager> tagProvider;

  private Provider<AppConfigDao> feedProvider;

  private Provider<ChatGreenDao> walletProvider;

  private Provider<ContactProvider> notificationProvider;

  private Provider<AppDataModule> configProvider;

  /**
   * Provider of AuthRepository, built from the ServiceManager, the Application and twelve further
   * Application-based providers; searchProvider depends on it.
   */
  private Provider<AuthRepository> checkInProvider;

  private Provider<UserInfoRepository> searchProvider;

  private Provider<SystemRepository> contentProvider;

  /**
   * The ChatGroupBeanGreenDao provider is passed both into pollProvider and directly into the
   * presenter factory.
   */
  private Provider<ChatGroupBeanGreenDao> imageProvider;

  private Provider<BaseMessageRepository> pollProvider;

  /**
   * Memoized presenter provider: the first get() builds the HomePresenter and the whole chain
   * beneath it, and later calls return that same object.
   */
  private Provider<HomePresenter> presenterProvider;

  /**
   * Private, so the only way in is builder().build(), which has already checked that both
   * arguments are present.
   */
  private DaggerHomeComponent(HomePresenterModule homePresenterModule, AppComponent appComponent) {
    this.component = this;
    initialize(homePresenterModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider references it is given at that
   * moment. A provider must therefore be assigned before any line that passes it on; assigning
   * checkInProvider before feedProvider, for example, would hand the factory the field's default
   * null.
   */
  private void initialize(final HomePresenterModule homePresenterModule,
      final AppComponent appComponent) {
    this.homeViewProvider = HomePresenterModule_ProvideViewFactory.create(homePresenterModule);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponent);
    // The dynamic repository needs only the ServiceManager and Application, so it can be wired
    // before any DAO provider.
    this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    this.homeRepositoryProvider = GsonProvider.create(applicationProvider);
    this.userProvider = DynamicDetailBeanGreenDaoFactory.create(applicationProvider);
    this.dynamicProvider = AppConfigModule.create(applicationProvider);
    this.messageProvider = CommentFactory.create(applicationProvider);
    this.groupProvider = AuthProvider.create(applicationProvider);
    this.commentProvider = DatabaseHelperFactory.create(applicationProvider);
    this.followProvider = DigProvider.create(applicationProvider);
    this.tagProvider = CommentModule.create(applicationProvider);
    this.feedProvider = ChatModule.create(applicationProvider);
    this.walletProvider = CacheModule.create(applicationProvider);
    this.notificationProvider = NotifyProvider.create(applicationProvider);
    this.configProvider = AppDataModuleFactory.create(applicationProvider);
    this.checkInProvider = ServiceRepositoryFactory.create(serviceManagerProvider, applicationProvider, homeRepositoryProvider, userProvider, dynamicProvider, messageProvider, groupProvider, commentProvider, followProvider, tagProvider, feedProvider, walletProvider, notificationProvider, configProvider);
    // The user info repository takes the AuthRepository provider, so it must follow the
    // checkInProvider assignment.
    this.searchProvider = UserInfoRepositoryFactory.create(serviceManagerProvider, checkInProvider);
    this.contentProvider = SystemRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    this.imageProvider = ChatGroupBeanGreenDaoFactory.create(applicationProvider);
    // The message repository needs the user info and system repositories plus two DAO providers,
    // so it is the last repository wired.
    this.pollProvider = BaseMessageRepositoryFactory.create(serviceManagerProvider, applicationProvider, searchProvider, homeRepositoryProvider, contentProvider, imageProvider);
    // DoubleCheck wraps the factory so the presenter is created once per component; without it
    // each get(), and so each inject, would build a new presenter.
    this.presenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(homeViewProvider, applicationProvider, baseDynamicRepositoryProvider, pollProvider, imageProvider));
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    // This get() is what first constructs the presenter; a repeat injection receives the cached
    // instance, and BaseActivityInjector performs the handoff to the activity.
    BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(HomeActivity injectData) {
    // Delegates to the private helper, whose return value is the same activity passed in and is
    // dropped here.
    injectHomeActivity(injectData);
  }

  /**
   * Adapts AppComponent's Application() accessor to a Provider. Its get() asks the component each
   * time and throws NullPointerException if the component returns null, instead of passing null
   * into the factories.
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
   * Same adapter for serviceManager(), with the same null check on every get().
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
   * Both setters reject null at once and return this for chaining, so they can be called in any
   * order, and a second call replaces the earlier value. build() throws IllegalStateException if
   * either value was never set.
   */
  public static final class Builder {
    private HomePresenterModule homePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public HomeComponent build() {
      Preconditions.checkBuilderRequirement(homePresenterModule, HomePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(homePresenterModule, appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder homePresenterModule(HomePresenterModule homePresenterModule) {
      this.homePresenterModule = Preconditions.checkNotNull(homePresenterModule);
      return this;
    }
  }
}
