/*
 * Dagger factory that builds a LoginPresenter from its view and then fills in its injected fields.
 * get asks each provider for a value and constructs the presenter with the view. It then sets the
 * context, runs base-presenter setup, and sets the dynamic repository and the three login-specific
 * fields through the members injectors. Each get call builds a new presenter; reuse comes only
 * from the wrapper the component puts around this factory.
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
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class LoginPresenterFactory
  implements Factory<LoginPresenter>
{
  private final Provider<Application> contextProvider;
  private final Provider<LoginContract.View> rootViewProvider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private final Provider<AccountBeanGreenDao> accountBeanGreenDaoProvider;
  private final Provider<CacheDao> feedTypeGreenDaoProvider;
  private final Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;
  
  /**
   * Parameters run view, context, repository, account DAO, verify-code repository, cache DAO,
   * which differs from the field order, and create forwards them positionally, so callers must
   * follow this order.
   */
  public LoginPresenterFactory(Provider<LoginContract.View> rootViewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<AccountBeanGreenDao> mAccountBeanGreenDaoProvider, Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider, Provider<CacheDao> mFeedTypeGreenDaoProvider)
  {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.accountBeanGreenDaoProvider = mAccountBeanGreenDaoProvider;
    this.vertifyCodeRepositoryProvider = mVertifyCodeRepositoryProvider;
    this.feedTypeGreenDaoProvider = mFeedTypeGreenDaoProvider;
  }
  
  public static LoginPresenterFactory create(Provider<LoginContract.View> rootViewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<AccountBeanGreenDao> mAccountBeanGreenDaoProvider, Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider, Provider<CacheDao> mFeedTypeGreenDaoProvider)
  {
    return new LoginPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mAccountBeanGreenDaoProvider, mVertifyCodeRepositoryProvider, mFeedTypeGreenDaoProvider);
  }
  
  /**
   * Only the view goes through the constructor; every other dependency is field-injected
   * afterwards, so the presenter returned here has those fields unset.
   */
  public static LoginPresenter newInstance(LoginContract.View rootView)
  {
    return new LoginPresenter(rootView);
  }
  
  @Override
  public LoginPresenter get()
  {
    LoginPresenter presenter = newInstance(this.rootViewProvider.get());
    // The context is set first and injectPresenter runs right after it, before the repository and
    // DAO fields are filled. Anything injectPresenter reads on the presenter can rely on the
    // context but not on the fields set below.
    BasePresenter_MembersInjector.injectMContext(presenter, this.contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(presenter);
    PresenterRepositoryInjector.injectBaseDynamicRepository(presenter, this.baseDynamicRepositoryProvider.get());
    LoginPresenter_MembersInjector.injectMAccountBeanGreenDao(presenter, this.accountBeanGreenDaoProvider.get());
    LoginPresenter_MembersInjector.injectMVertifyCodeRepository(presenter, this.vertifyCodeRepositoryProvider.get());
    LoginPresenter_MembersInjector.injectMFeedTypeGreenDao(presenter, this.feedTypeGreenDaoProvider.get());
    return presenter;
  }
}
