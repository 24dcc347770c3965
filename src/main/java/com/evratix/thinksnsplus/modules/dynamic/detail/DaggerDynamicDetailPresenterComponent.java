/*
 * Builds the DynamicDetailPresenter that DynamicDetailActivity receives, from three inputs: a
 * DynamicDetailPresenterModule that supplies the view, a ShareModule that supplies the
 * SharePolicy, and an AppComponent that supplies the Application and ServiceManager. The Builder
 * collects these, rejecting null as each is set, and build() refuses to continue unless all three
 * are present. The private constructor then runs initialize once to chain Provider objects. The
 * two AppComponent-backed providers feed the DAO and repository factories, which in turn feed the
 * presenter factory. Because the presenter provider is wrapped in DoubleCheck, every inject call
 * on one component instance hands out the same presenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.AdvertDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.AdvertDatabaseModule;
import com.evratix.thinksnsplus.db.local.dao.AdvertDatabaseModuleFactory;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.AppConfigModule;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.db.local.dao.AppDataModuleFactory;
import com.evratix.thinksnsplus.db.local.dao.AuthManager;
import com.evratix.thinksnsplus.db.local.dao.AuthProvider;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.CacheModule;
import com.evratix.thinksnsplus.db.local.dao.ChatGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ChatModule;
import com.evratix.thinksnsplus.db.local.dao.CommentFactory;
import com.evratix.thinksnsplus.db.local.dao.CommentModule;
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelper;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelperFactory;
import com.evratix.thinksnsplus.db.local.dao.DigProvider;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.FollowFansBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.FollowFansBeanGreenDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.GsonProvider;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
import com.evratix.thinksnsplus.db.local.dao.NotifyProvider;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseTopicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.RewardRepository;
import com.evratix.thinksnsplus.data.source.repository.RewardRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

/**
 * Implements DynamicDetailPresenterComponent with a single entry point, inject. The constructor is
 * private, so builder() is the only way to get an instance.
 */
