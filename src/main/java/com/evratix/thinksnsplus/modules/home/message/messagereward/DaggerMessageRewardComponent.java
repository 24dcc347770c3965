/*
 * Builds the reward screen's dependency graph. The Builder collects a MessageRewardModule and an
 * AppComponent, the constructor turns them into a chain of Providers, and inject() pulls a
 * presenter through that chain into a MessageRewardActivity. The Application and the
 * ServiceManager come from the AppComponent through the two nested providers, and every other
 * provider is created once in initialize from those two. Because the presenter provider is wrapped
 * in DoubleCheck, the component hands out one presenter for its lifetime. The message repository,
 * by contrast, is fetched on each inject and written onto that presenter.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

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
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
/**
 * Wires MessageRewardPresenter from the fragment view and the app component, as the review
 * screen's component does; its notifications are read through a MessageRepository.
 */
@DaggerGenerated
public final class DaggerMessageRewardComponent implements MessageRewardComponent {
  /**
   * Reads the view from the module each time it is called.
   */
  private Provider<MessageRewardContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  /**
   * Every repository below depends on this, directly or through another repository.
   */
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

  private Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Scoped through DoubleCheck. The first get() builds the presenter, and every later call returns
   * that same object.
   */
  private Provider<MessageRewardPresenter> presenterProvider;

  private final DaggerMessageRewardComponent daggerMessageRewardComponent = this;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both arguments
   * for null.
   */
  private DaggerMessageRewardComponent(
      MessageRewardModule messageRewardModuleParam,
      AppComponent appComponentParam) {
    initialize(messageRewardModuleParam, appComponentParam);
  }
  public static Builder builder() {
    return new Builder();
  }
  /**
   * Order matters here. Each provider is built from ones assigned above it, so moving a line above
   * its inputs would pass a still-null field into a factory, and the failure would surface only at
   * the first get().
   */
  private void initialize(
      final MessageRewardModule messageRewardModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider =
        MessageRewardModuleViewFactory.create(messageRewardModuleParam);
    // Does not read the AppComponent now. The Application is fetched on each get().
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    // Only the presenter factory below uses this repository provider.
    this.dynamicRepositoryProvider =
        DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    // These single-argument providers all take only the application provider and feed the auth
    // repository below. Their names are used as they stand.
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
    // The auth repository takes the service manager, the application and the twelve providers
    // above, in exactly this argument order.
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
    // Built after the auth repository because it depends on it.
    this.userInfoRepositoryProvider =
        UserInfoRepositoryFactory.create(serviceManagerProvider, authRepositoryProvider);
    // The system repository provider is created inline and kept in no field, so only the message
    // repository reaches it.
    this.messageRepositoryProvider = MessageRepositoryFactory.create(serviceManagerProvider, applicationProvider,
        userInfoRepositoryProvider, userInfoBeanGreenDaoProvider,
        SystemRepositoryFactory.create(serviceManagerProvider, applicationProvider));
    // DoubleCheck caches the first presenter built. Repeated injects from one component therefore
    // share it, together with the view and dynamic repository it was built with.
    this.presenterProvider =
        DoubleCheck.provider(
            MessageRewardPresenterFactory.create(
                viewProvider,
                applicationProvider,
                dynamicRepositoryProvider,
                userInfoRepositoryProvider));
  }

  /**
   * Each call injects one activity. Calling it twice on this component gives both activities the
   * same presenter.
   */
  @Override
  public void inject(MessageRewardActivity injectData) {
    injectMessageRewardActivity(injectData);
  }
  @CanIgnoreReturnValue
  private MessageRewardActivity injectMessageRewardActivity(MessageRewardActivity instance) {
    // On first use this builds the presenter. At that moment it also pulls the view from the
    // module and the Application from the AppComponent.
    MessageRewardPresenter presenter = presenterProvider.get();
    // Set after the presenter exists. On the shared presenter it replaces whatever value an
    // earlier inject left there.
    presenter.mMessageRepository = messageRepositoryProvider.get();
    // The activity receives the presenter only after its message repository has been set.
    BaseActivityInjector.injectPresenter(instance, presenter);
    return instance;
  }

  /**
   * Both setters must be called before build(). Their order does not matter.
   */
  public static final class Builder {
    private MessageRewardModule messageRewardModule;

    private AppComponent appComponent;

    /**
     * Private, so a Builder can only be obtained through builder().
     */
    private Builder() {}
    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when either
     * setter was skipped.
     */
    public MessageRewardComponent build() {
      Preconditions.checkBuilderRequirement(
          messageRewardModule, MessageRewardModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageRewardComponent(messageRewardModule, appComponent);
    }

    public Builder messageRewardModule(
        MessageRewardModule messageRewardModule) {
      // Rejects null immediately with a NullPointerException, rather than deferring the failure to
      // build time.
      this.messageRewardModule = Preconditions.checkNotNull(messageRewardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null check as the module setter. A later call replaces the earlier component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches the Application from the AppComponent on every get(), with nothing cached in this
   * class.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // checkNotNullFromComponent throws if the AppComponent returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  /**
   * Same pattern for the ServiceManager: a fresh lookup through the AppComponent on each get(),
   * shared by every repository provider above.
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
