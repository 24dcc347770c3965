/*
 * Builds the object graph for IntegrationWithdrawalsActivity from two inputs, a presenter module
 * and the app-wide AppComponent, which are the only state the component holds. A call to inject
 * runs injectActivity, which asks presenter() for a presenter. presenter() takes the view from the
 * module, constructs the presenter around it, then fills in the context, a dynamic repository and
 * a bill repository. The bill repository needs a UserInfoRepository, which in turn needs an
 * AuthRepository wired with about a dozen DAO-style objects, each built from the Application. No
 * provider method stores its result, so every inject call builds a fresh presenter, fresh
 * repositories and fresh DAO objects.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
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
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BillRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerIntegrationWithdrawalsComponent implements IntegrationWithdrawalsComponent {
  private final DaggerIntegrationWithdrawalsComponent self = this;

  private final IntegrationWithdrawalsPresenterModule presenterModule;

  private final AppComponent appComponent;



  /**
   * Creates the AuthRepository through ServiceRepositoryFactory using the app component's
   * serviceManager, then hands it to injectIntegrationRepository2 to fill its fields.
   * checkNotNullFromComponent throws NullPointerException if the app component returns null for
   * serviceManager.
   */
  private AuthRepository integrationRepository() {
    return injectIntegrationRepository2(ServiceRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent
            .serviceManager())));
  }

  /**
   * Creates the repository that the presenter receives through PresenterRepositoryInjector; its
   * only injected member is the Application context.
   */
  private BaseDynamicRepository dynamicRepository() {
    return injectDynamicRepository2(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent
            .serviceManager())));
  }

  /**
   * Creates the BillRepository and then gives it a UserInfoRepository, so one call here also
   * builds an AuthRepository and all of its DAO objects.
   */
  private BillRepository billRepository() {
    return injectBillRepository2(BillRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent
            .serviceManager())));
  }

  /**
   * The builder is the only way to get an instance, because the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each of these small factory methods constructs a new object from the Application every time it
   * is called; none of them caches.
   */
  private AppDataModule appModule() {
    return new AppDataModule(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AppConfigDao appConfigDao() {
    return new AppConfigDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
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
   * Sets every injected field of the AuthRepository, one setter per field, each with a newly
   * constructed DAO-style object. The Application lookup throws NullPointerException if the app
   * component returns null, so a broken AppComponent fails here before the repository is used.
   */
  @CanIgnoreReturnValue
  private AuthRepository injectIntegrationRepository2(AuthRepository instance) {
    AuthRepositoryMembersInjector.injectContext(instance, Preconditions
        .checkNotNullFromComponent(appComponent.Application()));
    AuthRepositoryMembersInjector.injectUserInfoBeanGreenDao(instance, contextModule());
    AuthRepositoryMembersInjector.injectDynamicDetailBeanV2GreenDao(instance,
        dynamicDetailBeanGreenDao());
    AuthRepositoryMembersInjector.injectTopDynamicBeanGreenDao(instance, pageModule());
    AuthRepositoryMembersInjector.injectDynamicToolBeanGreenDao(instance,
        advertGreenDao());
    AuthRepositoryMembersInjector.injectDynamicCommentBeanGreenDao(instance,
        draftDao());
        AuthRepositoryMembersInjector.injectHotExcluedIdGreenDao(instance,
            databaseHelper());
        AuthRepositoryMembersInjector.injectFeedTypeGreenDao(instance, cacheDao());
        AuthRepositoryMembersInjector.injectDigedBeanGreenDao(instance,
            authManager());
        AuthRepositoryMembersInjector.injectCommentedBeanGreenDao(instance,
            appConfigDao());
        AuthRepositoryMembersInjector.injectSystemConversationBeanGreenDao(instance, cacheModule());
        AuthRepositoryMembersInjector.injectRechargeSuccessBeanGreenDao(instance,
            repositoryModule());
        AuthRepositoryMembersInjector.injectTopicListBeanGreenDao(instance, appModule())
      ;

    return instance;
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectDynamicRepository2(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions
        .checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  /**
   * Wires the BillRepository's single dependency; serviceRepository() itself calls
   * integrationRepository(), giving the chain BillRepository to UserInfoRepository to
   * AuthRepository.
   */
  @CanIgnoreReturnValue
  private BillRepository injectBillRepository2(BillRepository instance) {
    BillRepositoryMembersInjector.injectUserInfoRepository(instance, serviceRepository());
    return instance;
  }

  /**
   * Presenter injection is the only member injection the activity gets from this component; the
   * presenter is built anew on each call.
   */
  @CanIgnoreReturnValue
  private IntegrationWithdrawalsActivity injectActivity(IntegrationWithdrawalsActivity instance) {
    BaseActivityInjector.injectPresenter(instance, presenter());
    return instance;
  }

  /**
   * Injects the context, runs BasePresenter_MembersInjector.injectPresenter, then sets the two
   * repositories. PresenterFactory.get and PresenterMembersInjector.injectMembers perform the same
   * steps in the same order, so a change to the presenter's injected fields has to be made in all
   * three places.
   */
  @CanIgnoreReturnValue
  private IntegrationWithdrawalsPresenter injectPresenter(IntegrationWithdrawalsPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions
        .checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepository());
    PresenterMembersInjector.injectBillRepository(instance, billRepository());
    return instance;
  }

  /**
   * Gives the UserInfoRepository its AuthRepository; this is where the large DAO wiring enters the
   * bill repository's graph.
   */
  @CanIgnoreReturnValue
  private UserInfoRepository injectServiceRepository(UserInfoRepository instance) {
    UserInfoRepositoryMembersInjector.injectMAuthRepository(instance, integrationRepository());
    return instance;
  }

  /**
   * Asks the module for the view through ProvideViewFactory, which throws NullPointerException if
   * the module returns null, then constructs and injects a new presenter.
   */
  private IntegrationWithdrawalsPresenter presenter() {
    return injectPresenter(PresenterFactory.providePresenter(ProvideViewFactory.provideView(presenterModule)));
  }

  private ContactProvider repositoryModule() {
    return new ContactProvider(Preconditions.checkNotNullFromComponent(appComponent.Application())
        );}

  private ChatGreenDao cacheModule() {
    return new ChatGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application())
        );}

  private ApiProvider pageModule() {
    return new ApiProvider(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UserInfoBeanGreenDao contextModule() {
    return new UserInfoBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Creates the UserInfoRepository from the serviceManager, then injects its AuthRepository.
   */
  private UserInfoRepository serviceRepository() {
    return injectServiceRepository(UserInfoRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent
            .serviceManager())));
  }

  /**
   * Entry point used by the activity; the whole object graph described above is built during this
   * call.
   */
  @Override
  public void inject(IntegrationWithdrawalsActivity injectData) {
    injectActivity(injectData);
  }

  /**
   * Stores the two inputs that every provider method reads; the Builder has already checked that
   * both are present.
   */
  private DaggerIntegrationWithdrawalsComponent(
      IntegrationWithdrawalsPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {

    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;

  }

  /**
   * Collects the two required inputs; the setters may be called in any order, but each must be
   * called before build.
   */
  public static final class Builder {
    private IntegrationWithdrawalsPresenterModule presenterModule;

    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException, so a missing app component shows up at the
      // setter call rather than later.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called.
     */
    public IntegrationWithdrawalsComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, IntegrationWithdrawalsPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIntegrationWithdrawalsComponent(presenterModule, appComponent);
    }

    public Builder presenterModule(IntegrationWithdrawalsPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    private Builder() {}
  }
}
