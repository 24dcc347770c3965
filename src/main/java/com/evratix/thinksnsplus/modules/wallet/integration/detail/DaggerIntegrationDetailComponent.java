/*
 * Wires the integration-detail screen: inject(fragment) builds a presenter and stores it in the
 * fragment. The presenter is created from the view the module supplies. It then receives the
 * Application context, a dynamic repository and a bill repository. The bill repository is given a
 * user-info repository, which in turn gets an auth repository filled with a dozen local stores,
 * each built from the Application. No private method keeps what it builds in a field, so every
 * inject call constructs the whole graph again. Both inputs come from Builder, which refuses to
 * build until each has been set.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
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
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BillRepositoryMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

@DaggerGenerated
public final class DaggerIntegrationDetailComponent implements IntegrationDetailComponent {
  /**
   * Source of the screen's view; read only when the presenter is created.
   */
  private final IntegrationDetailPresenterModule integrationDetailPresenterModule;

  /**
   * Source of the Application and the serviceManager that every repository and local store here is
   * built from.
   */
  private final AppComponent appComponent;

  private final DaggerIntegrationDetailComponent component = this;

  private DaggerIntegrationDetailComponent(IntegrationDetailPresenterModule integrationDetailPresenterModuleParam, AppComponent appComponentParam) {
    this.integrationDetailPresenterModule = integrationDetailPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  /**
   * Built from serviceManager and then field-injected; checkNotNullFromComponent throws
   * NullPointerException if the AppComponent hands back null rather than passing it on.
   */
  private AuthRepository authRepository() {
    return injectAuthRepository(ServiceRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private BaseDynamicRepository baseDynamicRepository() {
    return injectBaseDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * Calling this starts a chain: billRepository, then userInfoRepository, then authRepository.
   * That single call therefore also builds twelve Application-backed stores for the auth
   * repository.
   */
  private BillRepository billRepository() {
    return injectBillRepository(BillRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This and the store methods below share one pattern: a new object is constructed around the
   * Application on every call, after a null check on the Application.
   */
  private AppDataModule appDataModule() {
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
   * Fills the auth repository's fields one by one. Each argument comes from a fresh call, so no
   * two repositories share these stores. The same instance is returned so the caller can chain it.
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
    AuthRepositoryMembersInjector.injectCommentedBeanGreenDao(instance, appConfigDao());
    AuthRepositoryMembersInjector.injectSystemConversationBeanGreenDao(instance, chatGreenDao());
    AuthRepositoryMembersInjector.injectRechargeSuccessBeanGreenDao(instance, contactProvider());
    AuthRepositoryMembersInjector.injectTopicListBeanGreenDao(instance, appDataModule());
    return instance;
  }

  /**
   * The only member this repository receives is the Application context.
   */
  @CanIgnoreReturnValue
  private BaseDynamicRepository injectBaseDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  /**
   * Creating the user-info repository here also builds its auth repository, so one bill repository
   * costs the full chain.
   */
  @CanIgnoreReturnValue
  private BillRepository injectBillRepository(BillRepository instance) {
    BillRepositoryMembersInjector.injectUserInfoRepository(instance, userInfoRepository());
    return instance;
  }

  /**
   * The presenter is the only member set on the fragment. It is assigned directly through the
   * static injector and does not go through a Provider.
   */
  @CanIgnoreReturnValue
  private IntegrationDetailListFragment injectIntegrationDetailListFragment(IntegrationDetailListFragment instance) {
    IntegrationDetailListFragmentMembersInjector.injectMIntegrationDetailPresenter(instance, integrationDetailPresenter());
    return instance;
  }

  /**
   * The steps run in the same order as IntegrationDetailPresenterFactory.get and
   * IntegrationDetailPresenterMembersInjector.injectMembers: context, injectPresenter, dynamic
   * repository, bill repository. Keep all three in step when editing.
   */
  @CanIgnoreReturnValue
  private IntegrationDetailPresenter injectIntegrationDetailPresenter(IntegrationDetailPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepository());
    IntegrationDetailPresenterMembersInjector.billRepository(instance, billRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    UserInfoRepositoryMembersInjector.injectMAuthRepository(instance, authRepository());
    return instance;
  }

  /**
   * The view comes from the module through provideView, which throws if the module returns null.
   * The bare constructor runs first, and the injection steps follow.
   */
  private IntegrationDetailPresenter integrationDetailPresenter() {
    return injectIntegrationDetailPresenter(IntegrationDetailPresenterFactory.newInstance(IntegrationDetailModuleProvideViewFactory.provideView(integrationDetailPresenterModule)));
  }

  private ContactProvider contactProvider() {
    return new ContactProvider(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private ChatGreenDao chatGreenDao() {
    return new ChatGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private ApiProvider apiProvider() {
    return new ApiProvider(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UserInfoBeanGreenDao userInfoBeanGreenDao() {
    return new UserInfoBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UserInfoRepository userInfoRepository() {
    return injectUserInfoRepository(UserInfoRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * This is the only public entry point after build. Each call overwrites the fragment's presenter
   * with a newly built one.
   */
  @Override
  public void inject(IntegrationDetailListFragment injectData) {
    injectIntegrationDetailListFragment(injectData);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and calling a setter twice
   * keeps the last value.
   */
  public static final class Builder {
    private IntegrationDetailPresenterModule integrationDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * 获取带有参数的 builder
     */
    public Builder integrationDetailPresenterModule(IntegrationDetailPresenterModule integrationDetailPresenterModule) {
      this.integrationDetailPresenterModule = Preconditions.checkNotNull(integrationDetailPresenterModule);
      return this;
    }

    /**
     * 获取带有参数的 builder
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * builder 转换
     */
    public IntegrationDetailComponent build() {
      // If either input was never set, checkBuilderRequirement throws IllegalStateException naming
      // the missing class, so no half-built component escapes.
      Preconditions.checkBuilderRequirement(integrationDetailPresenterModule, IntegrationDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIntegrationDetailComponent(integrationDetailPresenterModule, appComponent);
    }
  }
}
