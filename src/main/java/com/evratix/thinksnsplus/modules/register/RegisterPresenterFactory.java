/*
 * Supplies RegisterPresenter instances to Dagger. The view goes through the constructor, and the
 * context, the base repository and the register presenter's own three dependencies are then set by
 * member injectors. The six providers are held from construction and read only inside get. Each
 * get call therefore asks every provider once and returns a new presenter, with no state kept
 * between calls. create and the constructor are interchangeable, and newInstance covers only the
 * constructor step.
 */
package com.evratix.thinksnsplus.modules.register;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a presenter from the view, then fills its fields in the order of
 * RegisterPresenter_MembersInjector.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.annotation.FragmentScope")
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
    /**
     * Providers are stored here, not resolved; nothing is fetched until get runs, so a provider
     * that fails only fails when a presenter is requested.
     */
    private final Provider<RegisterContract.View> rootViewProvider;
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;
    private final Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;
    private final Provider<CacheDao> feedTypeGreenDaoProvider;

    public RegisterPresenterFactory(Provider<RegisterContract.View> rootViewProvider, Provider<Application> contextProvider,
                                    Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                    Provider<UserInfoRepository> userInfoRepositoryProvider,
                                    Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider,
                                    Provider<CacheDao> feedTypeGreenDaoProvider) {
        this.rootViewProvider = rootViewProvider;
        this.contextProvider = contextProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        this.vertifyCodeRepositoryProvider = vertifyCodeRepositoryProvider;
        this.feedTypeGreenDaoProvider = feedTypeGreenDaoProvider;
    }

    /**
     * Order matters: the presenter must exist before any field can be set. The base-presenter
     * members (context, then the injectPresenter call) go in before the repository and the
     * register-specific fields, so code reached from injectPresenter already has the context but
     * not yet the repositories.
     */
    @Override
    public RegisterPresenter get() {
        RegisterPresenter instance = newInstance(rootViewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        // The base dynamic repository goes through the shared PresenterRepositoryInjector rather
        // than the register presenter's own injector.
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        RegisterPresenter_MembersInjector.injectMUserInfoRepository(instance, userInfoRepositoryProvider.get());
        RegisterPresenter_MembersInjector.injectMVertifyCodeRepository(instance, vertifyCodeRepositoryProvider.get());
        RegisterPresenter_MembersInjector.injectMFeedTypeGreenDao(instance, feedTypeGreenDaoProvider.get());
        return instance;
    }

    public static RegisterPresenterFactory create(Provider<RegisterContract.View> rootViewProvider,
                                                  Provider<Application> contextProvider,
                                                  Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                                  Provider<UserInfoRepository> userInfoRepositoryProvider,
                                                  Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider,
                                                  Provider<CacheDao> feedTypeGreenDaoProvider) {
        return new RegisterPresenterFactory(rootViewProvider, contextProvider, baseDynamicRepositoryProvider,
                userInfoRepositoryProvider, vertifyCodeRepositoryProvider, feedTypeGreenDaoProvider);
    }

    /**
     * Only the view is set here; a presenter built by this method alone has its context,
     * repositories and cache DAO unset until the member injectors run as in get.
     */
    public static RegisterPresenter newInstance(RegisterContract.View rootView) {
        return new RegisterPresenter(rootView);
    }
}
