/*
 * Builds the object graph for FindSomeOneContainerActivity on each inject call. The activity gets
 * a new FindSomeOneContainerPresenter, whose constructor receives the view held by the presenter
 * module. Its fields then get the application, a dynamic repository and a user-info repository.
 * The user-info repository in turn gets an AuthRepository whose fields are each filled with a new
 * store object built from the application. No provider caches its result, so two inject calls give
 * two separate presenters, repositories and stores. The application and service manager come from
 * AppComponent, and each is checked to be non-null before use, throwing a NullPointerException
 * otherwise.
 */
package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.ChatGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelper;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.AuthManager;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

@DaggerGenerated
public final class FindSomeOneContainerComponentImpl implements FindSomeOneContainerComponent {
  private final FindSomeOneContainerComponentImpl component = this;

  private final FindSomeOneContainerPresenterModule presenterModule;

  /**
   * Source of the application and service manager; every provider asks it again on each call
   * instead of holding its own copy.
   */
  private final AppComponent appComponent;

  /**
   * Creates an AuthRepository from the service manager and then fills its fields; it is reached
   * only through injectUserInfoRepository.
   */
  private AuthRepository provideServiceRepository() {
    return injectServiceRepository(ServiceRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * Creates the dynamic repository from the service manager; afterwards only its context field is
   * set.
   */
  private BaseDynamicRepository provideDynamicRepository() {
    return injectDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * Callers must set both presenterModule and appComponent on the returned builder before calling
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  private AppDataModule provideAppDataModule() {
    return new AppDataModule(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AppConfigDao provideAppConfigDao() {
    return new AppConfigDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AuthManager provideAuthManager() {
    return new AuthManager(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DraftDao provideDraftDao() {
    return new DraftDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDao provideDynamicDetailBeanGreenDao() {
    return new DynamicDetailBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AdvertGreenDao provideAdvertGreenDao() {
    return new AdvertGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CacheDao provideCacheDao() {
    return new CacheDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Passes the module's view to the presenter constructor, then field-injects the presenter; a
   * null view throws in provideRootView before any field is set.
   */
  private FindSomeOneContainerPresenter providePresenter() {
    return injectPresenter(FindSomeOneContainerPresenter_Factory.newInstance(FindSomeOneContainerPresenter_ProvideRootViewFactory.provideRootView(presenterModule)));
  }

  private DatabaseHelper provideDatabaseHelper() {
    return new DatabaseHelper(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  @CanIgnoreReturnValue
  private AuthRepository injectServiceRepository(AuthRepository instance) {
    AuthRepositoryMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    AuthRepositoryMembersInjector.injectUserInfoBeanGreenDao(instance, provideUserInfoBeanGreenDao());
    AuthRepositoryMembersInjector.injectDynamicDetailBeanV2GreenDao(instance, provideDynamicDetailBeanGreenDao());
    AuthRepositoryMembersInjector.injectTopDynamicBeanGreenDao(instance, provideApiProvider());
    AuthRepositoryMembersInjector.injectDynamicToolBeanGreenDao(instance, provideAdvertGreenDao());
    AuthRepositoryMembersInjector.injectDynamicCommentBeanGreenDao(instance, provideDraftDao());
    AuthRepositoryMembersInjector.injectHotExcluedIdGreenDao(instance, provideDatabaseHelper());
    AuthRepositoryMembersInjector.injectFeedTypeGreenDao(instance, provideCacheDao());
    AuthRepositoryMembersInjector.injectDigedBeanGreenDao(instance, provideAuthManager());
    AuthRepositoryMembersInjector.injectCommentedBeanGreenDao(instance, provideAppConfigDao());
    AuthRepositoryMembersInjector.injectSystemConversationBeanGreenDao(instance, provideChatGreenDao());
    AuthRepositoryMembersInjector.injectRechargeSuccessBeanGreenDao(instance, provideContactProvider());
    AuthRepositoryMembersInjector.injectTopicListBeanGreenDao(instance, provideAppDataModule());
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @CanIgnoreReturnValue
  private FindSomeOneContainerActivity injectActivity(FindSomeOneContainerActivity instance) {
    BaseActivityInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private FindSomeOneContainerPresenter injectPresenter(FindSomeOneContainerPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, provideDynamicRepository());
    FindSomeOneContainerPresenter_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    UserInfoRepositoryMembersInjector.injectMAuthRepository(instance, provideServiceRepository());
    return instance;
  }

  private ContactProvider provideContactProvider() {
    return new ContactProvider(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private ChatGreenDao provideChatGreenDao() {
    return new ChatGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private ApiProvider provideApiProvider() {
    return new ApiProvider(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UserInfoBeanGreenDao provideUserInfoBeanGreenDao() {
    return new UserInfoBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Builds the user-info repository from the service manager, then sets its AuthRepository field.
   */
  private UserInfoRepository provideUserInfoRepository() {
    return injectUserInfoRepository(UserInfoRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * Builds the whole graph again on every call; nothing from an earlier call is reused.
   */
  @Override
  public void inject(FindSomeOneContainerActivity injectData) {
    this.injectActivity(injectData);
  }

  /**
   * Private constructor, so instances come only from Builder.build, which has already checked both
   * arguments.
   */
  private FindSomeOneContainerComponentImpl(FindSomeOneContainerPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {

    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  /**
   * Collects the two required inputs. The setters may be called in any order, and each rejects
   * null at once with a NullPointerException.
   */
  public static final class Builder {
    private FindSomeOneContainerPresenterModule presenterModule;

    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the missing type if either input was never set.
     */
    public FindSomeOneContainerComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, FindSomeOneContainerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FindSomeOneContainerComponentImpl(presenterModule, appComponent);
    }

    public Builder presenterModule(FindSomeOneContainerPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    private Builder() {
    }
  }
}
