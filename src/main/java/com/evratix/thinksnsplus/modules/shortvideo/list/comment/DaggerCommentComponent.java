/*
 * Wires the comment sheet. The builder takes the sheet's module and the app component. inject then
 * builds a presenter from the view that the module holds, a comment repository, and the
 * application and service manager taken from the app component. Each repository comes from a
 * private method that first creates it from the service manager and then sets its members, so the
 * chain runs from the auth repository to the user repository to the comment repository.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryMembersInjector;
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

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds the comment sheet's presenter over a comment repository whose user repository has its
 * auth repository. Nothing is cached: each inject builds a new graph.
 */
@DaggerGenerated
public final class DaggerCommentComponent implements CommentComponent {
    /**
     * Both fields are set once from the builder, and build has checked that neither is null.
     */
    private final CommentModule commentModule;
    private final AppComponent appComponent;

    private DaggerCommentComponent(CommentModule commentModule, AppComponent appComponent) {
        this.commentModule = commentModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private Application application() {
        // Fails with a null-pointer error if the app component has no Application; every context
        // and DAO below is built on this.
        return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }

    private AuthRepository createAuthRepository() {
        // A new auth repository is made on every call, and each DAO passed to it is a new instance
        // over the application.
        AuthRepository instance = ServiceRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        Application app = application();
        AuthRepositoryMembersInjector.injectContext(instance, app);
        AuthRepositoryMembersInjector.injectUserInfoBeanGreenDao(instance, new UserInfoBeanGreenDao(app));
        AuthRepositoryMembersInjector.injectDynamicDetailBeanV2GreenDao(instance, new DynamicDetailBeanGreenDao(app));
        AuthRepositoryMembersInjector.injectTopDynamicBeanGreenDao(instance, new ApiProvider(app));
        AuthRepositoryMembersInjector.injectDynamicToolBeanGreenDao(instance, new AdvertGreenDao(app));
        AuthRepositoryMembersInjector.injectDynamicCommentBeanGreenDao(instance, new DraftDao(app));
        AuthRepositoryMembersInjector.injectHotExcluedIdGreenDao(instance, new DatabaseHelper(app));
        AuthRepositoryMembersInjector.injectFeedTypeGreenDao(instance, new CacheDao(app));
        AuthRepositoryMembersInjector.injectDigedBeanGreenDao(instance, new AuthManager(app));
        AuthRepositoryMembersInjector.injectCommentedBeanGreenDao(instance, new AppConfigDao(app));
        AuthRepositoryMembersInjector.injectSystemConversationBeanGreenDao(instance, new ChatGreenDao(app));
        AuthRepositoryMembersInjector.injectRechargeSuccessBeanGreenDao(instance, new ContactProvider(app));
        AuthRepositoryMembersInjector.injectTopicListBeanGreenDao(instance, new AppDataModule(app));
        return instance;
    }

    private UserInfoRepository createUserInfoRepository() {
        // The user repository gets its auth repository through member injection after it is
        // created.
        UserInfoRepository instance = UserInfoRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        UserInfoRepositoryMembersInjector.injectMAuthRepository(instance, createAuthRepository());
        return instance;
    }

    private CommentRepository createCommentRepository() {
        // The presenter's user lookups go through the user repository set on this comment
        // repository.
        CommentRepository instance = CommentRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        CommentRepositoryInjector.injectUserInfoRepository(instance, createUserInfoRepository());
        return instance;
    }

    private BaseDynamicRepository createDynamicRepository() {
        // The dynamic repository gets the application as its context.
        BaseDynamicRepository instance = DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        BaseDynamicRepositoryInjector.injectMContext(instance, application());
        return instance;
    }

    private CommentPresenter createCommentPresenter() {
        // The constructor takes the module's view and a new comment repository. The context, the
        // presenter hook and a base dynamic repository are then set as members, all before the
        // presenter is returned to the fragment.
        CommentPresenter instance = new CommentPresenter(commentModule.provideCommentContractView(), createCommentRepository());
        com.evratix.common.injection.BasePresenter_MembersInjector.injectMContext(instance, application());
        com.evratix.common.injection.BasePresenter_MembersInjector.injectPresenter(instance);
        com.evratix.thinksnsplus.base.PresenterRepositoryInjector.injectBaseDynamicRepository(instance, createDynamicRepository());
        return instance;
    }

    /**
     * The presenter hands itself to the fragment as mPresenter when it is member-injected.
     */
    @Override
    public void inject(CommentFragment fragment) {
        // Each call gives the fragment a new presenter, replacing any earlier one.
        fragment.commentPresenter = createCommentPresenter();
    }

    public static final class Builder {
        private CommentModule commentModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder commentModule(CommentModule commentModule) {
            // A null module is rejected here at once, not later in build.
            this.commentModule = Preconditions.checkNotNull(commentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null app component is rejected here at once.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public CommentComponent build() {
            // Fails with an IllegalStateException that names the missing class when either part
            // was never set.
            Preconditions.checkBuilderRequirement(commentModule, CommentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCommentComponent(commentModule, appComponent);
        }
    }
}
