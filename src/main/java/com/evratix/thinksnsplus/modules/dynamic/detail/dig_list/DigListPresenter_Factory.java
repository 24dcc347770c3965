/*
 * Builds a DigListPresenter in two stages: it constructs the presenter around the contract view,
 * then fills its fields from six further providers. Each get() pulls a value from every provider
 * and returns a new presenter. Nothing is cached here, so reuse within a scope depends on whatever
 * wraps this factory. The field setters come from BasePresenter_MembersInjector,
 * PresenterRepositoryInjector and DigListPresenter_MembersInjector, following the presenter's
 * class hierarchy from base class to subclass.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.FollowFansBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records FragmentScoped as the presenter's scope; the annotation itself adds no caching to get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class DigListPresenter_Factory implements Factory<DigListPresenter> {
    private final Provider<DigListContract.View> rootViewProvider;
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<FollowFansBeanGreenDao> followFansBeanGreenDaoProvider;
    private final Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanV2GreenDaoProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;
    /**
     * A second BaseDynamicRepository provider: the first feeds the field set through
     * PresenterRepositoryInjector, and this one feeds DigListPresenter's own
     * mBaseDynamicRepository field.
     */
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider2;

    public DigListPresenter_Factory(Provider<DigListContract.View> rootViewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider, Provider<DynamicDetailBeanGreenDao> mDynamicDetailBeanV2GreenDaoProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider2) {
        this.rootViewProvider = rootViewProvider;
        contextProvider = mContextProvider;
        baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        followFansBeanGreenDaoProvider = mFollowFansBeanGreenDaoProvider;
        dynamicDetailBeanV2GreenDaoProvider = mDynamicDetailBeanV2GreenDaoProvider;
        userInfoRepositoryProvider = mUserInfoRepositoryProvider;
        baseDynamicRepositoryProvider2 = mBaseDynamicRepositoryProvider2;
    }

    @Override
    public DigListPresenter get() {
        // Construction comes first because the setters below need an existing instance; only the
        // view passes through the constructor.
        DigListPresenter instance = newInstance(rootViewProvider.get());
        // Base-class fields are set before subclass fields, so the DigListPresenter setters at the
        // end run after mContext and the shared repository are in place.
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        DigListPresenter_MembersInjector.injectMFollowFansBeanGreenDao(instance, followFansBeanGreenDaoProvider.get());
        DigListPresenter_MembersInjector.injectMDynamicDetailBeanV2GreenDao(instance, dynamicDetailBeanV2GreenDaoProvider.get());
        DigListPresenter_MembersInjector.injectMUserInfoRepository(instance, userInfoRepositoryProvider.get());
        DigListPresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider2.get());
        return instance;
    }

    public static DigListPresenter_Factory create(Provider<DigListContract.View> rootViewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider, Provider<DynamicDetailBeanGreenDao> mDynamicDetailBeanV2GreenDaoProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider2) {
        return new DigListPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mFollowFansBeanGreenDaoProvider, mDynamicDetailBeanV2GreenDaoProvider, mUserInfoRepositoryProvider, mBaseDynamicRepositoryProvider2);
    }

    /**
     * Builds a presenter with only its view and no injected fields; a caller that uses this
     * directly must fill the fields itself, for example through DigListPresenter_MembersInjector.
     */
    public static DigListPresenter newInstance(DigListContract.View rootView) {
        return new DigListPresenter(rootView);
    }
}
