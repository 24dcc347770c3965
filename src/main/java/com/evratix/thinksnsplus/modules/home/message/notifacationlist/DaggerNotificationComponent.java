/*
 * Wires the notification screen. The builder takes a NotificationPresenterModule holding the view
 * and an AppComponent supplying the Application and ServiceManager, and initialize links providers
 * from those two roots through the repositories to a NotificationPresenter. The presenter provider
 * is memoized, so all injections through one component instance get the same presenter, while a
 * new component yields a new one. inject() hands that presenter to a NotificationActivity, and the
 * first such call is what builds it.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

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
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerNotificationComponent implements NotificationComponent {
  /**
   * Each provider field is one link of the chain set up by initialize. The constructor is the only
   * caller of initialize, so these fields are not reassigned afterwards.
   */
  private Provider<NotificationContract.View> rootViewProvider;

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

  private Provider<ContactProvider> contactProvider;

  private Provider<AppDataModule> appDataModuleProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<SystemRepository> systemRepositoryProvider;

  private Provider<MessageRepository> messageRepositoryProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<NotificationPresenter> notificationPresenterProvider;

  private final DaggerNotificationComponent notificationComponent = this;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * arguments are present.
   */
  private DaggerNotificationComponent(NotificationPresenterModule notificationPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(notificationPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is assigned before any later line passes it to a factory, so
   * moving a line above the one that sets its inputs would hand null to that factory.
   */
  private void initialize(final NotificationPresenterModule notificationPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.rootViewProvider = NotificationPresenterModuleViewFactory.create(notificationPresenterModuleParam);
    // Through the nested adapters below, the Application and the ServiceManager are read from the
    // AppComponent on every get(), with no caching.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    // This provider and the eleven after it depend only on applicationProvider. All twelve then
    // feed the single ServiceRepositoryFactory call below.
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
    this.contactProvider = NotifyProvider.create(applicationProvider);
    this.appDataModuleProvider = AppDataModuleFactory.create(applicationProvider);
    // authRepositoryProvider is the widest node: it takes the ServiceManager, the Application and
    // all twelve providers above, and userInfoRepositoryProvider then depends on it.
    this.authRepositoryProvider = ServiceRepositoryFactory.create(serviceManagerProvider, applicationProvider, userInfoBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, apiProvider, advertGreenDaoProvider, draftDaoProvider, databaseHelperProvider, cacheDaoProvider, authManagerProvider, appConfigDaoProvider, chatGreenDaoProvider, contactProvider, appDataModuleProvider);
    this.userInfoRepositoryProvider = UserInfoRepositoryFactory.create(serviceManagerProvider, authRepositoryProvider);
    this.systemRepositoryProvider = SystemRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    // Reuses the same userInfoBeanGreenDaoProvider object that went into the auth repository,
    // together with the user info and system repositories.
    this.messageRepositoryProvider = MessageRepositoryFactory.create(serviceManagerProvider, applicationProvider, userInfoRepositoryProvider, userInfoBeanGreenDaoProvider, systemRepositoryProvider);
    this.notificationRepositoryProvider = NotificationRepositoryFactory.create(serviceManagerProvider);
    // DoubleCheck.provider caches the first presenter built, so later get() calls on this
    // component return that instance, in line with the FragmentScoped scope on
    // NotificationComponent. The presenter receives only the base dynamic, message and
    // notification repository providers; the auth and user info chains reach it through the
    // message repository.
    this.notificationPresenterProvider = DoubleCheck.provider(NotificationPresenterFactory.create(rootViewProvider, applicationProvider, baseDynamicRepositoryProvider, messageRepositoryProvider, notificationRepositoryProvider));
  }

  @Override
  public void inject(NotificationActivity injectData) {
    injectActivity(injectData);
  }

  @CanIgnoreReturnValue
  private NotificationActivity injectActivity(NotificationActivity instance) {
    // The first call builds the presenter and pulls one value from each of its dependency
    // providers; later calls reuse that presenter.
    BaseActivityInjector.injectPresenter(instance, notificationPresenterProvider.get());
    return instance;
  }

  /**
   * Both the presenter module and the AppComponent must be supplied before build(); the two
   * setters can be called in either order.
   */
  public static final class Builder {
    private NotificationPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public NotificationComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped.
      Preconditions.checkBuilderRequirement(presenterModule, NotificationPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNotificationComponent(presenterModule, appComponent);
    }

    public Builder presenterModule(NotificationPresenterModule presenterModule) {
      // A null argument throws NullPointerException at once rather than at build().
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider so factories can depend on it, asking the
   * component again on each get().
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws NullPointerException if the AppComponent returns null, so a missing Application
      // fails where it is injected.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  private static final class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Same null check as ApplicationProvider, applied to the ServiceManager.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
