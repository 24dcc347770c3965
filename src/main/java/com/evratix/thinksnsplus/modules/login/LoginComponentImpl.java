/*
 * Dagger component that builds the login presenter graph from a LoginPresenterModule and an
 * AppComponent, and injects the presenter into LoginActivity. The Builder checks both inputs, the
 * private constructor runs initialize once to wire the providers, and inject later pulls the
 * presenter from the cached provider. Application and ServiceManager are read from the
 * AppComponent each time a provider is asked. The LoginPresenter is created once per component
 * instance and then reused.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Application;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.db.local.dao.AccountBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.AccountBeanGreenDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.DigProvider;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ServiceBackedRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginComponentImpl
  implements LoginComponent
{
  private Provider<Application> applicationProvider;
  private Provider<LoginPresenter> loginPresenterProvider;
  private final LoginComponentImpl loginComponent = this;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<AccountBeanGreenDao> accountBeanGreenDaoProvider;
  private Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;
  private Provider<CacheDao> feedTypeGreenDaoProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<LoginContract.View> viewProvider;
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  /**
   * Assigns providers in dependency order, because each provider built here is passed to later
   * factories. The serviceManager and application providers must be set before the repository and
   * DAO factories that take them, and all six inputs before the presenter factory. Moving a line
   * up would hand a null provider to a factory.
   */
  private void initialize(final LoginPresenterModule loginPresenterModule, final AppComponent appComponent)
  {
    this.viewProvider = LoginViewFactory.create(loginPresenterModule);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponent);
    this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(this.serviceManagerProvider, this.applicationProvider);
    this.accountBeanGreenDaoProvider = AccountBeanGreenDaoFactory.create(this.applicationProvider);
    this.vertifyCodeRepositoryProvider = ServiceBackedRepositoryFactory.create(this.serviceManagerProvider);
    this.feedTypeGreenDaoProvider = DigProvider.create(this.applicationProvider);
    // DoubleCheck makes the first get build and inject a presenter and every later get return that
    // same instance, so repeated inject calls on this component share one presenter.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(this.viewProvider, this.applicationProvider, this.baseDynamicRepositoryProvider, this.accountBeanGreenDaoProvider, this.vertifyCodeRepositoryProvider, this.feedTypeGreenDaoProvider));
  }
  
  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private LoginActivity injectMembers(LoginActivity instance)
  {
    // The presenter, and everything its factory pulls from the other providers, is first created
    // here when an activity is injected, not in initialize.
    BaseActivityInjector.injectPresenter(instance, this.loginPresenterProvider.get());
    return instance;
  }
  
  @Override
  public void inject(LoginActivity activity)
  {
    injectMembers(activity);
  }
  
  public static final class Builder
  {
    private LoginPresenterModule loginPresenterModule;
    private AppComponent appComponent;
    
    public Builder appComponent(AppComponent appComponent)
    {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    public LoginComponent build()
    {
      // Throws IllegalStateException if either setter was not called, so no component is built
      // without its view module or app component.
      Preconditions.checkBuilderRequirement(this.loginPresenterModule, LoginPresenterModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new LoginComponentImpl(this.loginPresenterModule, this.appComponent);
    }
    
    public Builder loginPresenterModule(LoginPresenterModule loginPresenterModule)
    {
      this.loginPresenterModule = Preconditions.checkNotNull(loginPresenterModule);
      return this;
    }
    
    private Builder()
    {
    }
  }
  
  private static final class ApplicationProvider
    implements Provider<Application>
  {
    private final AppComponent appComponent;
    
    ApplicationProvider(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }
    
    @Override
    public Application get()
    {
      // Asks the AppComponent on every get and throws if it returns null, instead of caching the
      // result.
      return Preconditions.checkNotNullFromComponent(this.appComponent.Application());
    }
  }
  
  private static final class ServiceManagerProvider
    implements Provider<ServiceManager>
  {
    private final AppComponent appComponent;
    
    ServiceManagerProvider(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }
    
    @Override
    public ServiceManager get()
    {
      return Preconditions.checkNotNullFromComponent(this.appComponent.serviceManager());
    }
  }
  
  private LoginComponentImpl(LoginPresenterModule loginPresenterModule, AppComponent appComponent)
  {
    initialize(loginPresenterModule, appComponent);
  }
}
