/*
 * Builds the object graph for the search-by-name screen and injects a presenter into
 * SearchSomeOneActivity or SearchUserListFragment. It draws on two sources: a SearchSomeOneModule
 * that supplies the screen's view and an AppComponent that supplies the Application and service
 * manager. Each inject call builds a fresh SearchSomeOnePresenter. The module's view and a
 * UserInfoRepository go to the presenter provider, then the presenter receives the Application
 * context and a BaseDynamicRepository. Nothing is cached, so every DAO, repository and presenter
 * is created anew per request, and the activity and fragment never share a presenter through this
 * class.
 */
package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.db.local.dao.AuthManager;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.ChatGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelper;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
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
import com.evratix.thinksnsplus.modules.search.typelist.SearchUserListFragment;
import com.evratix.thinksnsplus.modules.search.typelist.SearchUserListFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

@DaggerGenerated
public final class DaggerSearchSomeOneComponent implements SearchSomeOneComponent {
  /**
   * Only source of the Application and the service manager; each value taken from it is
   * null-checked at every use rather than once.
   */
  private final AppComponent appComponent;

  private final SearchSomeOneModule searchSomeOneModule;

  private final DaggerSearchSomeOneComponent component = this;

  /**
   * Reached only through Builder.build, which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerSearchSomeOneComponent(SearchSomeOneModule searchSomeOneModuleParam, AppComponent appComponentParam) {
    this.searchSomeOneModule = searchSomeOneModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SearchSomeOneActivity searchSomeOneActivity) {
    injectSearchSomeOneActivity(searchSomeOneActivity);
  }

  @Override
  public void inject(SearchUserListFragment searchUserListFragment) {
    injectSearchUserListFragment(searchUserListFragment);
  }

  /**
   * Wraps the service manager in a new AuthRepository and then fills its fields; only
   * injectUserInfoRepository calls this, so each UserInfoRepository gets its own AuthRepository.
   */
  private AuthRepository authRepository() {
    return injectAuthRepository(
      ServiceRepositoryFactory.newInstance(
          Preconditions.checkNotNullFromComponent(
              appComponent.serviceManager())));
  }

  /**
   * This helper and the similar ones below wrap the Application in a new object on every call;
   * injectAuthRepository calls each of them once per AuthRepository.
   */
  private AppDataModule appDataModule() {
    return new AppDataModule(
          Preconditions.checkNotNullFromComponent(
              appComponent.Application()));
  }

  private AppConfigDao appConfigDao() {
    return new AppConfigDao(
          Preconditions.checkNotNullFromComponent(
              appComponent.Application()));
  }

  private AuthManager authManager() {
    return new AuthManager(
          Preconditions.checkNotNullFromComponent(
              appComponent.Application()));
  }

  private DraftDao draftDao() {
    return new DraftDao(
          Preconditions.checkNotNullFromComponent(
              appComponent.Application()));
  }

  private DynamicDetailBeanGreenDao dynamicDetailBeanGreenDao() {
    return new DynamicDetailBeanGreenDao(
          Preconditions.checkNotNullFromComponent(
              appComponent.Application()));
  }

  private AdvertGreenDao advertGreenDao() {
    return new AdvertGreenDao(
          Preconditions.checkNotNullFromComponent(
              appComponent.Application()));
  }

  private CacheDao cacheDao() {
    return new CacheDao(
          Preconditions.checkNotNullFromComponent(
              appComponent.Application()));
  }

  private DatabaseHelper databaseHelper() {
    return new DatabaseHelper(
          Preconditions.checkNotNullFromComponent(
              appComponent.Application()));
  }

  @CanIgnoreReturnValue
  private AuthRepository injectAuthRepository(AuthRepository authRepository) {
    AuthRepositoryMembersInjector.injectContext(authRepository,
        Preconditions.checkNotNullFromComponent(
            appComponent.Application()));
    AuthRepositoryMembersInjector.injectUserInfoBeanGreenDao(authRepository,
        userInfoBeanGreenDao());
    AuthRepositoryMembersInjector.injectDynamicDetailBeanV2GreenDao(authRepository,
        dynamicDetailBeanGreenDao());
    AuthRepositoryMembersInjector.injectTopDynamicBeanGreenDao(authRepository, apiProvider());
    AuthRepositoryMembersInjector.injectDynamicToolBeanGreenDao(authRepository, advertGreenDao());
    AuthRepositoryMembersInjector.injectDynamicCommentBeanGreenDao(authRepository, draftDao());
    AuthRepositoryMembersInjector.injectHotExcluedIdGreenDao(authRepository, databaseHelper());
    AuthRepositoryMembersInjector.injectFeedTypeGreenDao(authRepository, cacheDao());
    AuthRepositoryMembersInjector.injectDigedBeanGreenDao(authRepository, authManager());
    AuthRepositoryMembersInjector.injectCommentedBeanGreenDao(authRepository, appConfigDao());
    AuthRepositoryMembersInjector.injectSystemConversationBeanGreenDao(authRepository, chatGreenDao());
    AuthRepositoryMembersInjector.injectRechargeSuccessBeanGreenDao(authRepository, contactProvider());
    AuthRepositoryMembersInjector.injectTopicListBeanGreenDao(authRepository, appDataModule());
    return authRepository;
  }

