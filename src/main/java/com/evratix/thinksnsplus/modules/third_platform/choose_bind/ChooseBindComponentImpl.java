/*
 * Builds the choose-bind graph and injects its presenter into ChooseBindActivity. The Builder
 * requires a ChooseBindPresenterModule and an AppComponent, and initialize wires four providers
 * into a DoubleCheck-wrapped ChooseBindPresenterFactory. The view comes from the module, while
 * Application and ServiceManager are read from AppComponent through nested adapters, and the
 * latter two also feed DynamicRepositoryFactory.
 */
package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ChooseBindComponentImpl implements ChooseBindComponent {
  /**
   * Cached by DoubleCheck, so repeated inject calls on this component share one presenter.
   */
  private Provider<ChooseBindPresenter> chooseBindPresenterProvider;

  private Provider<ChooseBindContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final ChooseBindComponentImpl chooseBindComponentImpl = this;

  /**
   * Only Builder.build calls this, after it has verified both arguments.
   */
  private ChooseBindComponentImpl(ChooseBindPresenterModule chooseBindPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(chooseBindPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before it is passed to a later create call, otherwise that
   * factory would receive a null field.
   */
  private void initialize(final ChooseBindPresenterModule chooseBindPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Wraps the module, so the view is re-read and null-checked each time this provider is asked.
    this.viewProvider = ChooseBindViewFactory.create(chooseBindPresenterModuleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    // Uses the same Application and ServiceManager adapters that are also passed to the presenter
    // factory.
    this.baseDynamicRepositoryProvider =
        DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    // The presenter is constructed lazily on the first get, then cached.
    this.chooseBindPresenterProvider =
        DoubleCheck.provider(
            ChooseBindPresenterFactory.create(
                viewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  /**
   * Calling it again on the same component reuses the presenter built on the first call.
   */
  @Override
  public void inject(ChooseBindActivity injectData) {
    injectMembers(injectData);
  }

  /**
   * Triggers presenter creation on first use, then hands the presenter to
   * BaseActivityInjector.injectPresenter. The return value is not used by inject.
   */
  @CanIgnoreReturnValue
  private ChooseBindActivity injectMembers(ChooseBindActivity instance) {
    BaseActivityInjector.injectPresenter(instance, chooseBindPresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw on null immediately; build throws if either value was never set.
   */
  public static final class Builder {
    private ChooseBindPresenterModule chooseBindPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder chooseBindPresenterModule(ChooseBindPresenterModule chooseBindPresenterModule) {
      this.chooseBindPresenterModule = Preconditions.checkNotNull(chooseBindPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks run in order, so a Builder missing both values reports the presenter module first.
     */
    public ChooseBindComponent build() {
      Preconditions.checkBuilderRequirement(chooseBindPresenterModule, ChooseBindPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChooseBindComponentImpl(chooseBindPresenterModule, appComponent);
    }
  }

  /**
   * No caching: each get asks appComponent.Application() again and throws if it returns null.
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
   * Same pattern for appComponent.serviceManager(), re-read and null-checked on every get.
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
