/*
 * Builds a MineIntegrationPresenter for a MineIntegrationActivity by wiring its dependencies from
 * an AppComponent and a MineIntegrationPresenterModule. A caller gets a Builder, supplies both
 * parts, calls build and then calls inject on the activity, which creates the presenter and stores
 * it in the activity. Each private provider method constructs a fresh object on every call and
 * nothing is cached, so one injection produces a completely new object graph. The Application and
 * the service manager are read from the AppComponent each time they are needed, and each read is
 * checked for null.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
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
import com.evratix.thinksnsplus.db.local.dao.AdvertDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.AdvertDaoMembersInjector;
import com.evratix.thinksnsplus.db.local.dao.AdvertDatabaseModule;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.AuthManager;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelper;
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.db.local.dao.ChatGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMineIntegrationComponent implements MineIntegrationComponent {
  private final DaggerMineIntegrationComponent component = this;

  /**
   * Source of the Application and the service manager; every DAO and repository below is built
   * from one of these two values.
   */
  private final AppComponent appComponent;

  /**
   * Supplies the activity's view through MineIntegrationViewFactory.provideView each time a
   * presenter is created.
   */
  private final MineIntegrationPresenterModule presenterModule;

  /**
   * Reached only through Builder.build, which has already rejected a null for either argument.
   */
  private DaggerMineIntegrationComponent(MineIntegrationPresenterModule mineIntegrationPresenterModuleParam, AppComponent appComponentParam) {
    this.presenterModule = mineIntegrationPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The DAO methods from here through topicListBeanGreenDao each wrap the Application in a new
   * object and are used only by injectRepository; checkNotNullFromComponent throws a
   * NullPointerException if appComponent.Application() returns null.
   */
  private UserInfoBeanGreenDao userInfoBeanGreenDao() {
    return new UserInfoBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DatabaseHelper hotExcluedIdGreenDao() {
    return new DatabaseHelper(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CacheDao feedTypeGreenDao() {
    return new CacheDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private ChatGreenDao systemConversationBeanGreenDao() {
    return new ChatGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private ContactProvider rechargeSuccessBeanGreenDao() {
    return new ContactProvider(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private ApiProvider topDynamicBeanGreenDao() {
    return new ApiProvider(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDao dynamicDetailBeanGreenDao() {
    return new DynamicDetailBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AdvertGreenDao dynamicToolBeanGreenDao() {
    return new AdvertGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DraftDao dynamicCommentBeanGreenDao() {
    return new DraftDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AuthManager digedBeanGreenDao() {
    return new AuthManager(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AppConfigDao commentedBeanGreenDao() {
    return new AppConfigDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AppDataModule topicListBeanGreenDao() {
    return new AppDataModule(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Calls repository() on every use, so each UserInfoRepository gets its own AuthRepository and
   * that repository's own twelve DAO objects.
   */
  private UserInfoRepository userInfoRepository() {
    return injectUserInfoRepository(UserInfoRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * The view must be obtained from presenterModule first because the presenter's constructor takes
   * it; field injection follows only after construction, in injectPresenter.
   */
  private MineIntegrationPresenter createPresenter() {
    return injectPresenter(MineIntegrationPresenterFactory.newPresenter(MineIntegrationViewFactory.provideView(presenterModule)));
  }

  private BaseDynamicRepository baseDynamicRepository() {
    return injectBaseDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * injectBillRepository builds another UserInfoRepository, so the bill repository does not share
   * the UserInfoRepository instance that the presenter receives.
   */
  private BillRepository billRepository() {
    return injectBillRepository(BillRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private AdvertDatabaseModule advertDatabaseModule() {
    return new AdvertDatabaseModule(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * The advert DAO comes from AdvertDaoFactory and then receives a newly built
   * AdvertDatabaseModule through injectAdvertListBeanGreenDao.
   */
  private AllAdvertListBeanGreenDao advertListBeanGreenDao() {
    return injectAdvertListBeanGreenDao(AdvertDaoFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.Application())));
  }

  @CanIgnoreReturnValue
  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    UserInfoRepositoryMembersInjector.injectMAuthRepository(instance, repository());
    return instance;
  }

  /**
   * Built from the service manager and then filled by injectRepository with the Application and
   * twelve DAO objects, one from each DAO method above.
   */
  private AuthRepository repository() {
    return injectRepository(ServiceRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  @CanIgnoreReturnValue
  private AllAdvertListBeanGreenDao injectAdvertListBeanGreenDao(AllAdvertListBeanGreenDao instance) {
    AdvertDaoMembersInjector.injectAdvertDatabaseModule(instance, advertDatabaseModule());
    return instance;
  }

  @CanIgnoreReturnValue
  private MineIntegrationPresenter injectPresenter(MineIntegrationPresenter instance) {
    // The context goes in first and BasePresenter_MembersInjector.injectPresenter runs next; only
    // then are the repositories and the DAO set. MineIntegrationPresenterFactory.get and
    // MineIntegrationPresenter_MembersInjector.injectMembers use the same order.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepository());
    // For each presenter built here, userInfoRepository() runs twice: once on this line and once
    // inside billRepository() on the next. That creates two AuthRepository objects and 2 × 12 = 24
    // DAO objects.
    MineIntegrationPresenter_MembersInjector.injectUserInfoRepository(instance, userInfoRepository());
    MineIntegrationPresenter_MembersInjector.injectBillRepository(instance, billRepository());
    MineIntegrationPresenter_MembersInjector.injectAdvertListBeanGreenDao(instance, advertListBeanGreenDao());
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectBaseDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @CanIgnoreReturnValue
  private BillRepository injectBillRepository(BillRepository instance) {
    BillRepositoryMembersInjector.injectUserInfoRepository(instance, userInfoRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private AuthRepository injectRepository(AuthRepository instance) {
    AuthRepositoryMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    AuthRepositoryMembersInjector.injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDao());
    AuthRepositoryMembersInjector.injectDynamicDetailBeanV2GreenDao(instance, dynamicDetailBeanGreenDao());
    AuthRepositoryMembersInjector.injectTopDynamicBeanGreenDao(instance, topDynamicBeanGreenDao());
    AuthRepositoryMembersInjector.injectDynamicToolBeanGreenDao(instance, dynamicToolBeanGreenDao());
    AuthRepositoryMembersInjector.injectDynamicCommentBeanGreenDao(instance, dynamicCommentBeanGreenDao());
    AuthRepositoryMembersInjector.injectHotExcluedIdGreenDao(instance, hotExcluedIdGreenDao());
    AuthRepositoryMembersInjector.injectFeedTypeGreenDao(instance, feedTypeGreenDao());
    AuthRepositoryMembersInjector.injectDigedBeanGreenDao(instance, digedBeanGreenDao());
    AuthRepositoryMembersInjector.injectCommentedBeanGreenDao(instance, commentedBeanGreenDao());
    AuthRepositoryMembersInjector.injectSystemConversationBeanGreenDao(instance, systemConversationBeanGreenDao());
    AuthRepositoryMembersInjector.injectRechargeSuccessBeanGreenDao(instance, rechargeSuccessBeanGreenDao());
    AuthRepositoryMembersInjector.injectTopicListBeanGreenDao(instance, topicListBeanGreenDao());
    return instance;
  }

  @CanIgnoreReturnValue
  private MineIntegrationActivity injectActivity(MineIntegrationActivity instance) {
    // A new presenter is built on every call, so injecting the same activity twice gives it a
    // second, independent presenter and object graph.
    BaseActivityInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * The only public operation of a built component; all object creation happens during this call,
   * not in build.
   */
  @Override
  public void inject(MineIntegrationActivity injectData) {
    injectActivity(injectData);
  }

  /**
   * Both setters must be called before build; the order in which they are called does not matter.
   */
  public static final class Builder {
    private MineIntegrationPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MineIntegrationComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class if either
      // setter was skipped.
      Preconditions.checkBuilderRequirement(presenterModule, MineIntegrationPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineIntegrationComponent(presenterModule, appComponent);
    }

    public Builder presenterModule(MineIntegrationPresenterModule mineIntegrationPresenterModule) {
      // A null argument fails here with a NullPointerException rather than later, when build runs.
      this.presenterModule = Preconditions.checkNotNull(mineIntegrationPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
