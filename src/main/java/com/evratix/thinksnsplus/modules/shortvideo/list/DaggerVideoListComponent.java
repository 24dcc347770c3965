/*
 * Builds the video list screen's object graph by hand. Every dependency is created fresh on each
 * request from the Application and serviceManager exposed by the AppComponent, and nothing is
 * cached between calls. Control starts at inject(activity), which creates a VideoListPresenter
 * from the module's view, two DAOs and two repositories, then field-injects the presenter and
 * hands it to the activity. CommentRepository pulls in UserInfoRepository, which pulls in
 * AuthRepository and its many DAOs, so one injection builds that whole chain. The Builder must
 * receive both the module and the AppComponent before build() will return a component.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseTopicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryMembersInjector;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter_MembersInjector;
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
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelper;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDao;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerVideoListComponent implements VideoListComponent {
    private final DaggerVideoListComponent self = this;

    /**
     * Read only by provideView, which supplies the view passed into the presenter factory.
     */
    private final VideoListPresenterModule module;

    /**
     * Every create method reads Application() or serviceManager() from here at the moment it runs,
     * not once at construction.
     */
    private final AppComponent appComponent;

    /**
     * checkNotNullFromComponent throws a NullPointerException if the AppComponent hands back a
     * null Application, so such a failure shows up during inject(), not during build().
     */
    private ChatGreenDao createChatGreenDao() {
        return new ChatGreenDao(Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
    }

    private ApiProvider createApiProvider() {
        return new ApiProvider(Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
    }

    private UserInfoBeanGreenDao createUserInfoBeanGreenDao() {
        return new UserInfoBeanGreenDao(Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
    }

    /**
     * Builds a UserInfoRepository and then injects a brand-new AuthRepository into it, so each
     * call also builds AuthRepository's full set of DAOs.
     */
    private UserInfoRepository createUserInfoRepository() {
        return injectUserInfoRepository(UserInfoRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(this.appComponent.serviceManager())));
    }

    /**
     * Arguments are evaluated left to right: view, advert list DAO, send DAO, circle repository,
     * comment repository. Field injection runs only after the factory has built the presenter.
     */
    private VideoListPresenter createPresenter() {
        return injectVideoListPresenter(VideoListPresenterModule_ProvideVideoListPresenterFactory.create(VideoListPresenterModule_ProvideViewFactory.provideView(this.module), createAllAdvertListBeanGreenDao(), createSendDynamicDataBeanV2GreenDao(), createCircleRepository(), createCommentRepository()));
    }

    /**
     * The AdvertDatabaseModule is set after construction, so it is not available inside the DAO's
     * constructor.
     */
    private AllAdvertListBeanGreenDao createAllAdvertListBeanGreenDao() {
        return injectAllAdvertListBeanGreenDao(AdvertDaoFactory.newInstance(Preconditions.checkNotNullFromComponent(this.appComponent.Application())));
    }

    /**
     * Built from serviceManager, then given a context plus twelve DAO-style objects through field
     * injection.
     */
    private AuthRepository createAuthRepository() {
        return injectAuthRepository(ServiceRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(this.appComponent.serviceManager())));
    }

    private CircleRepository createCircleRepository() {
        return injectCircleRepository(BaseTopicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(this.appComponent.serviceManager())));
    }

    private BaseDynamicRepository createDynamicRepository() {
        return injectBaseDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(this.appComponent.serviceManager())));
    }

    /**
     * Entry point for creating the component, since the constructor is private.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    private AppDataModule createAppDataModule() {
        return new AppDataModule(Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
    }

    /**
     * The comment repository's UserInfoRepository brings along its own AuthRepository, separate
     * from the one injected into the presenter.
     */
    private CommentRepository createCommentRepository() {
        return injectCommentRepository(CommentRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(this.appComponent.serviceManager())));
    }

    private AppConfigDao createAppConfigDao() {
        return new AppConfigDao(Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
    }

    private AuthManager createAuthManager() {
        return new AuthManager(Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
    }

    private DraftDao createDraftDao() {
        return new DraftDao(Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
    }

    private DynamicDetailBeanGreenDao createDynamicDetailBeanGreenDao() {
        return new DynamicDetailBeanGreenDao(Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
    }

    private AdvertGreenDao createAdvertGreenDao() {
        return new AdvertGreenDao(Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
    }

    private CacheDao createCacheDao() {
        return new CacheDao(Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
    }

    private DatabaseHelper createDatabaseHelper() {
        return new DatabaseHelper(Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
    }

    @CanIgnoreReturnValue
    private AllAdvertListBeanGreenDao injectAllAdvertListBeanGreenDao(AllAdvertListBeanGreenDao instance) {
        AdvertDaoMembersInjector.injectAdvertDatabaseModule(instance, createAdvertDatabaseModule());
        return instance;
    }

    @CanIgnoreReturnValue
    private AuthRepository injectAuthRepository(AuthRepository instance) {
        AuthRepositoryMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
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

    @CanIgnoreReturnValue
    private CircleRepository injectCircleRepository(CircleRepository instance) {
        BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
        return instance;
    }

    @CanIgnoreReturnValue
    private BaseDynamicRepository injectBaseDynamicRepository(BaseDynamicRepository instance) {
        BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
        return instance;
    }

    @CanIgnoreReturnValue
    private CommentRepository injectCommentRepository(CommentRepository instance) {
        // This is where the CommentRepository → UserInfoRepository → AuthRepository chain begins.
        CommentRepositoryInjector.injectUserInfoRepository(instance, createUserInfoRepository());
        return instance;
    }

    @CanIgnoreReturnValue
    private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
        UserInfoRepositoryMembersInjector.injectMAuthRepository(instance, createAuthRepository());
        return instance;
    }

    @CanIgnoreReturnValue
    private VideoListActivity injectActivity(VideoListActivity instance) {
        // A new presenter is built for every injected activity, so two activities never share one.
        com.evratix.common.base.BaseActivityInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private VideoListPresenter injectVideoListPresenter(VideoListPresenter instance) {
        // The context is set before the remaining presenter injections run.
        com.evratix.common.injection.BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
        com.evratix.common.injection.BasePresenter_MembersInjector.injectPresenter(instance);
        com.evratix.thinksnsplus.base.PresenterRepositoryInjector.injectBaseDynamicRepository(instance, createDynamicRepository());
        // Gets a second, separate AuthRepository, not the one nested inside the comment
        // repository.
        BaseDynamicPresenter_MembersInjector.injectMAuthRepository(instance, createAuthRepository());
        return instance;
    }

    private AdvertDatabaseModule createAdvertDatabaseModule() {
        return new AdvertDatabaseModule(Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
    }

    private ContactProvider createContactProvider() {
        return new ContactProvider(Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
    }

    private SendDynamicDataBeanV2GreenDao createSendDynamicDataBeanV2GreenDao() {
        return new SendDynamicDataBeanV2GreenDao(Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
    }

    /**
     * Each call builds a completely new graph for the given activity.
     */
    @Override
    public void inject(VideoListActivity activity) {
        injectActivity(activity);
    }

    /**
     * Only Builder.build() calls this, after both arguments have been checked as non-null.
     */
    private DaggerVideoListComponent(VideoListPresenterModule videoListPresenterModuleParam, AppComponent appComponentParam) {
        this.module = videoListPresenterModuleParam;
        this.appComponent = appComponentParam;
    }

    /**
     * Both setters reject null right away with checkNotNull. build() throws IllegalStateException
     * naming whichever of the two was never set.
     */
    public static final class Builder {
        private VideoListPresenterModule module;

        private AppComponent appComponent;

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public VideoListComponent build() {
            Preconditions.checkBuilderRequirement(this.module, VideoListPresenterModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerVideoListComponent(this.module, this.appComponent);
        }

        public Builder setModule(VideoListPresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {
        }
    }
}
