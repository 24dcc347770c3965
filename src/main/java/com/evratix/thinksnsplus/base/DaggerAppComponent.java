/*
 * Builds the application's dependency graph. The Builder collects the app, HTTP client, network
 * client and image loader modules, and the private constructor runs initialize. Initialize wires
 * cached providers that lead from the Application through the cache file and OkHttp client to
 * Retrofit, the ten remote clients and ServiceManager. Repositories, DAOs and providers are not
 * cached: each create call builds a fresh object from application.get() or serviceManager.get(),
 * and some then run an inject method to fill fields. The public getters and inject overloads are
 * the entry points, and they rely on initialize having finished, which the constructor ensures.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.evratix.common.di.module.AppModule;
import com.evratix.common.di.module.ApplicationFactory;
import com.evratix.common.di.module.CacheFileFactory;
import com.evratix.common.di.module.GsonFactory;
import com.evratix.common.di.module.HttpCacheFactory;
import com.evratix.common.di.module.HttpClientModule;
import com.evratix.common.di.module.HttpUrlFactory;
import com.evratix.common.di.module.ImageLoaderModule;
import com.evratix.common.di.module.InterceptorFactory;
import com.evratix.common.di.module.OkHttpClientFactory;
import com.evratix.common.di.module.ProvideImageLoaderFactory;
import com.evratix.common.di.module.ProvideRetrofitFactory;
import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.db.local.dao.AdvertDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.AdvertDaoMembersInjector;
import com.evratix.thinksnsplus.db.local.dao.AdvertDatabaseModule;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.db.local.dao.AuthManager;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.ChatGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelper;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ResourceProvider;
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDao;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment_MembersInjector;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.EasemobClient;
import com.evratix.thinksnsplus.data.source.remote.FollowFansClient;
import com.evratix.thinksnsplus.data.source.remote.KownledgeClient;
import com.evratix.thinksnsplus.data.source.remote.PasswordClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ServiceManagerFactory;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.RewardRepository;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryMembersInjector;
import com.evratix.thinksnsplus.modules.home.find.FindFragment;
import com.evratix.thinksnsplus.modules.home.find.FindFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment_MembersInjector;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent: each inject overload fills the members of the object passed in, and
 * each getter either returns a cached singleton or builds a new object per call.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Set once by initialize and read by the create and inject methods. Because of DoubleCheck,
   * get() returns the same Application on every call.
   */
  private Provider<Application> application;

  /**
   * Built from the HTTP client module and the application provider. The application field must be
   * assigned first in initialize, or this factory would capture null.
   */
  private Provider<File> cacheFile;

  /**
   * The OkHttp disk cache derived from cacheFile, used only by the okHttpClient provider.
   */
  private Provider<Cache> httpCache;

  private Provider<Interceptor> interceptor;

  /**
   * Combines httpCache and interceptor, and one cached client then serves the retrofit provider.
   */
  private Provider<OkHttpClient> okHttpClient;

  private Provider<HttpUrl> httpUrl;

  private Provider<Gson> gson;

  /**
   * A single Retrofit built from okHttpClient, httpUrl and gson; all ten client providers below
   * create their service from it.
   */
  private Provider<Retrofit> retrofit;

  private Provider<CommonClient> commonClient;

  private Provider<PasswordClient> passwordClient;

  private Provider<UserInfoClient> userInfoClient;

  private Provider<FollowFansClient> followFansClient;

  private Provider<DynamicClient> dynamicClient;

  private Provider<WalletClient> walletClient;

  private Provider<EasemobClient> easemobClient;

  private Provider<CircleClient> circleClient;

  private Provider<ShopClient> shopClient;

  private Provider<KownledgeClient> kownledgeClient;

  /**
   * Bundles the ten client providers. Every repository built here takes serviceManager.get(), so
   * they all share one ServiceManager even though the repositories themselves are new.
   */
  private Provider<ServiceManager> serviceManager;

  /**
   * Depends only on the image loader module, not on the network chain, so it can be used without
   * touching Retrofit.
   */
  private Provider<ImageLoader> imageLoader;

  private final DaggerAppComponent component = this;

  /**
   * Like the other DAO and provider builders below, this returns a new object on each call, so two
   * injections never share one. Only the Application passed in is shared.
   */
  private ChatGroupBeanGreenDao createChatGroupBeanGreenDao() {
    return new ChatGroupBeanGreenDao(application.get());
  }

  private AppDataModule createAppDataModule() {
    return new AppDataModule(application.get());
  }

  private AppConfigDao createAppConfigDao() {
    return new AppConfigDao(application.get());
  }

  private AuthManager createAuthManager() {
    return new AuthManager(application.get());
  }

  private DraftDao createDraftDao() {
    return new DraftDao(application.get());
  }

  private DynamicDetailBeanGreenDao createDynamicDetailBeanGreenDao() {
    return new DynamicDetailBeanGreenDao(application.get());
  }

  private AdvertGreenDao createAdvertGreenDao() {
    return new AdvertGreenDao(application.get());
  }

  private AdvertDatabaseModule createAdvertDatabaseModule() {
    return new AdvertDatabaseModule(application.get());
  }

  private CacheDao createCacheDao() {
    return new CacheDao(application.get());
  }

  private DatabaseHelper createDatabaseHelper() {
    return new DatabaseHelper(application.get());
  }

  private ApiProvider createApiProvider() {
    return new ApiProvider(application.get());
  }

  private UserInfoBeanGreenDao createUserInfoBeanGreenDao() {
    return new UserInfoBeanGreenDao(application.get());
  }

  private ContactProvider createContactProvider() {
    return new ContactProvider(application.get());
  }

  private ChatGreenDao createChatGreenDao() {
    return new ChatGreenDao(application.get());
  }

  private SendDynamicDataBeanV2GreenDao createSendDynamicDataBeanV2GreenDao() {
    return new SendDynamicDataBeanV2GreenDao(application.get());
  }

  /**
   * Creates the DAO through AdvertDaoFactory and then injects its own new AdvertDatabaseModule, so
   * the DAO is fully populated before it is returned.
   */
  private AllAdvertListBeanGreenDao createAllAdvertListBeanGreenDao() {
    return injectAllAdvertListBeanGreenDao(
        AdvertDaoFactory.newInstance(application.get()));
  }

  /**
   * Returns a new SystemRepository per call, built with the shared ServiceManager and Application.
   */
  private SystemRepository createSystemRepository() {
    return new SystemRepository(serviceManager.get(), application.get());
  }

  private ShopRepository createShopRepository() {
    return new ShopRepository(serviceManager.get());
  }

  private UpLoadRepository createUpLoadRepository() {
    return new UpLoadRepository(serviceManager.get());
  }

  private KnowledgeRepository createKnowledgeRepository() {
    return new KnowledgeRepository(serviceManager.get());
  }

  /**
   * Creates the repository, then injectShopRepository gives it a new AuthRepository. That step
   * builds twelve more DAO and provider objects in injectRepository, so each call allocates the
   * whole chain.
   */
  private UserInfoRepository createUserInfoRepository() {
    return injectShopRepository(UserInfoRepositoryFactory.newInstance(serviceManager.get()));
  }

  private ResourceProvider createResourceProvider() {
    return new ResourceProvider(application.get());
  }

  /**
   * Made by DynamicRepositoryFactory with the ServiceManager, then given the Application context
   * by injectBaseDynamicRepository.
   */
  private BaseDynamicRepository createBaseDynamicRepository() {
    return injectBaseDynamicRepository(
        DynamicRepositoryFactory.newInstance(serviceManager.get()));
  }

  /**
   * After construction, five members are filled in. One of them is a UserInfoRepository, which
   * pulls in a new AuthRepository and its twelve DAO and provider objects.
   */
  private BaseMessageRepository createBaseMessageRepository() {
    return injectBaseMessageRepository(BaseMessageRepositoryFactory.newInstance(serviceManager.get()));
  }

  /**
   * Passes in a freshly built UserInfoRepository, so each RewardRepository has its own rather than
   * sharing one with other consumers.
   */
  private RewardRepository createRewardRepository() {
    return new RewardRepository(serviceManager.get(), createUserInfoRepository());
  }

  /**
   * Every call yields a new AuthRepository with thirteen injected members: the Application plus
   * twelve new objects.
   */
  private AuthRepository createAuthRepository() {
    return injectRepository(ServiceRepositoryFactory.newInstance(serviceManager.get()));
  }

  /**
   * Assigns providers in dependency order. Each factory captures the provider fields it is given
   * at that moment, so a provider must be assigned before any line that passes it, for example
   * application before cacheFile and retrofit before the clients. DoubleCheck wraps every factory,
   * so its value is created on the first get() and then reused.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final HttpClientModule httpClientModuleParam, final NetworkClientModule serviceModuleParam, final ImageLoaderModule imageModuleParam) {
    this.application = DoubleCheck.provider(ApplicationFactory.create(appModuleParam));
    // The network chain runs from application to cacheFile, then httpCache, then okHttpClient with
    // the interceptor, then retrofit with httpUrl and gson.
    this.cacheFile = DoubleCheck.provider(CacheFileFactory.create(httpClientModuleParam, application));
    this.httpCache = DoubleCheck.provider(HttpCacheFactory.create(httpClientModuleParam, cacheFile));
    this.interceptor = DoubleCheck.provider(InterceptorFactory.create(httpClientModuleParam));
    this.okHttpClient = DoubleCheck.provider(OkHttpClientFactory.create(httpClientModuleParam, httpCache, interceptor));
    this.httpUrl = DoubleCheck.provider(HttpUrlFactory.create(httpClientModuleParam));
    this.gson = DoubleCheck.provider(GsonFactory.create(httpClientModuleParam));
    this.retrofit = DoubleCheck.provider(ProvideRetrofitFactory.create(httpClientModuleParam, okHttpClient, httpUrl, gson));
    // The ten client providers all take the one retrofit provider, each through its own factory on
    // the NetworkClientModule.
    this.commonClient = DoubleCheck.provider(CommonClientFactory.create(serviceModuleParam, retrofit));
    this.passwordClient = DoubleCheck.provider(PasswordClientFactory.create(serviceModuleParam, retrofit));
    this.userInfoClient = DoubleCheck.provider(UserInfoClientFactory.create(serviceModuleParam, retrofit));
    this.followFansClient = DoubleCheck.provider(FollowFansClientFactory.create(serviceModuleParam, retrofit));
    this.dynamicClient = DoubleCheck.provider(DynamicClientFactory.create(serviceModuleParam, retrofit));
    this.walletClient = DoubleCheck.provider(WalletClientFactory.create(serviceModuleParam, retrofit));
    this.easemobClient = DoubleCheck.provider(EasemobClientFactory.create(serviceModuleParam, retrofit));
    this.circleClient = DoubleCheck.provider(CircleClientFactory.create(serviceModuleParam, retrofit));
    this.shopClient = DoubleCheck.provider(ShopClientFactory.create(serviceModuleParam, retrofit));
    this.kownledgeClient = DoubleCheck.provider(KownledgeClientFactory.create(serviceModuleParam, retrofit));
    // Must come after all ten client providers above, because it holds them. The resulting
    // ServiceManager is itself cached.
    this.serviceManager = DoubleCheck.provider(ServiceManagerFactory.create(commonClient, passwordClient, userInfoClient, followFansClient, dynamicClient, walletClient, easemobClient, circleClient, shopClient, kownledgeClient));
    this.imageLoader = DoubleCheck.provider(ProvideImageLoaderFactory.create(imageModuleParam));
  }

  /**
   * Sets the auth repository member of a UserInfoRepository to a new AuthRepository and returns
   * the same instance for chaining. Its only caller is createUserInfoRepository.
   */
  @CanIgnoreReturnValue
  private UserInfoRepository injectShopRepository(UserInfoRepository instance) {
    UserInfoRepositoryMembersInjector.injectMAuthRepository(instance, createAuthRepository());
    return instance;
  }

  /**
   * Fills AppApplication with a new SystemRepository and a new UserInfoRepository.
   * inject(AppApplication) is its only caller.
   */
  @CanIgnoreReturnValue
  private AppApplication injectAppApplication(AppApplication instance) {
    AppApplicationMembersInjector.injectMSystemRepository(instance, createSystemRepository());
    AppApplicationMembersInjector.injectMUserInfoRepository(instance, createUserInfoRepository());
    return instance;
  }

  /**
   * Injects ten members. The Application and CommonClient come from cached providers; every other
   * member is built fresh here.
   */
  @CanIgnoreReturnValue
  private BackgroundTaskHandler injectBackgroundTaskHandler(BackgroundTaskHandler instance) {
    BackgroundTaskHandler_MembersInjector.injectContext(instance, application.get());
    BackgroundTaskHandler_MembersInjector.injectCommonClient(instance, commonClient.get());
    BackgroundTaskHandler_MembersInjector.injectResourceProvider(instance, createResourceProvider());
    BackgroundTaskHandler_MembersInjector.injectSystemRepository(instance, createSystemRepository());
    BackgroundTaskHandler_MembersInjector.injectBaseDynamicRepository(instance, createBaseDynamicRepository());
    BackgroundTaskHandler_MembersInjector.injectUpLoadRepository(instance, createUpLoadRepository());
    BackgroundTaskHandler_MembersInjector.injectSendDynamicDataBeanV2GreenDao(instance, createSendDynamicDataBeanV2GreenDao());
    // This DAO receives its own AdvertDatabaseModule inside createAllAdvertListBeanGreenDao, so it
    // is a different object from the one injected on the next line.
    BackgroundTaskHandler_MembersInjector.injectAllAdvertListBeanGreenDao(instance, createAllAdvertListBeanGreenDao());
    BackgroundTaskHandler_MembersInjector.injectAdvertDatabaseModule(instance, createAdvertDatabaseModule());
    // Building this repository also builds a UserInfoRepository, an AuthRepository chain and a
    // second SystemRepository, separate from the one injected above.
    BackgroundTaskHandler_MembersInjector.injectBaseMessageRepository(instance, createBaseMessageRepository());
    return instance;
  }

  /**
   * Used by createAllAdvertListBeanGreenDao so the DAO gets its AdvertDatabaseModule right after
   * AdvertDaoFactory creates it.
   */
  @CanIgnoreReturnValue
  private AllAdvertListBeanGreenDao injectAllAdvertListBeanGreenDao(AllAdvertListBeanGreenDao instance) {
    AdvertDaoMembersInjector.injectAdvertDatabaseModule(instance, createAdvertDatabaseModule());
    return instance;
  }

  /**
   * Injection after construction: the context comes from the cached application, and the other
   * four members are newly created.
   */
  @CanIgnoreReturnValue
  private BaseMessageRepository injectBaseMessageRepository(BaseMessageRepository instance) {
    BaseMessageRepositoryMembersInjector.injectMContext(instance, application.get());
    BaseMessageRepositoryMembersInjector.injectMUserInfoRepository(instance, createUserInfoRepository());
    BaseMessageRepositoryMembersInjector.injectMUserInfoBeanGreenDao(instance, createUserInfoBeanGreenDao());
    BaseMessageRepositoryMembersInjector.injectMSystemRepository(instance, createSystemRepository());
    BaseMessageRepositoryMembersInjector.injectMChatGroupBeanGreenDao(instance, createChatGroupBeanGreenDao());
    return instance;
  }

  /**
   * Gives a FindFragment a new RewardRepository, which wraps its own new UserInfoRepository and
   * AuthRepository chain, plus a separate new SystemRepository.
   */
  @CanIgnoreReturnValue
  private FindFragment injectFindFragment(FindFragment instance) {
    FindFragment_MembersInjector.injectMBaseRewardRepository(instance, createRewardRepository());
    FindFragment_MembersInjector.injectSystemRepository(instance, createSystemRepository());
    return instance;
  }

  /**
   * Called from createAuthRepository, which getDataManager and every UserInfoRepository build go
   * through, so all twelve objects are built again on each call.
   */
  @CanIgnoreReturnValue
  private AuthRepository injectRepository(AuthRepository instance) {
    AuthRepositoryMembersInjector.injectContext(instance, application.get());
    AuthRepositoryMembersInjector.injectUserInfoBeanGreenDao(instance, createUserInfoBeanGreenDao());
    AuthRepositoryMembersInjector.injectDynamicDetailBeanV2GreenDao(instance, createDynamicDetailBeanGreenDao());
    AuthRepositoryMembersInjector.injectTopDynamicBeanGreenDao(instance, createApiProvider());
    AuthRepositoryMembersInjector.injectDynamicToolBeanGreenDao(instance, createAdvertGreenDao());
    AuthRepositoryMembersInjector.injectDynamicCommentBeanGreenDao(instance, createDraftDao());
    AuthRepositoryMembersInjector.injectHotExcluedIdGreenDao(instance, createDatabaseHelper());
    AuthRepositoryMembersInjector.injectFeedTypeGreenDao(instance, createCacheDao());
    AuthRepositoryMembersInjector.injectDigedBeanGreenDao(instance, createAuthManager());
    AuthRepositoryMembersInjector.injectCommentedBeanGreenDao(instance, createAppConfigDao());
    AuthRepositoryMembersInjector.injectSystemConversationBeanGreenDao(instance, createChatGreenDao());
    AuthRepositoryMembersInjector.injectRechargeSuccessBeanGreenDao(instance, createContactProvider());
    AuthRepositoryMembersInjector.injectTopicListBeanGreenDao(instance, createAppDataModule());
    return instance;
  }

  /**
   * Only the Application context is injected here; DynamicRepositoryFactory has already supplied
   * the ServiceManager.
   */
  @CanIgnoreReturnValue
  private BaseDynamicRepository injectBaseDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, application.get());
    return instance;
  }

  /**
   * Gives the fragment a new AllAdvertListBeanGreenDao, which already holds its own
   * AdvertDatabaseModule.
   */
  @CanIgnoreReturnValue
  private GoodsDetailFragment injectGoodsDetailFragment(GoodsDetailFragment instance) {
    GoodsDetailFragment_MembersInjector.injectMAllAdvertListBeanGreenDao(instance, createAllAdvertListBeanGreenDao());
    return instance;
  }

  @CanIgnoreReturnValue
  private KownledgeContainerViewPagerFragment injectKownledgeContainerFragment(KownledgeContainerViewPagerFragment instance) {
    com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment_MembersInjector.injectKnowledgeRepository(instance, createKnowledgeRepository());
    return instance;
  }

  /**
   * Gives the fragment a new ShopRepository built on the shared ServiceManager.
   */
  @CanIgnoreReturnValue
  private GoodsContainerViewPagerFragment injectGoodsContainerFragment(GoodsContainerViewPagerFragment instance) {
    GoodsContainerViewPagerFragment_MembersInjector.injectMShopRepository(instance, createShopRepository());
    return instance;
  }

  /**
   * Entry point: call builder(), set the required modules, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Private, so components are made only through Builder.build, which checks the modules before
   * initialize runs.
   */
  private DaggerAppComponent(AppModule appModuleParam, HttpClientModule httpClientModuleParam, NetworkClientModule serviceModuleParam, ImageLoaderModule imageModuleParam) {

    initialize(appModuleParam, httpClientModuleParam, serviceModuleParam, imageModuleParam);
  }

  /**
   * Returns the cached Application, so repeated calls give the same object.
   */
  @Override
  public Application Application() {
    return application.get();
  }

  /**
   * Unlike Application() and serviceManager(), this returns a new SystemRepository on each call.
   */
  @Override
  public SystemRepository getSystemRepository() {
    return createSystemRepository();
  }

  /**
   * Builds a new AuthRepository with all its members on every call; a caller that wants one
   * instance must keep the result.
   */
  @Override
  public AuthRepository getDataManager() {
    return createAuthRepository();
  }

  /**
   * Cached, so repeated calls give the same ImageLoader.
   */
  @Override
  public ImageLoader imageLoader() {
    return imageLoader.get();
  }

  /**
   * Each call overwrites the injected fields of the given AppApplication with new repository
   * objects.
   */
  @Override
  public void inject(AppApplication appliaction) {
    injectAppApplication(appliaction);
  }

  @Override
  public ServiceManager serviceManager() {
    return serviceManager.get();
  }

  /**
   * Fills the handler's ten members; repeated calls replace the repositories and DAOs with new
   * ones.
   */
  @Override
  public void inject(BackgroundTaskHandler intentService) {
    injectBackgroundTaskHandler(intentService);
  }

  @Override
  public void inject(GoodsDetailFragment goodsDetailFragment) {
    injectGoodsDetailFragment(goodsDetailFragment);
  }

  @Override
  public void inject(FindFragment findFragment) {
    injectFindFragment(findFragment);
  }

  @Override
  public void inject(GoodsContainerViewPagerFragment goodsContainerViewPagerFragment) {
    injectGoodsContainerFragment(goodsContainerViewPagerFragment);
  }

  @Override
  public void inject(KownledgeContainerViewPagerFragment kownledgeContainerViewPagerFragment) {
    injectKownledgeContainerFragment(kownledgeContainerViewPagerFragment);
  }

  /**
   * Collects the four modules. Setters reject null at once, and build checks that the required
   * modules were set.
   */
  public static final class Builder {
    private AppModule appModule;

    private HttpClientModule httpClientModule;

    private NetworkClientModule serviceModule;

    private ImageLoaderModule imageModule;

    private Builder() {
    }

    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException when appModule, httpClientModule or
      // imageModule was never set, so build fails before any provider is wired.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(httpClientModule, HttpClientModule.class);
      // The network client module is the only optional one; when it is not given, a default
      // NetworkClientModule is created.
      if (serviceModule == null) {
        this.serviceModule = new NetworkClientModule();
      }
      Preconditions.checkBuilderRequirement(imageModule, ImageLoaderModule.class);
      return new DaggerAppComponent(appModule, httpClientModule, serviceModule, imageModule);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on a null module, so a null can never reach
      // build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated cache module is useless
     */
    @Deprecated
    public Builder cacheModule(CacheModule cacheModule) {
      // The module is checked for null and then dropped. It is never stored, so the built
      // component never receives it.
      Preconditions.checkNotNull(cacheModule);
      return this;
    }

    public Builder httpClientModule(HttpClientModule httpClientModule) {
      this.httpClientModule = Preconditions.checkNotNull(httpClientModule);
      return this;
    }

    public Builder serviceModule(NetworkClientModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder imageModule(ImageLoaderModule imageModule) {
      this.imageModule = Preconditions.checkNotNull(imageModule);
      return this;
    }
  }
}
