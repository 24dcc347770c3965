/*
 * Builds the dependency graph for the find-password screen and injects its presenter into the
 * activity. The builder collects a presenter module and the app-wide component, and refuses to
 * build unless both are set. The constructor then wires the providers once. The view comes from
 * the module, and the Application and ServiceManager are read from the app component. Two
 * repositories are built on top of those, and the presenter combines all four. inject asks the
 * presenter provider for an instance and hands it to the activity through the shared base
 * injector.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;
import com.evratix.thinksnsplus.data.source.repository.CommonRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFindPasswordComponent implements FindPasswordComponent {
  private Provider<FindPasswordContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so it holds at most one presenter for the lifetime of this component.
   */
  private Provider<FindPasswordPresenter> presenterProvider;

  private final DaggerFindPasswordComponent findPasswordComponent = this;

  /**
   * Private, so instances come only from the builder, which has already rejected missing or null
   * inputs.
   */
  private DaggerFindPasswordComponent(FindPasswordPresenterModule findPasswordPresenterModuleParam, AppComponent appComponentParam) {
    initialize(findPasswordPresenterModuleParam, appComponentParam);
  }

  public static FindPasswordComponentBuilder builder() {
    return new FindPasswordComponentBuilder();
  }

  /**
   * Order matters: each factory captures the provider references passed to it at creation, so a
   * provider must be assigned before any factory that takes it; for example, the dynamic
   * repository needs the service manager and application providers already set.
   */
  private void initialize(final FindPasswordPresenterModule findPasswordPresenterModuleParam, final AppComponent appComponentParam) {
    this.viewProvider = FindPasswordPresenterModule_ViewFactory.create(findPasswordPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.dynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    this.commonRepositoryProvider = CommonRepositoryFactory.create(serviceManagerProvider);
    // DoubleCheck caches lazily: the first get builds the presenter, and later gets on this
    // component return that same instance.
    this.presenterProvider = DoubleCheck.provider(FindPasswordPresenter_Factory.create(viewProvider, applicationProvider, dynamicRepositoryProvider, commonRepositoryProvider));
  }

  @Override
  public void inject(FindPasswordActivity activity) {
    injectFindPasswordActivity(activity);
  }

  @CanIgnoreReturnValue
  private FindPasswordActivity injectFindPasswordActivity(FindPasswordActivity instance) {
    // The first get here is when the presenter, and through it the view, application and
    // repositories, is actually created.
    BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build; calling a setter twice keeps the last value.
   */
  public static final class FindPasswordComponentBuilder {
    private FindPasswordPresenterModule findPasswordPresenterModule;

    private AppComponent appComponent;

    private FindPasswordComponentBuilder() {
    }

    public FindPasswordComponent build() {
      // Throws IllegalStateException when a required input was never set.
      Preconditions.checkBuilderRequirement(findPasswordPresenterModule, FindPasswordPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFindPasswordComponent(findPasswordPresenterModule, appComponent);
    }

    public FindPasswordComponentBuilder findPasswordPresenterModule(FindPasswordPresenterModule findPasswordPresenterModule) {
      // A null argument fails here with NullPointerException, at the setter rather than later at
      // build.
      this.findPasswordPresenterModule = Preconditions.checkNotNull(findPasswordPresenterModule);
      return this;
    }

    public FindPasswordComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's Application accessor to a Provider; each get asks the app component
   * again, with no caching here.
   */
  private static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws NullPointerException if the app component returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  /**
   * Same adapter pattern for the ServiceManager accessor.
   */
  private static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