@DaggerGenerated
public final class DaggerDynamicDetailPresenterComponent
        implements DynamicDetailPresenterComponent {

    /**
     * The only provider read after initialize returns. Every other field below exists only to be
     * passed, directly or through other factories, into this one.
     */
    private Provider<DynamicDetailPresenter> presenterProvider;
    /**
     * The remaining fields are not final because they are assigned in initialize rather than in
     * the constructor. They stay null until the constructor's single initialize call has run.
     */
    private Provider<DynamicDetailContract.View> dynamicDetailViewProvider;
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> dynamicRepositoryProvider;
    private Provider<CircleRepository> topicRepositoryProvider;
    private Provider<AdvertGreenDao> toolBeanGreenDaoProvider;
    private Provider<FollowFansBeanGreenDao> followFansBeanGreenDaoProvider;
    private Provider<DraftDao> commentBeanGreenDaoProvider;
    private Provider<DynamicDetailBeanGreenDao> detailBeanGreenDaoProvider;
    private Provider<UserInfoBeanGreenDao> beanGreenDaoProvider;
    private Provider<ApiProvider> apiProviderProvider;
    private Provider<DatabaseHelper> rewardBeanGreenDaoProvider;
    private Provider<CacheDao> cacheDaoProvider;
    private Provider<AuthManager> rewardRepositoryProvider;
    private Provider<AppConfigDao> appConfigDaoProvider;
    private Provider<ChatGreenDao> chatGreenDaoProvider;
    private Provider<ContactProvider> contactProviderProvider;
    private Provider<AppDataModule> appDataModuleProvider;
    private Provider<AuthRepository> topicRepositoryFactory;
    private Provider<UserInfoRepository> repositoryFactory;
    private Provider<RewardRepository> rewardRepoProvider;
    private Provider<SharePolicy> sharePolicyProvider;
    private Provider<AdvertDatabaseModule> advertDatabaseModuleProvider;
    private Provider<AllAdvertListBeanGreenDao> advertListBeanGreenDaoProvider;
    private Provider<CommentRepository> commentRepositoryProvider;
    private final DaggerDynamicDetailPresenterComponent component = this;

    private DaggerDynamicDetailPresenterComponent(
            DynamicDetailPresenterModule dynamicDetailPresenterModuleParam,
            ShareModule shareModuleParam,
            AppComponent appComponentParam) {
        // The call runs before the constructor returns, so build() never hands out a component
        // whose providers are still unset.
        initialize(dynamicDetailPresenterModuleParam, shareModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Assignments run in dependency order: each provider is assigned before it appears as an
     * argument to a later create call. A field passed before its own assignment would be passed as
     * null, and the presenter factory shown in this package stores whatever references it
     * receives.
     */
    private void initialize(
            final DynamicDetailPresenterModule dynamicDetailPresenterModuleParam,
            final ShareModule shareModuleParam,
            final AppComponent appComponentParam) {
        // The view comes from the module given to the builder. It is read through
        // DynamicDetailViewFactory each time get() is called, not stored here.
        this.dynamicDetailViewProvider =
                DynamicDetailViewFactory.create(dynamicDetailPresenterModuleParam);
        // These two providers are the roots of the graph. Every factory below takes
        // applicationProvider, serviceManagerProvider or both, so they must be assigned first.
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
        // The dynamic and topic repositories are built from the same two root providers and are
        // passed straight to the presenter.
        this.dynamicRepositoryProvider =
                DynamicRepositoryFactory.create(
                        serviceManagerProvider, applicationProvider);
        this.topicRepositoryProvider =
                BaseTopicRepositoryFactory.create(
                        serviceManagerProvider, applicationProvider);
        // Each DAO provider from here through appDataModuleProvider is built from
        // applicationProvider alone, so their relative order does not matter; they only need to
        // precede the repository that consumes them.
        this.toolBeanGreenDaoProvider =
                CommentFactory.create(applicationProvider);
        this.followFansBeanGreenDaoProvider =
                FollowFansBeanGreenDaoFactory.create(
                        applicationProvider);
        this.commentBeanGreenDaoProvider =
                AuthProvider.create(
                        applicationProvider);
        this.detailBeanGreenDaoProvider =
                DynamicDetailBeanGreenDaoFactory.create(applicationProvider);
        // beanGreenDaoProvider, apiProviderProvider, rewardBeanGreenDaoProvider, cacheDaoProvider,
        // rewardRepositoryProvider, appConfigDaoProvider, chatGreenDaoProvider,
        // contactProviderProvider and appDataModuleProvider are read only once, as arguments to
        // the 14-argument call below.
        this.beanGreenDaoProvider = GsonProvider.create(applicationProvider);
        this.apiProviderProvider = AppConfigModule.create(applicationProvider);
        this.rewardBeanGreenDaoProvider =
                DatabaseHelperFactory.create(applicationProvider);
        this.cacheDaoProvider = DigProvider.create(applicationProvider);
        this.rewardRepositoryProvider =
                CommentModule.create(applicationProvider);
        this.appConfigDaoProvider = ChatModule.create(applicationProvider);
        this.chatGreenDaoProvider = CacheModule.create(applicationProvider);
        this.contactProviderProvider = NotifyProvider.create(applicationProvider);
        this.appDataModuleProvider = AppDataModuleFactory.create(applicationProvider);
        // Combines both roots with twelve DAO providers into the AuthRepository provider. This is
        // the head of a chain: AuthRepository feeds UserInfoRepository, which feeds both
        // RewardRepository and CommentRepository.
        this.topicRepositoryFactory =
                ServiceRepositoryFactory.create(
                        serviceManagerProvider,
                        applicationProvider,
                        beanGreenDaoProvider,
                        detailBeanGreenDaoProvider,
                        apiProviderProvider,
                        toolBeanGreenDaoProvider,
                        commentBeanGreenDaoProvider,
                        rewardBeanGreenDaoProvider,
                        cacheDaoProvider,
                        rewardRepositoryProvider,
                        appConfigDaoProvider,
                        chatGreenDaoProvider,
                        contactProviderProvider,
                        appDataModuleProvider);
        // The one UserInfoRepository provider is shared by rewardRepoProvider and
        // commentRepositoryProvider, so it must be assigned before both.
        this.repositoryFactory =
                UserInfoRepositoryFactory.create(
                        serviceManagerProvider, topicRepositoryFactory);
        this.rewardRepoProvider =
                RewardRepositoryFactory.create(serviceManagerProvider,
                        repositoryFactory);
        // The SharePolicy comes only from the ShareModule given to the builder and does not touch
        // AppComponent.
        this.sharePolicyProvider =
                ShareModule_ProvideSharePolicyFactory.create(shareModuleParam);
        // The advert list DAO needs both the Application and this module provider, which is why
        // the module provider is assigned first.
        this.advertDatabaseModuleProvider =
                AdvertDatabaseModuleFactory.create(
                        applicationProvider);
        this.advertListBeanGreenDaoProvider =
                AdvertDaoFactory.create(
                        applicationProvider, advertDatabaseModuleProvider);
        this.commentRepositoryProvider =
                CommentRepositoryFactory.create(
                        serviceManagerProvider, repositoryFactory);
        // DoubleCheck.provider memoizes: the first get() runs DynamicDetailPresenterFactory.get,
        // and every later get() on this component returns that same presenter. The twelve
        // arguments are positional and follow DynamicDetailPresenterFactory.create's parameter
        // order.
        this.presenterProvider =
                DoubleCheck.provider(DynamicDetailPresenterFactory.create(
                        dynamicDetailViewProvider,
                        applicationProvider,
                        dynamicRepositoryProvider,
                        topicRepositoryProvider,
                        toolBeanGreenDaoProvider,
                        followFansBeanGreenDaoProvider,
                        commentBeanGreenDaoProvider,
                        detailBeanGreenDaoProvider,
                        rewardRepoProvider,
                        sharePolicyProvider,
                        advertListBeanGreenDaoProvider,
                        commentRepositoryProvider));
    }

    @Override
    public void inject(DynamicDetailActivity activity) {
        // Delegates to injectActivity and drops the returned activity.
        injectActivity(activity);
    }

    /**
     * Returning the instance allows chaining; CanIgnoreReturnValue lets callers such as inject
     * discard it.
     */
    @CanIgnoreReturnValue
    private DynamicDetailActivity injectActivity(DynamicDetailActivity instance) {
        // The first call builds the presenter and all its dependencies; later calls, even for a
        // different activity, reuse that presenter for as long as this component lives.
        BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The setters can be called in any order, and each throws at once on null. A second call to
     * the same setter replaces the earlier value.
     */
    public static final class Builder {
        private ShareModule shareModule;
        private DynamicDetailPresenterModule dynamicDetailPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }


        public DynamicDetailPresenterComponent build() {
            // checkBuilderRequirement throws if the field is still null, so a missing module fails
            // here rather than later, at the first inject.
            Preconditions.checkBuilderRequirement(dynamicDetailPresenterModule, DynamicDetailPresenterModule.class);
            Preconditions.checkBuilderRequirement(shareModule, ShareModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // The arguments are in constructor order, which differs from the order in which the
            // Builder's fields are declared.
            return new DaggerDynamicDetailPresenterComponent(dynamicDetailPresenterModule, shareModule, appComponent);
        }

        public Builder dynamicDetailPresenterModule(DynamicDetailPresenterModule dynamicDetailPresenterModule) {
            // Preconditions.checkNotNull throws NullPointerException for null, so a null module
            // cannot reach build().
            this.dynamicDetailPresenterModule = Preconditions.checkNotNull(dynamicDetailPresenterModule);
            return this;
        }

        public Builder shareModule(ShareModule shareModule) {
            this.shareModule = Preconditions.checkNotNull(shareModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Bridges AppComponent.serviceManager() into a Provider. Nothing is cached, so AppComponent is
     * asked again on every get().
     */
    private static final class ServiceManagerProvider implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        ServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            // checkNotNullFromComponent throws NullPointerException if AppComponent returns null,
            // instead of passing null on to the repository factories.
            return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
        }
    }

    /**
     * The same bridge for AppComponent.Application(), with the same null check on every get(). No
     * value is cached here.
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
}
