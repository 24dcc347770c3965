/*
 * Wires the objects that give a MessageConversationFragment and a ChooseFriendActivity their
 * presenters. A Builder collects a MessageConversationPresenterModule and an AppComponent, both
 * required, and hands them to the private constructor, which stores them and calls initialize to
 * chain the Provider fields together. The fragment path takes its presenter from
 * getPresenterProvider, so one component gives the same presenter to every fragment it injects.
 * The activity path builds a new ChooseFriendPresenter on each injection through private factory
 * methods, which construct repositories and DAOs straight from the AppComponent's Application and
 * ServiceManager. Every value read from AppComponent passes through checkNotNullFromComponent, so
 * a null fails at the point of use.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.MessageConversationRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageConversationRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryMembersInjector;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendPresenter;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendPresenterFactory;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.CommentFactory;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
import com.evratix.thinksnsplus.db.local.dao.AppConfigModule;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.ChatModule;
import com.evratix.thinksnsplus.db.local.dao.AuthManager;
import com.evratix.thinksnsplus.db.local.dao.CommentModule;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.DigProvider;
import com.evratix.thinksnsplus.db.local.dao.ChatGreenDao;
import com.evratix.thinksnsplus.db.local.dao.CacheModule;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.db.local.dao.NotifyProvider;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelper;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelperFactory;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.AuthProvider;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.db.local.dao.AppDataModuleFactory;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.GsonProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMessageConversationComponent implements MessageConversationComponent {
  private Provider<MessageConversationContract.View> getViewProvider;

  private Provider<Application> getApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;

  private Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanGreenDaoProvider;

  private Provider<ApiProvider> apiProviderProvider;

  private Provider<AdvertGreenDao> advertGreenDaoProvider;

  private Provider<DraftDao> draftDaoProvider;

  private Provider<DatabaseHelper> databaseHelperProvider;

  private Provider<CacheDao> cacheDaoProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<AppDataModule> recordGreenDaoProvider;

  private Provider<AppConfigDao> appConfigDaoProvider;

  private Provider<ChatGreenDao> chatGreenDaoProvider;

  private Provider<ContactProvider> contactProviderProvider;

  private Provider<AuthRepository> userInfoRepositoryProvider;

  private Provider<UserInfoRepository> sortRepositoryProvider;

  private Provider<SystemRepository> systemRepositoryProvider;

  private Provider<ChatGroupBeanGreenDao> messageModuleProvider;

  private Provider<MessageConversationRepository> messageConversationRepositoryProvider;

  private Provider<MessageConversationPresenter> getPresenterProvider;

  private final DaggerMessageConversationComponent messageConversationComponent = this;

  /**
   * Kept after construction because chooseFriendPresenter reads it on every activity injection to
   * obtain the view; the Provider graph uses only the constructor parameter.
   */
  private final MessageConversationPresenterModule presenterModule;

  /**
   * The only source of Application and ServiceManager for both the Provider graph and the direct
   * factory methods below.
   */
  private final AppComponent appComponent;

  /**
   * Like the other small factory methods here, this builds a new instance on every call with
   * nothing cached, so each repository it feeds gets its own copy.
   */
  private ApiProvider apiProvider() {
    return new ApiProvider(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UserInfoBeanGreenDao userInfoBeanGreenDao() {
    return new UserInfoBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * One call builds a whole chain: a UserInfoRepository, then through injectUserInfoRepository a
   * fresh AuthRepository, which in turn gets twelve new objects plus the Application.
   */
  private UserInfoRepository userInfoRepository() {
    return injectUserInfoRepository(
        UserInfoRepositoryFactory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * ServiceRepositoryFactory.newInstance yields the AuthRepository; its fields are filled
   * afterwards by injectAuthRepository, not by the constructor.
   */
  private AuthRepository authRepository() {
    return injectAuthRepository(
        ServiceRepositoryFactory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private BaseDynamicRepository baseDynamicRepository() {
    return injectBaseDynamicRepository(
        DynamicRepositoryFactory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * The only way to create this component, because the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  private ChatGroupBeanGreenDao chatGroupBeanGreenDao() {
    return new ChatGroupBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * The view comes from presenterModule at call time. Because nothing is cached here, each
   * ChooseFriendActivity injection gets a separate presenter, unlike the fragment path.
   */
  private ChooseFriendPresenter chooseFriendPresenter() {
    return injectChooseFriendPresenter(
        ChooseFriendPresenterFactory.newInstance(
            MessageViewModule_GetViewFactory.provideView(presenterModule)));
  }

  private ContactProvider contactProvider() {
    return new ContactProvider(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AppDataModule recordGreenDao() {
    return new AppDataModule(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AuthManager authManager() {
    return new AuthManager(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DraftDao draftDao() {
    return new DraftDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDao dynamicDetailBeanGreenDao() {
    return new DynamicDetailBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AdvertGreenDao advertGreenDao() {
    return new AdvertGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CacheDao cacheDao() {
    return new CacheDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DatabaseHelper databaseHelper() {
    return new DatabaseHelper(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Fields must be assigned in this order, because each factory takes Provider fields set above
   * it. For example, userInfoRepositoryProvider needs the fourteen providers before it, and
   * sortRepositoryProvider needs userInfoRepositoryProvider. No AppComponent call happens here;
   * the two wrapper providers query it only when get() runs.
   */
  private void initialize(final MessageConversationPresenterModule presenterModuleParam,
      final AppComponent appComponentParam) {
    // The view provider reads the module passed in, so the fragment path gets its view from the
    // same module that the activity path reads through the presenterModule field.
    getViewProvider = MessageViewModule_GetViewFactory.create(presenterModuleParam);
    getApplicationProvider = new ApplicationProvider(appComponentParam);
    serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    dynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, getApplicationProvider);
    userInfoBeanGreenDaoProvider = GsonProvider.create(getApplicationProvider);
    dynamicDetailBeanGreenDaoProvider = DynamicDetailBeanGreenDaoFactory.create(getApplicationProvider);
    apiProviderProvider = AppConfigModule.create(getApplicationProvider);
    advertGreenDaoProvider = CommentFactory.create(getApplicationProvider);
    draftDaoProvider = AuthProvider.create(getApplicationProvider);
    databaseHelperProvider = DatabaseHelperFactory.create(getApplicationProvider);
    cacheDaoProvider = DigProvider.create(getApplicationProvider);
    authManagerProvider = CommentModule.create(getApplicationProvider);
    recordGreenDaoProvider = AppDataModuleFactory.create(getApplicationProvider);
    appConfigDaoProvider = ChatModule.create(getApplicationProvider);
    chatGreenDaoProvider = CacheModule.create(getApplicationProvider);
    contactProviderProvider = NotifyProvider.create(getApplicationProvider);
    // Despite its name, this field holds the AuthRepository provider. It is used only as an input
    // to sortRepositoryProvider below.
    userInfoRepositoryProvider =
        ServiceRepositoryFactory.create(
            serviceManagerProvider,
            getApplicationProvider,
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
            recordGreenDaoProvider);
    // Supplies UserInfoRepository instances built from the service manager and the AuthRepository
    // provider above. Of the providers shown, only messageConversationRepositoryProvider consumes
    // it.
    sortRepositoryProvider = UserInfoRepositoryFactory.create(serviceManagerProvider, userInfoRepositoryProvider);
    systemRepositoryProvider = SystemRepositoryFactory.create(serviceManagerProvider, getApplicationProvider);
    messageModuleProvider = ChatGroupBeanGreenDaoFactory.create(getApplicationProvider);
    // Used only as the last input to the presenter provider, so the fragment path reaches the
    // conversation repository only through this chain.
    messageConversationRepositoryProvider =
        MessageConversationRepositoryFactory.create(
            serviceManagerProvider,
            getApplicationProvider,
            sortRepositoryProvider,
            userInfoBeanGreenDaoProvider,
            systemRepositoryProvider,
            messageModuleProvider);
    // The presenter is a scoped singleton within this component.
    getPresenterProvider =
        DoubleCheck.provider(
            MessageConversationPresenter_Factory.create(
                getViewProvider,
                getApplicationProvider,
                dynamicRepositoryProvider,
                messageConversationRepositoryProvider));
  }

  /**
   * Each helper call below constructs a new object, so an AuthRepository built here shares none of
   * its twelve collaborators with any other repository this component creates.
   */
  @CanIgnoreReturnValue
  private AuthRepository injectAuthRepository(AuthRepository instance) {
    AuthRepositoryMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    AuthRepositoryMembersInjector.injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDao());
    AuthRepositoryMembersInjector.injectDynamicDetailBeanV2GreenDao(instance, dynamicDetailBeanGreenDao());
    AuthRepositoryMembersInjector.injectTopDynamicBeanGreenDao(instance, apiProvider());
    AuthRepositoryMembersInjector.injectDynamicToolBeanGreenDao(instance, advertGreenDao());
    AuthRepositoryMembersInjector.injectDynamicCommentBeanGreenDao(instance, draftDao());
    AuthRepositoryMembersInjector.injectHotExcluedIdGreenDao(instance, databaseHelper());
    AuthRepositoryMembersInjector.injectFeedTypeGreenDao(instance, cacheDao());
    AuthRepositoryMembersInjector.injectDigedBeanGreenDao(instance, authManager());
    AuthRepositoryMembersInjector.injectTopicListBeanGreenDao(instance, recordGreenDao());
    AuthRepositoryMembersInjector.injectCommentedBeanGreenDao(instance, appConfigDao());
    AuthRepositoryMembersInjector.injectSystemConversationBeanGreenDao(instance, chatGreenDao());
    AuthRepositoryMembersInjector.injectRechargeSuccessBeanGreenDao(instance, contactProvider());
    return instance;
  }

  /**
   * Sets only the context; nothing else is injected into this repository on the activity path.
   */
  @CanIgnoreReturnValue
  private BaseDynamicRepository injectBaseDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  /**
   * Called once per inject(ChooseFriendActivity) and builds the full presenter graph each time.
   */
  @CanIgnoreReturnValue
  private ChooseFriendActivity injectChooseFriendActivity(ChooseFriendActivity instance) {
    BaseActivityInjector.injectPresenter(instance, chooseFriendPresenter());
    return instance;
  }

  /**
   * Context goes in first, then the base presenter step, then two freshly built repositories, one
   * per call.
   */
  @CanIgnoreReturnValue
  private ChooseFriendPresenter injectChooseFriendPresenter(ChooseFriendPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepository());
    ConversationRepositoryInjector.injectMessageConversationRepository(instance, messageConversationRepository());
    return instance;
  }

  /**
   * getPresenterProvider is wrapped in DoubleCheck, so the first get() creates the presenter and
   * later calls return that same object for the life of this component.
   */
  @CanIgnoreReturnValue
  private MessageConversationFragment injectMessageConversationFragment(MessageConversationFragment instance) {
    MessageConversationFragment_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
    return instance;
  }

  /**
   * Fills five fields, and three of them (user info repository, system repository and the
   * DAO-typed objects) are built anew on each call, so every conversation repository has its own
   * set.
   */
  @CanIgnoreReturnValue
  private MessageConversationRepository injectMessageConversationRepository(MessageConversationRepository instance) {
    BaseMessageRepositoryMembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BaseMessageRepositoryMembersInjector.injectMUserInfoRepository(instance, userInfoRepository());
    BaseMessageRepositoryMembersInjector.injectMUserInfoBeanGreenDao(instance, userInfoBeanGreenDao());
    BaseMessageRepositoryMembersInjector.injectMSystemRepository(instance, systemRepository());
    BaseMessageRepositoryMembersInjector.injectMChatGroupBeanGreenDao(instance, chatGroupBeanGreenDao());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    UserInfoRepositoryMembersInjector.injectMAuthRepository(instance, authRepository());
    return instance;
  }

  /**
   * The activity path builds its conversation repository here directly, not through
   * messageConversationRepositoryProvider.
   */
  private MessageConversationRepository messageConversationRepository() {
    return injectMessageConversationRepository(
        MessageConversationRepositoryFactory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private ChatGreenDao chatGreenDao() {
    return new ChatGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AppConfigDao appConfigDao() {
    return new AppConfigDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Built by plain constructor with no members injection, unlike the other repositories in this
   * component.
   */
  private SystemRepository systemRepository() {
    return new SystemRepository(
        Preconditions.checkNotNullFromComponent(appComponent.serviceManager()),
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  @Override
  public void inject(MessageConversationFragment injectData) {
    injectMessageConversationFragment(injectData);
  }

  /**
   * Both fields are assigned before initialize runs; presenterModule must already be set before
   * any chooseFriendPresenter call.
   */
  private DaggerMessageConversationComponent(MessageConversationPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    presenterModule = presenterModuleParam;
    appComponent = appComponentParam;
    initialize(presenterModuleParam, appComponentParam);
  }

  @Override
  public void inject(ChooseFriendActivity injectData) {
    injectChooseFriendActivity(injectData);
  }

  /**
   * Defers to appComponent.serviceManager() on every get() and caches nothing, so the Provider
   * graph sees whatever AppComponent returns at that moment.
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
   * Like ServiceManagerProvider, asks AppComponent anew on each get() and rejects a null result.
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
   * The setters may be called in any order, and calling one again overwrites the previous value.
   */
  public static final class Builder {
    private MessageConversationPresenterModule presenterModule;

    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull rejects a null argument here, at set time, not later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if either setter was never called, so
     * no component can exist with a missing module or AppComponent.
     */
    public MessageConversationComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, MessageConversationPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageConversationComponent(presenterModule, appComponent);
    }

    public Builder presenterModule(MessageConversationPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    /**
     * Private so that builder() is the only way to get an instance.
     */
    private Builder() {
    }
  }
}
