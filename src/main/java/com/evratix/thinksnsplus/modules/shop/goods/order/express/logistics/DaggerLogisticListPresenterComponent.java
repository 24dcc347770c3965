/*
 * Wires the logistics-list screen. A Builder collects a LogisticListPresenterModule and an
 * AppComponent, and the constructor turns them into providers for the view, application, service
 * manager, dynamic and shop repositories, and the presenter. inject then writes the presenter into
 * a LogisticListFragment. Only providers are created up front; the presenter, its repositories and
 * its view are first built when inject asks for the presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerLogisticListPresenterComponent implements LogisticListPresenterComponent {
  private Provider<LogisticListContract.View> viewProvider;
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<ShopRepository> shopRepositoryProvider;
  private Provider<LogisticListPresenter> presenterProvider;
  private final DaggerLogisticListPresenterComponent component = this;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order because each create call captures the providers already
   * assigned. Moving the presenter line above the repository lines would pass null providers into
   * LogisticListPresenterFactory.create.
   */
  private void initialize(final LogisticListPresenterModule logisticListPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = LogisticListViewFactory.create(logisticListPresenterModuleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    this.shopRepositoryProvider = ShopRepositoryFactory.create(serviceManagerProvider);
    // DoubleCheck caches the first presenter this factory builds and returns that same one
    // afterwards. All fragments injected through one component share a presenter, and the
    // repository and view providers are asked only once, on that first build.
    this.presenterProvider = DoubleCheck.provider(LogisticListPresenterFactory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(LogisticListFragment logisticListFragment) {
    injectLogisticListFragment(logisticListFragment);
  }

  @CanIgnoreReturnValue
  private LogisticListFragment injectLogisticListFragment(LogisticListFragment instance) {
    // The presenter comes from the cached provider, so a second inject on any fragment receives
    // the presenter built for the first.
    LogisticListFragmentMembersInjector.injectMLogisticListPresenter(instance, presenterProvider.get());
    return instance;
  }

  private DaggerLogisticListPresenterComponent(LogisticListPresenterModule logisticListPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(logisticListPresenterModuleParam, appComponentParam);
  }

  public static final class Builder {
    private LogisticListPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either module or appComponent was never set, before any
     * provider is created.
     */
    public LogisticListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(module, LogisticListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLogisticListPresenterComponent(module, appComponent);
    }

    public Builder module(LogisticListPresenterModule module) {
      // A null argument throws NullPointerException here rather than being stored.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static final class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Not cached: each get goes back to the app component, and a null service manager is
      // rejected with NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Reads the Application from the app component on every call; a null result throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
