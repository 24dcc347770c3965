/*
 * Dagger factory that builds BindOldAccountPresenter. It first calls the constructor with the
 * view, then injects the base-class members (context, injectPresenter, base dynamic repository)
 * and finally this class's four fields. Each call to get asks every provider once and returns a
 * new instance. The presenter is marked FragmentScoped in the scope metadata, and the component
 * enforces that scope. This factory does not cache anything itself.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.WalletBeanGreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class BindOldAccountPresenter_Factory implements Factory<BindOldAccountPresenter> {
    /**
     * Only the view is passed to the constructor; the six providers that follow feed field
     * injection.
     */
    private final Provider<BindOldAccountContract.View> rootViewProvider;
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;
    private final Provider<WalletBeanGreenDao> walletBeanGreenDaoProvider;

    public BindOldAccountPresenter_Factory(
            Provider<BindOldAccountContract.View> rootViewProvider,
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<UserInfoRepository> mUserInfoRepositoryProvider,
            Provider<AuthRepository> mAuthRepositoryProvider,
            Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider,
            Provider<WalletBeanGreenDao> mWalletBeanGreenDaoProvider) {
        this.rootViewProvider = rootViewProvider;
        this.contextProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.userInfoRepositoryProvider = mUserInfoRepositoryProvider;
        this.authRepositoryProvider = mAuthRepositoryProvider;
        this.userInfoBeanGreenDaoProvider = mUserInfoBeanGreenDaoProvider;
        this.walletBeanGreenDaoProvider = mWalletBeanGreenDaoProvider;
    }

    @Override
    public BindOldAccountPresenter get() {
        // The constructor runs before any field is set, so injected fields are still null inside
        // it.
        BindOldAccountPresenter instance = newInstance(rootViewProvider.get());
        // Base-class members are injected first, so the context is already set when this class's
        // own fields are assigned.
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        // These reuse the static setters of the members injector, so both ways of injecting assign
        // the same fields.
        BindOldAccountPresenter_MembersInjector.injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
        BindOldAccountPresenter_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
        BindOldAccountPresenter_MembersInjector.injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
        BindOldAccountPresenter_MembersInjector.injectWalletBeanGreenDao(instance, walletBeanGreenDaoProvider.get());
        // The returned presenter is fully injected, and no lifecycle method has been called on it.
        return instance;
    }

    /**
     * The arguments are passed on in the constructor's order. Their generic types differ, so a
     * swapped pair does not compile.
     */
    public static BindOldAccountPresenter_Factory create(Provider<BindOldAccountContract.View> rootViewProvider,
                                                         Provider<Application> mContextProvider,
                                                         Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                                         Provider<UserInfoRepository> mUserInfoRepositoryProvider,
                                                         Provider<AuthRepository> mAuthRepositoryProvider,
                                                         Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider,
                                                         Provider<WalletBeanGreenDao> mWalletBeanGreenDaoProvider) {
        return new BindOldAccountPresenter_Factory(rootViewProvider,
                mContextProvider,
                mBaseDynamicRepositoryProvider,
                mUserInfoRepositoryProvider,
                mAuthRepositoryProvider,
                mUserInfoBeanGreenDaoProvider,
                mWalletBeanGreenDaoProvider);
    }

    /**
     * Builds the presenter without field injection, so the caller must inject the members
     * afterwards, as get does.
     */
    public static BindOldAccountPresenter newInstance(BindOldAccountContract.View rootView) {
        return new BindOldAccountPresenter(rootView);
    }
}
