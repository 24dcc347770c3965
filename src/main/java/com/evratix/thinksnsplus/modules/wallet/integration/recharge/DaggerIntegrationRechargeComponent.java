/*
 * Wires an IntegrationRechargeActivity to its presenter using Dagger's component pattern. The
 * Builder collects an IntegrationRechargePresenterModule and an AppComponent, and inject passes
 * the activity a presenter built by providePresenter. That presenter is created from the view the
 * module supplies. It then receives the application context, a BaseDynamicRepository, a
 * BillRepository and a UserInfoRepository, each repository built from
 * appComponent.serviceManager(). No provider method keeps its result in a field, so every call
 * constructs new objects: one inject call builds two separate UserInfoRepository instances, each
 * with its own AuthRepository and twelve newly constructed DAO-type objects.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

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

@DaggerGenerated
public final class DaggerIntegrationRechargeComponent implements IntegrationRechargeComponent {
  private final DaggerIntegrationRechargeComponent self = this;

  private final IntegrationRechargePresenterModule module;

  private final AppComponent appComponent;

  /**
   * Builds an AuthRepository from the app component's service manager and then fills its fields;
   * checkNotNullFromComponent throws if serviceManager() returns null.
   */
  private AuthRepository provideBaseRepository() {
    return injectBaseRepository(ServiceRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private BaseDynamicRepository provideDynamicRepository() {
    return injectDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * BillRepository needs a UserInfoRepository, so each call here also builds a full
   * UserInfoRepository and AuthRepository chain through injectBillRepository.
   */
  private BillRepository provideBillRepository() {
    return injectBillRepository(BillRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * The only way to get a Builder, because its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * This and the other Application-based providers build a new object on every call; their results
   * feed the fields set in injectBaseRepository.
   */
  private AppDataModule provideCommonModule() {
    return new AppDataModule(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AppConfigDao provideAccountModule() {
    return new AppConfigDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AuthManager provideSystemModule() {
    return new AuthManager(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DraftDao provideSettingModule() {
    return new DraftDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDao provideWalletModule() {
    return new DynamicDetailBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AdvertGreenDao provideOrderModule() {
    return new AdvertGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CacheDao providePayModule() {
    return new CacheDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DatabaseHelper provideAliPayModule() {
    return new DatabaseHelper(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Sets the context and twelve DAO-type fields, each from a fresh provider call. The injector
   * method decides which field an object lands in: for example, injectUserInfoBeanGreenDao
   * receives the UserInfoBeanGreenDao built by provideTransferModule, and
   * injectTopicListBeanGreenDao receives the AppDataModule built by provideCommonModule.
   */
  @CanIgnoreReturnValue
  private AuthRepository injectBaseRepository(AuthRepository instance) {
    AuthRepositoryMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    AuthRepositoryMembersInjector.injectUserInfoBeanGreenDao(instance, provideTransferModule());
    AuthRepositoryMembersInjector.injectDynamicDetailBeanV2GreenDao(instance, provideWalletModule());
    AuthRepositoryMembersInjector.injectTopDynamicBeanGreenDao(instance, provideChargeModule());
    AuthRepositoryMembersInjector.injectDynamicToolBeanGreenDao(instance, provideOrderModule());
    AuthRepositoryMembersInjector.injectDynamicCommentBeanGreenDao(instance, provideSettingModule());
    AuthRepositoryMembersInjector.injectHotExcluedIdGreenDao(instance, provideAliPayModule());
    AuthRepositoryMembersInjector.injectFeedTypeGreenDao(instance, providePayModule());
    AuthRepositoryMembersInjector.injectDigedBeanGreenDao(instance, provideSystemModule());
    AuthRepositoryMembersInjector.injectCommentedBeanGreenDao(instance, provideAccountModule());
    AuthRepositoryMembersInjector.injectSystemConversationBeanGreenDao(instance, provideRechargeModule());
    AuthRepositoryMembersInjector.injectRechargeSuccessBeanGreenDao(instance, provideBillModule());
    AuthRepositoryMembersInjector.injectTopicListBeanGreenDao(instance, provideCommonModule());
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @CanIgnoreReturnValue
  private BillRepository injectBillRepository(BillRepository instance) {
    BillRepositoryMembersInjector.injectUserInfoRepository(instance, provideUserInfoRepository());
    return instance;
  }

  /**
   * The activity gets only its presenter; everything else reaches it through that presenter.
   */
  @CanIgnoreReturnValue
  private IntegrationRechargeActivity injectActivity(IntegrationRechargeActivity instance) {
    BaseActivityInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  /**
   * Inherited base-presenter fields are set first and the presenter's own repositories last.
   * provideUserInfoRepository runs here and again inside provideBillRepository, so the presenter's
   * mUserInfoRepository is a different object from the one held by its BillRepository.
   */
  @CanIgnoreReturnValue
  private IntegrationRechargePresenter injectPresenter(IntegrationRechargePresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, provideDynamicRepository());
    IntegrationRechargePresenter_MembersInjector.injectBillRepository(instance, provideBillRepository());
    IntegrationRechargePresenter_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    UserInfoRepositoryMembersInjector.injectMAuthRepository(instance, provideBaseRepository());
    return instance;
  }

  /**
   * The view comes from the module through IntegrationRechargeViewFactory.provideView, which
   * throws if the module returns null. All fields are injected before the presenter is handed to
   * the activity.
   */
  private IntegrationRechargePresenter providePresenter() {
    return injectPresenter(IntegrationRechargePresenterFactory.newInstance(IntegrationRechargeViewFactory.provideView(module)));
  }

  private UserInfoRepository provideUserInfoRepository() {
    return injectUserInfoRepository(UserInfoRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private ContactProvider provideBillModule() {
    return new ContactProvider(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private ChatGreenDao provideRechargeModule() {
    return new ChatGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private ApiProvider provideChargeModule() {
    return new ApiProvider(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UserInfoBeanGreenDao provideTransferModule() {
    return new UserInfoBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * The single entry point: it completes the activity's presenter injection.
   */
  @Override
  public void inject(IntegrationRechargeActivity injectData) {
    injectActivity(injectData);
  }

  /**
   * Reached only from Builder.build, after both inputs have been checked.
   */
  private DaggerIntegrationRechargeComponent(
      IntegrationRechargePresenterModule integrationRechargePresenterModuleParam,
      AppComponent appComponentParam) {
    this.module = integrationRechargePresenterModuleParam;
    this.appComponent = appComponentParam;

  }

  /**
   * Both setters reject null at once through checkNotNull. build throws if either setter was never
   * called, so a component cannot exist without a module and an AppComponent.
   */
  public static final class Builder {
    private IntegrationRechargePresenterModule module;

    private AppComponent appComponent;

    public IntegrationRechargeComponent build() {
      Preconditions.checkBuilderRequirement(module, IntegrationRechargePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIntegrationRechargeComponent(module, appComponent);
    }

    public Builder module(IntegrationRechargePresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    private Builder() {
    }
  }
}
