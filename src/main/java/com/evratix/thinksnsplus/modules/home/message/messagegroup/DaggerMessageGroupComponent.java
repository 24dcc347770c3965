/*
 * Builds the dependency graph that supplies a MessageGroupPresenter to MessageGroupActivity.
 * Builder collects a MessageGroupPresenterModule and an AppComponent, and build hands both to the
 * constructor, which runs initialize once. initialize links providers in dependency order: the
 * application and ServiceManager come from AppComponent, the storage providers are derived from
 * the application, repositories are composed from those, and the presenter sits at the end.
 * Nothing is constructed until inject asks the presenter provider for an instance; that request
 * pulls the whole chain.
 */
package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.CommentFactory;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.ChatGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DigProvider;
import com.evratix.thinksnsplus.db.local.dao.CacheModule;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
import com.evratix.thinksnsplus.db.local.dao.AppConfigModule;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelper;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelperFactory;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.GsonProvider;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDaoFactory;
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
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMessageGroupComponent implements MessageGroupComponent {
  /**
   * Yields the view held by the presenter module; this is the first argument of the presenter
   * factory.
   */
  private Provider<MessageGroupContract.View> viewProvider;

  /**
   * Reads the Application from AppComponent on each get rather than storing a copy.
   */
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;

  private Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanGreenDaoProvider;

  private Provider<ApiProvider> apiProviderProvider;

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

  private Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider;

  private Provider<BaseMessageRepository> baseMessageRepositoryProvider;

  private Provider<MessageGroupPresenter> messageGroupPresenterProvider;

  private final DaggerMessageGroupComponent daggerMessageGroupComponent = this;

  /**
   * Private, so Builder.build is the only way in, and it runs only after both inputs are checked
   * as present.
   */
  private DaggerMessageGroupComponent(
      MessageGroupPresenterModule messageGroupPresenterModuleParam, AppComponent appComponentParam) {
    initialize(messageGroupPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final MessageGroupPresenterModule messageGroupPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider =
        MessageGroupPresenterModule_ProvideViewFactory.create(messageGroupPresenterModuleParam);
    // These two wrappers are the only places that read from AppComponent; every other provider
    // here gets the application or service manager through them.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    // Each factory receives the current value of the fields passed to it. A provider must
    // therefore be assigned before any line that uses it, or the factory would be handed null.
    this.baseDynamicRepositoryProvider =
        DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    // From here down to appDataModuleProvider, every provider is built from the application
    // provider alone.
    this.userInfoBeanGreenDaoProvider = GsonProvider.create(applicationProvider);
    this.dynamicDetailBeanGreenDaoProvider =
        DynamicDetailBeanGreenDaoFactory.create(applicationProvider);
    this.apiProviderProvider = AppConfigModule.create(applicationProvider);
    this.advertGreenDaoProvider = CommentFactory.create(applicationProvider);
    this.draftDaoProvider = AuthProvider.create(applicationProvider);
    this.databaseHelperProvider = DatabaseHelperFactory.create(applicationProvider);
    this.cacheDaoProvider = DigProvider.create(applicationProvider);
    this.authManagerProvider = CommentModule.create(applicationProvider);
    this.appConfigDaoProvider = ChatModule.create(applicationProvider);
    this.chatGreenDaoProvider = CacheModule.create(applicationProvider);
    this.contactProviderProvider = NotifyProvider.create(applicationProvider);
    this.appDataModuleProvider = AppDataModuleFactory.create(applicationProvider);
    // Fourteen providers are passed by position, so their order has to match the parameter order
    // of ServiceRepositoryFactory.create.
    this.authRepositoryProvider =
        ServiceRepositoryFactory.create(
            serviceManagerProvider,
            applicationProvider,
            userInfoBeanGreenDaoProvider,
            dynamicDetailBeanGreenDaoProvider,
            apiProviderProvider,
            advertGreenDaoProvider,
            draftDaoProvider,
            databaseHelperProvider,
            cacheDaoProvider,
            authManagerProvider,
            appConfigDaoProvider,
            chatGreenDaoProvider,
            contactProviderProvider,
            appDataModuleProvider);
    // Depends on authRepositoryProvider, which is why it comes after the fourteen-argument call
    // above.
    this.userInfoRepositoryProvider =
        UserInfoRepositoryFactory.create(serviceManagerProvider, authRepositoryProvider);
    this.systemRepositoryProvider =
        SystemRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    this.chatGroupBeanGreenDaoProvider =
        ChatGroupBeanGreenDaoFactory.create(applicationProvider);
    // Combines the user info, system and chat group providers set up above, so all three must be
    // assigned first.
    this.baseMessageRepositoryProvider =
        BaseMessageRepositoryFactory.create(
            serviceManagerProvider,
            applicationProvider,
            userInfoRepositoryProvider,
            userInfoBeanGreenDaoProvider,
            systemRepositoryProvider,
            chatGroupBeanGreenDaoProvider);
    // DoubleCheck keeps the first presenter it creates, so repeated gets on this component return
    // that same instance. None of the other providers assigned here are wrapped this way.
    this.messageGroupPresenterProvider =
        DoubleCheck.provider(
            MessageGroupPresenter_Factory.create(
                viewProvider,
                applicationProvider,
                baseDynamicRepositoryProvider,
                baseMessageRepositoryProvider));
  }

  @Override
  public void inject(MessageGroupActivity activity) {
    injectMembers(activity);
  }

  @CanIgnoreReturnValue
  @SuppressWarnings("unchecked")
  private MessageGroupActivity injectMembers(MessageGroupActivity instance) {
    // The first get here builds the presenter and every dependency beneath it.
    // BaseActivityInjector then places the presenter into the activity.
    BaseActivityInjector.injectPresenter(instance, messageGroupPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent's Application accessor to the Provider interface that the factories
   * expect.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws NullPointerException at injection time if AppComponent returns null, rather than
      // letting the null reach a repository.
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
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  /**
   * Both setters must be called before build; neither has a default.
   */
  public static final class Builder {
    private MessageGroupPresenterModule messageGroupPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public MessageGroupComponent build() {
      // Throws IllegalStateException naming the missing class if messageGroupPresenterModule was
      // never set. The next line does the same for appComponent.
      Preconditions.checkBuilderRequirement(
          messageGroupPresenterModule, MessageGroupPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageGroupComponent(messageGroupPresenterModule, appComponent);
    }

    public Builder messageGroupPresenterModule(
        MessageGroupPresenterModule messageGroupPresenterModule) {
      // Rejects null immediately with NullPointerException, so build never sees a module that was
      // explicitly set to null.
      this.messageGroupPresenterModule =
          Preconditions.checkNotNull(messageGroupPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
