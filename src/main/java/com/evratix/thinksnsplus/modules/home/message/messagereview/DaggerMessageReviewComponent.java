/*
 * Assembles a MessageReviewPresenter and hands it to a MessageReviewActivity. The Builder collects
 * a MessageReviewPresenterModule and an AppComponent, and build() checks both before running the
 * constructor. The constructor calls initialize to wire a chain of Provider fields: the
 * Application and ServiceManager from the AppComponent feed the DAO-side providers, those feed the
 * repository providers, and the repositories plus the view feed one memoized presenter provider.
 * Each inject call reads that presenter provider and passes the result to BaseActivityInjector.
 * The required call order is builder(), both setters, build(), then inject.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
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
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ListRepository;
import com.evratix.thinksnsplus.data.source.repository.ListRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMessageReviewComponent implements MessageReviewComponent {
  /**
   * Supplies the view the presenter talks to, built from the MessageReviewPresenterModule passed
   * to the builder.
   */
  private Provider<MessageReviewContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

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

  private Provider<SystemRepository> systemRepositoryProvider;

  private Provider<MessageRepository> messageRepositoryProvider;

  private Provider<ListRepository> listRepositoryProvider;

  /**
   * Memoized through DoubleCheck in initialize, so every inject on this component instance
   * receives the same MessageReviewPresenter, while a new component from the Builder gets a new
   * one.
   */
  private Provider<MessageReviewPresenter> presenterProvider;

  private final DaggerMessageReviewComponent daggerMessageReviewComponent = this;

  /**
   * Private so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerMessageReviewComponent(
      MessageReviewPresenterModule messageReviewPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(messageReviewPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills every Provider field in dependency order: each create call receives the current value of
   * the fields it is given, so a provider must be assigned before any later line passes it on, and
   * moving a line above an assignment it depends on would hand null to that factory.
   */
  private void initialize(
      final MessageReviewPresenterModule messageReviewPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider =
        MessageReviewViewFactory.create(messageReviewPresenterModuleParam);
    // These wrappers only store the AppComponent and ask it for the Application or ServiceManager
    // on each get(), so no value is read from the AppComponent at this point.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.dynamicRepositoryProvider =
        DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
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
    // The auth repository takes the ServiceManager, the Application and the twelve providers
    // assigned on the lines above, in an argument order that must match the factory's parameter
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
    // The user info repository depends on the auth repository provider and is in turn passed to
    // both the message and list repository providers below, which is why it is assigned before
    // them.
    this.userInfoRepositoryProvider =
        UserInfoRepositoryFactory.create(serviceManagerProvider, authRepositoryProvider);
    this.systemRepositoryProvider =
        SystemRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    this.messageRepositoryProvider =
        MessageRepositoryFactory.create(
            serviceManagerProvider,
            applicationProvider,
            userInfoRepositoryProvider,
            userInfoBeanGreenDaoProvider,
            systemRepositoryProvider);
    this.listRepositoryProvider =
        ListRepositoryFactory.create(serviceManagerProvider, userInfoRepositoryProvider);
    // DoubleCheck wraps the factory so the presenter is built on the first get() and the same
    // instance is returned afterwards; the view, application, dynamic, message and list providers
    // are passed in as Provider objects.
    this.presenterProvider =
        DoubleCheck.provider(
            MessageReviewPresenterFactory.create(
                viewProvider,
                applicationProvider,
                dynamicRepositoryProvider,
                messageRepositoryProvider,
                listRepositoryProvider));
  }

  @Override
  public void inject(MessageReviewActivity injectData) {
    injectMessageReviewActivity(injectData);
  }

  /**
   * Calls presenterProvider.get(), which on the first inject builds the chain through to the
   * presenter, then lets BaseActivityInjector store it on the activity; the returned value is the
   * same instance passed in, and callers may drop it.
   */
  @CanIgnoreReturnValue
  private MessageReviewActivity injectMessageReviewActivity(MessageReviewActivity instance) {
    BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(): each setter rejects null with a
   * NullPointerException, and build() fails through checkBuilderRequirement if either value was
   * never set. Each build() creates a fresh component with its own providers.
   */
  public static final class Builder {
    private MessageReviewPresenterModule messageReviewPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public MessageReviewComponent build() {
      Preconditions.checkBuilderRequirement(
          messageReviewPresenterModule, MessageReviewPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageReviewComponent(messageReviewPresenterModule, appComponent);
    }

    public Builder messageReviewPresenterModule(
        MessageReviewPresenterModule messageReviewPresenterModule) {
      this.messageReviewPresenterModule = Preconditions.checkNotNull(messageReviewPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider; nothing is cached, so each get() asks the
   * AppComponent again, and checkNotNullFromComponent throws if the AppComponent returns null.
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
   * Follows the same pattern as ApplicationProvider for the ServiceManager: a fresh call to the
   * AppComponent on each get(), with a null result rejected.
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
