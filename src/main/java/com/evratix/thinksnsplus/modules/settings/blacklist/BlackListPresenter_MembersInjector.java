/*
 * Fills the injectable fields of an already constructed BlackListPresenter from four providers:
 * the base-class context, the dynamic repository set through PresenterRepositoryInjector, and this
 * class's follow/fans DAO and user info repository. The view is not among them, since it arrives
 * through the constructor.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.FollowFansBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BlackListPresenter_MembersInjector implements MembersInjector<BlackListPresenter> {
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<FollowFansBeanGreenDao> followFansBeanGreenDaoProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public BlackListPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider,Provider<UserInfoRepository> mUserInfoRepositoryProvider) {

        this.contextProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.followFansBeanGreenDaoProvider = mFollowFansBeanGreenDaoProvider;
        this.userInfoRepositoryProvider=mUserInfoRepositoryProvider;

    }

    /**
     * Returns a fresh injector each time; no provider is read until injectMembers runs.
     */
    public static MembersInjector<BlackListPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider,Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
        return new BlackListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mFollowFansBeanGreenDaoProvider,mUserInfoRepositoryProvider);

    }

    @Override
    public void injectMembers(BlackListPresenter instance) {
        // Superclass fields are set before subclass fields. Each provider is asked once per call,
        // so injecting twice stores whatever each provider returns on that second call.
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        // Receives only the instance, with no provider value.
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        injectMFollowFansBeanGreenDao(instance, followFansBeanGreenDaoProvider.get());
        injectMUserInfoRepository(instance,userInfoRepositoryProvider.get());
    }

    /**
     * The two string parts join into the fully qualified name of the field this setter writes.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.settings.blacklist.BlackListPresenter" +
            ".mFollowFansBeanGreenDao")
    public static void injectMFollowFansBeanGreenDao(BlackListPresenter instance, FollowFansBeanGreenDao mFollowFansBeanGreenDao) {
        // A plain assignment to a non-private field; a null argument is stored as is.
        instance.mFollowFansBeanGreenDao = mFollowFansBeanGreenDao;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.settings.blacklist.BlackListPresenter" +
            ".mUserInfoRepository")
    public static void injectMUserInfoRepository(BlackListPresenter instance, UserInfoRepository mUserInfoRepository) {
        // The same pattern, for the user info repository field.
        instance.mUserInfoRepository = mUserInfoRepository;
    }
}
