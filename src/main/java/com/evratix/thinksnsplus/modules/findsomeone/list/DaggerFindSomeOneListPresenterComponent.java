/*
 * Builds the object graph that gives FindSomeOneListFragment its FindSomeOneListPresenter. Builder
 * collects the module and the AppComponent, and the private constructor runs initialize to wire
 * the providers. Later, inject pulls the presenter from that wiring. The Application and the
 * ServiceManager come from AppComponent through two small adapter providers. The storage providers
 * are all created from the Application provider and feed the auth repository, which in turn feeds
 * the user-info repository. The presenter provider is memoized, so every inject on one component
 * instance receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.AppConfigModule;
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
import com.evratix.thinksnsplus.db.local.dao.GsonProvider;
import com.evratix.thinksnsplus.db.local.dao.NotifyProvider;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.db.local.dao.AppDataModuleFactory;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFindSomeOneListPresenterComponent implements FindSomeOneListPresenterComponent {

    private final DaggerFindSomeOneListPresenterComponent self = this;

    /**
     * These fields are assigned only inside initialize and are private, so after construction they
     * never change. Each holds a Provider whose get() supplies the dependency its field names.
     */
    private Provider<Application> applicationProvider;
    private Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;
    private Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanGreenDaoProvider;
    private Provider<ApiProvider> apiProvider;
    private Provider<AdvertGreenDao> advertGreenDaoProvider;
    private Provider<DraftDao> draftDaoProvider;
    private Provider<DatabaseHelper> databaseHelperProvider;
    private Provider<CacheDao> cacheDaoProvider;
    private Provider<AuthManager> authManagerProvider;
    private Provider<AppConfigDao> appConfigDaoProvider;
    private Provider<ChatGreenDao> chatGreenDaoProvider;
    private Provider<ContactProvider> contactProviderProvider;
    private Provider<AppDataModule> appDataModuleProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private Provider<FindSomeOneListContract.View> viewProvider;
    private Provider<BaseDynamicRepository> dynamicRepositoryProvider;
    private Provider<FindSomeOneListPresenter> presenterProvider;

    /**
     * Callers must set both findSomeOneListPresenterModule and appComponent on the returned
     * Builder before calling build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory receives the current field values. serviceManagerProvider
     * and applicationProvider must be assigned before anything that takes them, and
     * authRepositoryProvider before userInfoRepositoryProvider; otherwise a null Provider would be
     * captured. ApplicationProvider and ServiceManagerProvider do not query AppComponent until
     * their get() is called.
     */
    private void initialize(final FindSomeOneListPresenterModule findSomeOneListPresenterModuleParam, final AppComponent appComponentParam) {
        this.viewProvider = FindSomeOneListPresenterModule_ProvideViewFactory.create(findSomeOneListPresenterModuleParam);
        this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Each of the twelve providers built from here down to appDataModuleProvider takes only
        // applicationProvider. All twelve are then passed to the auth repository factory.
        this.userInfoBeanGreenDaoProvider = GsonProvider.create(applicationProvider);
        this.dynamicDetailBeanGreenDaoProvider = DynamicDetailBeanGreenDaoFactory.create(applicationProvider);
        this.apiProvider = AppConfigModule.create(applicationProvider);
        this.advertGreenDaoProvider = CommentFactory.create(applicationProvider);
        this.draftDaoProvider = AuthProvider.create(applicationProvider);
        this.databaseHelperProvider = DatabaseHelperFactory.create(applicationProvider);
        this.cacheDaoProvider = DigProvider.create(applicationProvider);
        this.authManagerProvider = CommentModule.create(applicationProvider);
        this.appConfigDaoProvider = ChatModule.create(applicationProvider);
        this.chatGreenDaoProvider = CacheModule.create(applicationProvider);
        this.contactProviderProvider = NotifyProvider.create(applicationProvider);
        this.appDataModuleProvider = AppDataModuleFactory.create(applicationProvider);
        // authRepositoryProvider is consumed only by the user-info repository factory on the next
        // line; nothing in this component injects it directly.
        this.authRepositoryProvider = ServiceRepositoryFactory.create(serviceManagerProvider, applicationProvider, userInfoBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, apiProvider, advertGreenDaoProvider, draftDaoProvider, databaseHelperProvider, cacheDaoProvider, authManagerProvider, appConfigDaoProvider, chatGreenDaoProvider, contactProviderProvider, appDataModuleProvider);
        this.userInfoRepositoryProvider = UserInfoRepositoryFactory.create(serviceManagerProvider, authRepositoryProvider);
        this.dynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
        // DoubleCheck memoizes the first get(), so repeated inject calls on this component hand
        // out one presenter. The view, the repositories and the Application are resolved when that
        // first get() runs.
        this.presenterProvider = DoubleCheck.provider(FindSomeOneListPresenter_Factory.create(viewProvider, userInfoRepositoryProvider, applicationProvider, dynamicRepositoryProvider));
    }

    /**
     * Calls presenterProvider.get(), which creates the presenter on first use, then writes it into
     * the fragment through the injector's static helper. The returned instance may be ignored, as
     * the annotation marks.
     */
    @CanIgnoreReturnValue
    private FindSomeOneListFragment injectMembers(FindSomeOneListFragment instance) {
        FindSomeOneListPresenterMembersInjector.injectMFindSomeOneListPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * This is the public entry the fragment calls. It delegates to injectMembers and discards the
     * returned instance.
     */
    @Override
    public void inject(FindSomeOneListFragment injectData) {
        injectMembers(injectData);
    }

    /**
     * Only Builder.build reaches this constructor, and build has already checked that both
     * arguments are present and non-null.
     */
    private DaggerFindSomeOneListPresenterComponent(FindSomeOneListPresenterModule findSomeOneListPresenterModuleParam, AppComponent appComponentParam) {

        initialize(findSomeOneListPresenterModuleParam, appComponentParam);
    }

    /**
     * Adapts AppComponent.Application() to a Provider. The value is looked up on every get(), and
     * a null result throws NullPointerException through checkNotNullFromComponent.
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

    /**
     * Same adapter pattern as ApplicationProvider, for appComponent.serviceManager(): it looks the
     * value up on each get() and rejects null.
     */
    private static final class ServiceManagerProvider implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        ServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
        }
    }

    /**
     * Both setters reject a null argument at once with checkNotNull. build throws
     * IllegalStateException if either setter was never called.
     */
    public static final class Builder {
        private FindSomeOneListPresenterModule findSomeOneListPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder findSomeOneListPresenterModule(FindSomeOneListPresenterModule findSomeOneListPresenterModule) {
            this.findSomeOneListPresenterModule = Preconditions.checkNotNull(findSomeOneListPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FindSomeOneListPresenterComponent build() {
            Preconditions.checkBuilderRequirement(findSomeOneListPresenterModule, FindSomeOneListPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFindSomeOneListPresenterComponent(findSomeOneListPresenterModule, appComponent);
        }
    }
}
