/*
 * Injects the fields of an existing BindOldAccountPresenter. injectMembers first sets the
 * base-class context, calls injectPresenter and sets the base dynamic repository, and then assigns
 * the presenter's four fields. The static inject methods each assign one field directly. They work
 * because the presenter declares those fields package-private in the same package, and the
 * presenter factory uses them too.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BindOldAccountPresenter_MembersInjector implements MembersInjector<BindOldAccountPresenter> {
    /**
     * This injector does not hold the view provider, because the view is a constructor argument
     * and is not injected into a field.
     */
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;
    private final Provider<WalletBeanGreenDao> walletBeanGreenDaoProvider;

    public BindOldAccountPresenter_MembersInjector(Provider<Application> mContextProvider,
                                                   Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                                   Provider<UserInfoRepository> mUserInfoRepositoryProvider,
                                                   Provider<AuthRepository> mAuthRepositoryProvider,
                                                   Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider,
                                                   Provider<WalletBeanGreenDao> mWalletBeanGreenDaoProvider) {
        this.contextProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.userInfoRepositoryProvider = mUserInfoRepositoryProvider;
        this.authRepositoryProvider = mAuthRepositoryProvider;
        this.userInfoBeanGreenDaoProvider = mUserInfoBeanGreenDaoProvider;
        this.walletBeanGreenDaoProvider = mWalletBeanGreenDaoProvider;
    }


    /**
     * Returns a new injector on each call, and the providers are only read later, when
     * injectMembers runs.
     */
    public static MembersInjector<BindOldAccountPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<UserInfoRepository> mUserInfoRepositoryProvider,
            Provider<AuthRepository> mAuthRepositoryProvider,
            Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider,
            Provider<WalletBeanGreenDao> mWalletBeanGreenDaoProvider) {
        return new BindOldAccountPresenter_MembersInjector(mContextProvider,
                mBaseDynamicRepositoryProvider,
                mUserInfoRepositoryProvider,
                mAuthRepositoryProvider,
                mUserInfoBeanGreenDaoProvider,
                mWalletBeanGreenDaoProvider);
    }

    @Override
    public void injectMembers(BindOldAccountPresenter instance) {
        // The base-class steps run first, which matches the order in the presenter factory. Each
        // provider's get is called once for each injection.
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
        injectAuthRepository(instance, authRepositoryProvider.get());
        injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
        injectWalletBeanGreenDao(instance, walletBeanGreenDaoProvider.get());
    }

    /**
     * The annotation names the exact field that this setter writes, in the form class name plus
     * field name.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.third_platform.bind.BindOldAccountPresenter.mUserInfoRepository")
    public static void injectUserInfoRepository(BindOldAccountPresenter instance, UserInfoRepository mUserInfoRepository) {
        // A direct assignment with no null check, so a null from the provider is stored as it is.
        instance.mUserInfoRepository = mUserInfoRepository;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.third_platform.bind.BindOldAccountPresenter.mAuthRepository")
    public static void injectAuthRepository(BindOldAccountPresenter instance, AuthRepository mAuthRepository) {
        // Sets the repository that handleAuthSuccess uses to clear and save the auth data.
        instance.mAuthRepository = mAuthRepository;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.third_platform.bind.BindOldAccountPresenter.mUserInfoBeanGreenDao")
    public static void injectUserInfoBeanGreenDao(BindOldAccountPresenter instance, UserInfoBeanGreenDao mUserInfoBeanGreenDao) {
        // Sets the DAO that stores the user returned on a successful bind.
        instance.mUserInfoBeanGreenDao = mUserInfoBeanGreenDao;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.third_platform.bind.BindOldAccountPresenter.mWalletBeanGreenDao")
    public static void injectWalletBeanGreenDao(BindOldAccountPresenter instance, WalletBeanGreenDao mWalletBeanGreenDao) {
        // Sets the DAO that stores the wallet, which is only used when the returned user has one.
        instance.mWalletBeanGreenDao = mWalletBeanGreenDao;
    }
}
