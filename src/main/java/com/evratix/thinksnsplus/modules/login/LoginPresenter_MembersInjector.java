/*
 * Dagger members injector for LoginPresenter. It sets the context, runs base-presenter setup, and
 * fills the dynamic repository, account DAO, verify-code repository and cache DAO fields.
 * LoginPresenterFactory also calls the static inject methods directly, so both paths set the same
 * fields in the same order. The fields are assigned directly, so LoginPresenter must keep them
 * visible to this package for this class to compile.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.AccountBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoginPresenter_MembersInjector
  implements MembersInjector<LoginPresenter>
{
  private final Provider<Application> contextProvider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private final Provider<AccountBeanGreenDao> accountBeanGreenDaoProvider;
  private final Provider<CacheDao> feedTypeGreenDaoProvider;
  private final Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;
  
  /**
   * The constructor takes the verify-code repository before the cache DAO, unlike the field order,
   * and create forwards arguments positionally, so callers must match this order.
   */
  public LoginPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<AccountBeanGreenDao> mAccountBeanGreenDaoProvider, Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider, Provider<CacheDao> mFeedTypeGreenDaoProvider)
  {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.accountBeanGreenDaoProvider = mAccountBeanGreenDaoProvider;
    this.vertifyCodeRepositoryProvider = mVertifyCodeRepositoryProvider;
    this.feedTypeGreenDaoProvider = mFeedTypeGreenDaoProvider;
  }
  
  public static MembersInjector<LoginPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<AccountBeanGreenDao> mAccountBeanGreenDaoProvider, Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider, Provider<CacheDao> mFeedTypeGreenDaoProvider)
  {
    return new LoginPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mAccountBeanGreenDaoProvider, mVertifyCodeRepositoryProvider, mFeedTypeGreenDaoProvider);
  }
  
  /**
   * Plain field assignment with no null check; a null argument simply leaves the field null.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.login.LoginPresenter.mAccountBeanGreenDao")
  public static void injectMAccountBeanGreenDao(LoginPresenter instance, AccountBeanGreenDao mAccountBeanGreenDao)
  {
    instance.mAccountBeanGreenDao = mAccountBeanGreenDao;
  }
  
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.login.LoginPresenter.mFeedTypeGreenDao")
  public static void injectMFeedTypeGreenDao(LoginPresenter instance, CacheDao mFeedTypeGreenDao)
  {
    instance.mFeedTypeGreenDao = mFeedTypeGreenDao;
  }
  
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.login.LoginPresenter.mVertifyCodeRepository")
  public static void injectMVertifyCodeRepository(LoginPresenter instance, VertifyCodeRepository mVertifyCodeRepository)
  {
    instance.mVertifyCodeRepository = mVertifyCodeRepository;
  }
  
  /**
   * Reads each provider once per call, so each injected presenter gets whatever its providers
   * return at that moment. The context is set before injectPresenter runs and the repository and
   * DAO fields after it, matching LoginPresenterFactory.get.
   */
  @Override
  public void injectMembers(LoginPresenter instance)
  {
    BasePresenter_MembersInjector.injectMContext(instance, this.contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, this.baseDynamicRepositoryProvider.get());
    // The account DAO, verify-code repository and cache DAO are set last, in that order. Nothing
    // here reads them, so their order among themselves does not change the result.
    injectMAccountBeanGreenDao(instance, this.accountBeanGreenDaoProvider.get());
    injectMVertifyCodeRepository(instance, this.vertifyCodeRepositoryProvider.get());
    injectMFeedTypeGreenDao(instance, this.feedTypeGreenDaoProvider.get());
  }
}
