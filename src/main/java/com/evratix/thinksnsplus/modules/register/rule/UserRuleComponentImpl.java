/*
 * Connects a UserRuleActivity to one UserRulePresenter built from a UserRulePresenterModule and an
 * AppComponent. The Builder checks that both inputs are present, and the constructor then runs
 * initialize, which chains the providers. The view comes from the module, and the Application and
 * ServiceManager come from the AppComponent. The dynamic repository is built from those two, and
 * the presenter provider takes the view, the Application and the repository. Nothing is created
 * until inject asks presenterProvider for a presenter.
 */
package com.evratix.thinksnsplus.modules.register.rule;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class UserRuleComponentImpl implements UserRuleComponent {
  private Provider<UserRuleContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> remoteDataSourceProvider;

  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private Provider<UserRulePresenter> presenterProvider;

  private final UserRuleComponentImpl userRuleComponent = this;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: dynamicRepositoryProvider is built from
   * remoteDataSourceProvider and applicationProvider, and presenterProvider from three earlier
   * fields. Moving a line up would hand a null provider to the factory that uses it.
   */
  private void initialize(final UserRulePresenterModule userRulePresenterModule,
      final AppComponent appComponent) {
    this.viewProvider = UserRuleViewFactory.create(userRulePresenterModule);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.remoteDataSourceProvider = new ServiceManagerProvider(appComponent);
    this.dynamicRepositoryProvider = DynamicRepositoryFactory.create(remoteDataSourceProvider, applicationProvider);
    // DoubleCheck keeps the first presenter built and returns it on every later get. As a result,
    // each component instance creates exactly one presenter, and the view, Application and
    // repository are each fetched once for it.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(UserRulePresenterFactory.create(viewProvider, applicationProvider, dynamicRepositoryProvider));
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private UserRuleActivity injectUserRuleActivity(UserRuleActivity instance) {
    // The first injection builds the presenter. Any later injection through this same component,
    // even into another activity instance, receives that same presenter.
    com.evratix.common.base.BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(UserRuleActivity userRuleActivity) {
    injectUserRuleActivity(userRuleActivity);
  }

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked that both arguments were set.
   */
  private UserRuleComponentImpl(UserRulePresenterModule userRulePresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(userRulePresenterModuleParam, appComponentParam);

  }

  public static final class Builder {
    private UserRulePresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(UserRulePresenterModule module) {
      // checkNotNull throws at once on null, so a bad argument fails at this call and not later in
      // build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserRuleComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called,
      // naming the missing type.
      Preconditions.checkBuilderRequirement(module, UserRulePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserRuleComponentImpl(module, appComponent);
    }
  }

  /**
   * Asks the AppComponent on every get and keeps nothing. checkNotNullFromComponent throws if the
   * AppComponent returns null.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  /**
   * Works like ApplicationProvider but for the ServiceManager: there is no caching, and a null
   * from the AppComponent throws.
   */
  private static final class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
