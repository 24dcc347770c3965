/*
 * Builds a BlackListPresenter. The constructor receives only the view; the context, the
 * repositories and the DAO are then written into fields, in the same steps
 * BlackListPresenter_MembersInjector uses. Every get call makes a new presenter, and any reuse
 * comes from whoever wraps this factory.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.FollowFansBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class BlackListPresenter_Factory implements Factory<BlackListPresenter> {
    /**
     * Providers are held rather than values, so nothing is fetched until get runs.
     */
    private final Provider<BlackListContract.View> rootViewProvider;
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<FollowFansBeanGreenDao> followFansBeanGreenDaoProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    /**
     * Each provider is stored as given; none is checked for null here.
     */
    public BlackListPresenter_Factory(Provider<BlackListContract.View> rootViewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider) {

        this.rootViewProvider = rootViewProvider;
        this.contextProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.followFansBeanGreenDaoProvider = mFollowFansBeanGreenDaoProvider;
        this.userInfoRepositoryProvider = mUserInfoRepositoryProvider;
    }

    public static BlackListPresenter_Factory create(Provider<BlackListContract.View> rootViewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
        return new BlackListPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mFollowFansBeanGreenDaoProvider, mUserInfoRepositoryProvider);

    }

    @Override
    public BlackListPresenter get() {
        // newInstance returns an object whose injected fields are still unset, so the lines below
        // must run before it is handed out.
        BlackListPresenter result = newInstance(rootViewProvider.get());

        // Base-class fields go first: the context, then injectPresenter, which takes no value.
        // Next comes PresenterRepositoryInjector's repository, then this class's own DAO and user
        // repository.
        BasePresenter_MembersInjector.injectMContext(result, contextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(result);
        PresenterRepositoryInjector.injectBaseDynamicRepository(result, baseDynamicRepositoryProvider.get());
        BlackListPresenter_MembersInjector.injectMFollowFansBeanGreenDao(result, followFansBeanGreenDaoProvider.get());
        BlackListPresenter_MembersInjector.injectMUserInfoRepository(result, userInfoRepositoryProvider.get());
        return result;
    }

    /**
     * Constructs the presenter without any field injection, so callers that use only this must set
     * the fields themselves.
     */
    public static BlackListPresenter newInstance(BlackListContract.View rootView) {
        return new BlackListPresenter(rootView);

    }

}
