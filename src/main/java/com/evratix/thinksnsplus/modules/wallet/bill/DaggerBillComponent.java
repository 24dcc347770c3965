/*
 * Builds the bill screen's presenter on every inject and caches nothing. The presenter takes
 * BillModule's view, the Application, a dynamic repository, the bill-row table and a bill
 * repository. The bill repository gets a user-info repository, which gets an auth repository,
 * which gets the Application and twelve table objects. Every one of these objects is made anew for
 * the call that needs it, so no two consumers share an instance.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.db.local.dao.AuthManager;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.ChatGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelper;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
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

/**
 * Wires the bill screen. Nothing is cached: each inject builds a new presenter with a new bill
 * repository (and its user and auth repositories), a new bill DAO and a new dynamic repository.
 */
@DaggerGenerated
public final class DaggerBillComponent implements BillComponent {
  /**
   * Supplies the view the presenter reports to; it is read once per presenter built.
   */
  private final BillModule billModule;

  private final AppComponent appComponent;

  private DaggerBillComponent(BillModule billModuleParam, AppComponent appComponentParam) {
    this.billModule = billModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call creates a service repository around the app's serviceManager and fills its members
   * through injectAuthRepository, which builds a fresh set of tables.
   */
  private AuthRepository authRepository() {
    return injectAuthRepository(ServiceRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * Each call also builds its own AuthRepository through injectUserInfoRepository.
   */
  private UserInfoRepository userInfoRepository() {
    return injectUserInfoRepository(UserInfoRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * Creating a bill repository pulls in a new user-info repository and, through it, a new auth
   * repository. One bill repository therefore costs a full chain of objects.
   */
  private BillRepository billRepository() {
    return injectBillRepository(BillRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * Only the Context is injected into it afterwards.
   */
  private BaseDynamicRepository baseDynamicRepository() {
    return injectBaseDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * The bill rows' table (RECHARGE_SUCCESS_BEAN); a new one on every call, like the DAOs below.
   */
  private ContactProvider contactProvider() {
    return new ContactProvider(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Each table object here gets the Application and is created on every call. They are only used
   * to fill an AuthRepository.
   */
  private UserInfoBeanGreenDao userInfoBeanGreenDao() {
    return new UserInfoBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDao dynamicDetailBeanGreenDao() {
    return new DynamicDetailBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private ApiProvider apiProvider() {
    return new ApiProvider(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AdvertGreenDao advertGreenDao() {
    return new AdvertGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DraftDao draftDao() {
    return new DraftDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DatabaseHelper databaseHelper() {
    return new DatabaseHelper(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CacheDao cacheDao() {
    return new CacheDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AuthManager authManager() {
    return new AuthManager(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AppConfigDao appConfigDao() {
    return new AppConfigDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private ChatGreenDao chatGreenDao() {
    return new ChatGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AppDataModule appDataModule() {
    return new AppDataModule(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * The presenter around BillModule's view (BillActivity's fragment), then its members.
   */
  private BillPresenter billPresenter() {
    // The view comes from billModule through its generated provide factory. The presenter is built
    // around that view before any members are set.
    return injectBillPresenter(BillPresenterFactory.newBillPresenter(BillModuleProvideViewFactory.provideView(billModule)));
  }

  @CanIgnoreReturnValue
  private AuthRepository injectAuthRepository(AuthRepository instance) {
    // The Context goes in first, then the twelve table objects in this fixed order. Each slot gets
    // a freshly created object, whatever its member name.
    AuthRepositoryMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    AuthRepositoryMembersInjector.injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDao());
    AuthRepositoryMembersInjector.injectDynamicDetailBeanV2GreenDao(instance, dynamicDetailBeanGreenDao());
    AuthRepositoryMembersInjector.injectTopDynamicBeanGreenDao(instance, apiProvider());
    AuthRepositoryMembersInjector.injectDynamicToolBeanGreenDao(instance, advertGreenDao());
    AuthRepositoryMembersInjector.injectDynamicCommentBeanGreenDao(instance, draftDao());
    AuthRepositoryMembersInjector.injectHotExcluedIdGreenDao(instance, databaseHelper());
    AuthRepositoryMembersInjector.injectFeedTypeGreenDao(instance, cacheDao());
    AuthRepositoryMembersInjector.injectDigedBeanGreenDao(instance, authManager());
    AuthRepositoryMembersInjector.injectCommentedBeanGreenDao(instance, appConfigDao());
    AuthRepositoryMembersInjector.injectSystemConversationBeanGreenDao(instance, chatGreenDao());
    // This bill-row table is a different instance from the one the presenter receives in
    // injectBillPresenter.
    AuthRepositoryMembersInjector.injectRechargeSuccessBeanGreenDao(instance, contactProvider());
    AuthRepositoryMembersInjector.injectTopicListBeanGreenDao(instance, appDataModule());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    // The auth repository is made inside this call, so each user-info repository owns one no other
    // object holds.
    UserInfoRepositoryMembersInjector.injectMAuthRepository(instance, authRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private BillRepository injectBillRepository(BillRepository instance) {
    // This link is what makes billRepository() build the whole user and auth chain.
    BillRepositoryMembersInjector.injectUserInfoRepository(instance, userInfoRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectBaseDynamicRepository(BaseDynamicRepository instance) {
    // Only the Application is injected; the serviceManager went in through the factory.
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  /**
   * Same steps and order as BillPresenterFactory.get and BillPresenterMembersInjector.injectMembers.
   */
  @CanIgnoreReturnValue
  private BillPresenter injectBillPresenter(BillPresenter instance) {
    // The Context is set before injectPresenter runs. The repository, table and bill repository
    // members follow in the same order the factory and members injector use.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepository());
    // This gives the presenter its own new bill-row table, separate from the auth repository's.
    BillPresenterMembersInjector.rechargeSuccessBeanGreenDao(instance, contactProvider());
    BillPresenterMembersInjector.billRepository(instance, billRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private BillActivity injectBillActivity(BillActivity instance) {
    // The activity receives a presenter built fresh for this inject call.
    BaseActivityInjector.injectPresenter(instance, billPresenter());
    return instance;
  }

  @Override
  public void inject(BillActivity injectData) {
    // Returns nothing, so the activity passed in is filled in place.
    injectBillActivity(injectData);
  }

  public static final class Builder {
    private BillModule billModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder billModule(BillModule billModule) {
      // A null module throws right here, not later at build().
      this.billModule = Preconditions.checkNotNull(billModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever of the two was not set.
     */
    public BillComponent build() {
      // The module is checked before the app component, so if both are missing the exception names
      // BillModule.
      Preconditions.checkBuilderRequirement(billModule, BillModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBillComponent(billModule, appComponent);
    }
  }
}