  /**
   * Follows the same pattern as authRepository, but afterwards only the context is injected.
   */
  private BaseDynamicRepository baseDynamicRepository() {
    return injectBaseDynamicRepository(
      DynamicRepositoryFactory.newInstance(
          Preconditions.checkNotNullFromComponent(
              appComponent.serviceManager())));
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectBaseDynamicRepository(
      BaseDynamicRepository baseDynamicRepository) {
    BaseDynamicRepositoryInjector.injectMContext(baseDynamicRepository,
        Preconditions.checkNotNullFromComponent(
            appComponent.Application()));
    return baseDynamicRepository;
  }

  @CanIgnoreReturnValue
  private SearchSomeOneActivity injectSearchSomeOneActivity(
      SearchSomeOneActivity searchSomeOneActivity) {
    BaseActivityInjector.injectPresenter(searchSomeOneActivity, searchSomeOnePresenter());
    return searchSomeOneActivity;
  }

  @CanIgnoreReturnValue
  private SearchSomeOnePresenter injectSearchSomeOnePresenter(
      SearchSomeOnePresenter searchSomeOnePresenter) {
    BasePresenter_MembersInjector.injectMContext(searchSomeOnePresenter,
        Preconditions.checkNotNullFromComponent(
            appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(searchSomeOnePresenter);
    PresenterRepositoryInjector.injectBaseDynamicRepository(searchSomeOnePresenter, baseDynamicRepository());
    return searchSomeOnePresenter;
  }

  @CanIgnoreReturnValue
  private SearchUserListFragment injectSearchUserListFragment(
      SearchUserListFragment searchUserListFragment) {
    // This presenter is built independently of the one given to the activity, even when both are
    // injected from the same component.
    SearchUserListFragment_MembersInjector.injectMSearchSomeOnePresenter(searchUserListFragment, searchSomeOnePresenter());
    return searchUserListFragment;
  }

  @CanIgnoreReturnValue
  private UserInfoRepository injectUserInfoRepository(UserInfoRepository userInfoRepository) {
    UserInfoRepositoryMembersInjector.injectMAuthRepository(userInfoRepository, authRepository());
    return userInfoRepository;
  }

  private ContactProvider contactProvider() {
    return new ContactProvider(
          Preconditions.checkNotNullFromComponent(
              appComponent.Application()));
  }

  /**
   * The chain runs as module view (null-checked), then UserInfoRepository, which pulls in an
   * AuthRepository, then the presenter provider, and finally member injection.
   */
  private SearchSomeOnePresenter searchSomeOnePresenter() {
    return injectSearchSomeOnePresenter(
      SearchSomeOneModule_ProvidePresenterFactory.providePresenter(
          SearchSomeOneModule_ProvideViewFactory.provideView(searchSomeOneModule), userInfoRepository()));
  }

  private ChatGreenDao chatGreenDao() {
    return new ChatGreenDao(
          Preconditions.checkNotNullFromComponent(
              appComponent.Application()));
  }

  private ApiProvider apiProvider() {
    return new ApiProvider(
          Preconditions.checkNotNullFromComponent(
              appComponent.Application()));
  }

  private UserInfoBeanGreenDao userInfoBeanGreenDao() {
    return new UserInfoBeanGreenDao(
          Preconditions.checkNotNullFromComponent(
              appComponent.Application()));
  }

  /**
   * Built from the service manager and then given its AuthRepository; each presenter build
   * triggers this once.
   */
  private UserInfoRepository userInfoRepository() {
    return injectUserInfoRepository(
      UserInfoRepositoryFactory.newInstance(
          Preconditions.checkNotNullFromComponent(
              appComponent.serviceManager())));
  }

  /**
   * Both setters must be called before build, and each rejects null at once. If either was
   * skipped, build throws IllegalStateException naming the missing class.
   */
  public static final class Builder {
    private SearchSomeOneModule searchSomeOneModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SearchSomeOneComponent build() {
      Preconditions.checkBuilderRequirement(searchSomeOneModule, SearchSomeOneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchSomeOneComponent(searchSomeOneModule, appComponent);
    }

    public Builder searchSomeOnePresenterModule(SearchSomeOneModule searchSomeOneModule) {
      this.searchSomeOneModule = Preconditions.checkNotNull(searchSomeOneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
