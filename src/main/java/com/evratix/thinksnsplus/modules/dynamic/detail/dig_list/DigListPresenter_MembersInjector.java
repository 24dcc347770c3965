/*
 * Fills the injectable fields of a DigListPresenter that already exists. injectMembers runs the
 * same setter sequence as the factory's get(): first the base-presenter context and hook, then the
 * repository shared through PresenterRepositoryInjector, then the four fields declared on
 * DigListPresenter. DigListPresenter_Factory also calls the static inject methods directly, so the
 * factory path and the members-injection path use one setter per field.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.FollowFansBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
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
public final class DigListPresenter_MembersInjector implements MembersInjector<DigListPresenter> {
    /**
     * Providers are held rather than values, so each injectMembers call fetches objects at that
     * moment; whether they are shared or new depends on the providers passed in.
     */
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<FollowFansBeanGreenDao> followFansBeanGreenDaoProvider;
    private final Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanV2GreenDaoProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider2;

    public DigListPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider, Provider<DynamicDetailBeanGreenDao> mDynamicDetailBeanV2GreenDaoProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider2) {
        contextProvider = mContextProvider;
        baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        followFansBeanGreenDaoProvider = mFollowFansBeanGreenDaoProvider;
        dynamicDetailBeanV2GreenDaoProvider = mDynamicDetailBeanV2GreenDaoProvider;
        userInfoRepositoryProvider = mUserInfoRepositoryProvider;
        baseDynamicRepositoryProvider2 = mBaseDynamicRepositoryProvider2;
    }

    @Override
    public void injectMembers(DigListPresenter instance) {
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        injectMFollowFansBeanGreenDao(instance, followFansBeanGreenDaoProvider.get());
        injectMDynamicDetailBeanV2GreenDao(instance, dynamicDetailBeanV2GreenDaoProvider.get());
        injectMUserInfoRepository(instance, userInfoRepositoryProvider.get());
        injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider2.get());
    }

    /**
     * Argument order must match the constructor: two parameters share the type
     * Provider<BaseDynamicRepository>, so swapping them compiles but sends each repository to the
     * other field.
     */
    public static MembersInjector<DigListPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider, Provider<DynamicDetailBeanGreenDao> mDynamicDetailBeanV2GreenDaoProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider2) {
        return new DigListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mFollowFansBeanGreenDaoProvider, mDynamicDetailBeanV2GreenDaoProvider, mUserInfoRepositoryProvider, mBaseDynamicRepositoryProvider2);
    }

    /**
     * The signature names the target field. The setter writes that field directly, so the field
     * cannot be private, and a null argument is stored as is.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.dig_list.DigListPresenter.mBaseDynamicRepository")
    public static void injectMBaseDynamicRepository(DigListPresenter instance, BaseDynamicRepository mBaseDynamicRepository) {
        instance.mBaseDynamicRepository = mBaseDynamicRepository;
    }

    /**
     * Stores the DynamicDetailBeanGreenDao in the field named mDynamicDetailBeanV2GreenDao, as the
     * signature string records.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.dig_list.DigListPresenter.mDynamicDetailBeanV2GreenDao")
    public static void injectMDynamicDetailBeanV2GreenDao(DigListPresenter instance, DynamicDetailBeanGreenDao mDynamicDetailBeanV2GreenDao) {
        instance.mDynamicDetailBeanV2GreenDao = mDynamicDetailBeanV2GreenDao;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.dig_list.DigListPresenter.mFollowFansBeanGreenDao")
    public static void injectMFollowFansBeanGreenDao(DigListPresenter instance, FollowFansBeanGreenDao mFollowFansBeanGreenDao) {
        instance.mFollowFansBeanGreenDao = mFollowFansBeanGreenDao;
    }

    /**
     * Like the other setters, it returns nothing and performs no check, so a later write simply
     * replaces an earlier one.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.dig_list.DigListPresenter.mUserInfoRepository")
    public static void injectMUserInfoRepository(DigListPresenter instance, UserInfoRepository mUserInfoRepository) {
        instance.mUserInfoRepository = mUserInfoRepository;
    }
}
