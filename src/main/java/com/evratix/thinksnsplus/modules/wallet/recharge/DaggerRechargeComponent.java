/*
 * Builds the recharge screen's object graph: inject hands a RechargeActivity a RechargePresenter
 * whose view comes from RechargePresenterModule and whose context and repositories come from
 * AppComponent. Control runs activity, then presenter, then BillRepository, UserInfoRepository and
 * AuthRepository, each built from appComponent.serviceManager() and then filled by a members
 * injector. No provider caches its result, so every inject call constructs a fresh presenter,
 * fresh repositories and fresh DAO and helper objects, each taking appComponent.Application(). The
 * only shared state is the two final fields set through the Builder, which must receive both
 * before build succeeds.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.ChatGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
import com.evratix.thinksnsplus.db.local.dao.ResourceProvider;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelper;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.AuthManager;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BillRepositoryMembersInjector;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerRechargeComponent implements RechargeComponent {
  private final DaggerRechargeComponent self = this;

  /**
   * Source of the view passed into each new RechargePresenter; set once in the constructor and
   * read on every presenter creation.
   */
  private final RechargePresenterModule rechargePresenterModule;

  /**
   * Supplies Application() and serviceManager() to every provider; if either returns null,
   * checkNotNullFromComponent throws NullPointerException at the moment that provider runs, not at
   * build time.
   */
  private final AppComponent appComponent;

  /**
   * Like the other Application-based providers in this class, constructs a new object on every
   * call with no caching; injectServiceRepository calls it once per AuthRepository.
   */
  private ApiProvider provideNetworkModule() {
    return new ApiProvider(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AppDataModule provideAuthManager() {
    return new AppDataModule(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Constructs the AuthRepository from the service manager, then fills its thirteen fields through
   * injectServiceRepository; provideRechargeRepository calls this once for each UserInfoRepository
   * it builds.
   */
  private AuthRepository provideSystemRepository() {
    return injectServiceRepository(ServiceRepositoryFactory.newInstance(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.serviceManager()))
        );
  }

  private BaseDynamicRepository provideDynamicRepository() {
    return injectDynamicRepository(DynamicRepositoryFactory.newInstance(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.serviceManager()))
        );
  }

  /**
   * Each UserInfoRepository gets its own AuthRepository, so one presenter creation builds a chain
   * of Bill, UserInfo and Auth repositories, none of them reused.
   */
  private UserInfoRepository provideRechargeRepository() {
    return injectRechargeRepository(UserInfoRepositoryFactory.newInstance(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.serviceManager()))
        );
  }

  /**
   * Entry point: set both rechargePresenterModule and appComponent on the returned Builder, then
   * call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new presenter with its own repository graph rather than reusing one from an
   * earlier call.
   */
  @Override
  public void inject(RechargeActivity activity) {
    injectRechargeActivity(activity);
  }

  /**
   * Private so instances come only from Builder.build(), which has already checked that both
   * arguments are set.
   */
  private DaggerRechargeComponent(RechargePresenterModule rechargePresenterModuleParam,
      AppComponent appComponentParam) {
    this.rechargePresenterModule = rechargePresenterModuleParam;
    this.appComponent = appComponentParam;

  }

  private AppConfigDao provideDataManager() {
    return new AppConfigDao(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AuthManager provideShareManager() {
    return new AuthManager(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DraftDao provideLanguageManager() {
    return new DraftDao(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDao provideLogManager() {
    return new DynamicDetailBeanGreenDao(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AdvertGreenDao provideCacheManager() {
    return new AdvertGreenDao(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CacheDao provideImageLoader() {
    return new CacheDao(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DatabaseHelper provideDatabaseHelper() {
    return new DatabaseHelper(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UserInfoBeanGreenDao provideServiceFactory() {
    return new UserInfoBeanGreenDao(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private ContactProvider provideShareRepository() {
    return new ContactProvider(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  @CanIgnoreReturnValue
  private UserInfoRepository injectRechargeRepository(UserInfoRepository instance) {
    // The factory has already finished constructing the instance, so this auth repository is set
    // as a field afterwards and is not available inside the UserInfoRepository constructor.
    UserInfoRepositoryMembersInjector.injectMAuthRepository(instance, provideSystemRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private AuthRepository injectServiceRepository(AuthRepository instance) {
    // Context first, then twelve objects each newly constructed from the same Application; none of
    // them is shared with any other AuthRepository.
    AuthRepositoryMembersInjector.injectContext(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application()));
    AuthRepositoryMembersInjector.injectUserInfoBeanGreenDao(instance, provideServiceFactory());
    AuthRepositoryMembersInjector.injectDynamicDetailBeanV2GreenDao(instance, provideLogManager());
    AuthRepositoryMembersInjector.injectTopDynamicBeanGreenDao(instance, provideNetworkModule());
    AuthRepositoryMembersInjector.injectDynamicToolBeanGreenDao(instance, provideCacheManager());
    AuthRepositoryMembersInjector.injectDynamicCommentBeanGreenDao(instance, provideLanguageManager());
    AuthRepositoryMembersInjector.injectHotExcluedIdGreenDao(instance, provideDatabaseHelper());
    AuthRepositoryMembersInjector.injectFeedTypeGreenDao(instance, provideImageLoader());
    AuthRepositoryMembersInjector.injectDigedBeanGreenDao(instance, provideShareManager());
    AuthRepositoryMembersInjector.injectCommentedBeanGreenDao(instance, provideDataManager());
    AuthRepositoryMembersInjector.injectSystemConversationBeanGreenDao(instance, provideWalletManager());
    AuthRepositoryMembersInjector.injectRechargeSuccessBeanGreenDao(instance, provideShareRepository());
    AuthRepositoryMembersInjector.injectTopicListBeanGreenDao(instance, provideAuthManager());
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectDynamicRepository(BaseDynamicRepository instance) {
    // Only the context is set here; this repository receives no DAO or nested repository.
    BaseDynamicRepositoryInjector.injectMContext(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  private ChatGreenDao provideWalletManager() {
    return new ChatGreenDao(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private RechargePresenter createRechargePresenter() {
    // The presenter's view is taken from rechargePresenterModule through its provideView factory
    // at construction; every other dependency is set afterwards by injectRechargePresenter.
    return injectRechargePresenter(RechargePresenter_Factory.newInstance(RechargePresenterModule_ProvideViewFactory.provideView(rechargePresenterModule)));
  }

  @CanIgnoreReturnValue
  private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    // Creating the presenter here means the whole repository chain is constructed before the
    // activity receives it.
    BaseActivityInjector.injectPresenter(instance, createRechargePresenter());
    return instance;
  }

  private ResourceProvider provideApplicationHelper() {
    return new ResourceProvider(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private BillRepository provideUserRepository() {
    return injectUserRepository(BillRepositoryFactory.newInstance(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.serviceManager()))
        );
  }

  @CanIgnoreReturnValue
  private RechargePresenter injectRechargePresenter(RechargePresenter instance) {
    // Order: base-class context first, then injectPresenter on the instance, then the base dynamic
    // repository, then the resource provider and bill repository.
    BasePresenter_MembersInjector.injectMContext(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // Takes no dependency argument; it receives only the presenter, after its context has been
    // set.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, provideDynamicRepository());
    RechargePresenter_MembersInjector.injectResourceProvider(instance, provideApplicationHelper());
    // This bill repository carries its own UserInfoRepository and AuthRepository, built for this
    // presenter alone.
    RechargePresenter_MembersInjector.injectBillRepository(instance, provideUserRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private BillRepository injectUserRepository(BillRepository instance) {
    BillRepositoryMembersInjector.injectUserInfoRepository(instance, provideRechargeRepository());
    return instance;
  }

  /**
   * Collects the two required inputs; each setter rejects null immediately with
   * NullPointerException, and a later call to the same setter overwrites the earlier value.
   */
  public static final class Builder {
    private RechargePresenterModule rechargePresenterModule;

    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RechargeComponent build() {
      // An input left unset makes build throw IllegalStateException naming the missing class; the
      // module is checked before the app component.
      dagger.internal.Preconditions.checkBuilderRequirement(rechargePresenterModule, RechargePresenterModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRechargeComponent(rechargePresenterModule, appComponent);
    }

    public Builder rechargePresenterModule(RechargePresenterModule rechargePresenterModule) {
      this.rechargePresenterModule = dagger.internal.Preconditions.checkNotNull(rechargePresenterModule);
      return this;
    }

    /**
     * Private so a Builder can only be obtained through DaggerRechargeComponent.builder().
     */
    private Builder() {
    }
  }
}
