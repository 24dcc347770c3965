/*
 * Wires the company-list screen. A Builder collects a CompanyListPresenterModule and an
 * AppComponent, the constructor turns them into a chain of providers, and inject writes a
 * presenter into a CompanyListFragment. The application and service manager come from the
 * AppComponent, the two repositories are built from those, and the view comes from the module.
 * Setting up the providers creates none of these objects; the presenter and everything it depends
 * on are first built when inject asks for the presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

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
public final class DaggerCompanyListPresenterComponent implements CompanyListPresenterComponent {
  private Provider<CompanyListContract.View> viewProvider;
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<ShopRepository> shopRepositoryProvider;
  private Provider<CompanyListPresenter> presenterProvider;
  private final DaggerCompanyListPresenterComponent component = this;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider has to be assigned before it is passed to a later create call. The statements
   * therefore run in dependency order: the view, application and service manager first, then the
   * repositories that need them, then the presenter that needs all four.
   */
  private void initialize(final CompanyListPresenterModule companyListPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = CompanyListViewFactory.create(companyListPresenterModuleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    this.shopRepositoryProvider = ShopRepositoryFactory.create(serviceManagerProvider);
    // DoubleCheck makes this provider build the presenter once and return that same instance
    // afterwards. Every fragment injected through one component therefore shares one presenter,
    // and the repositories and view are requested only on that first build.
    this.presenterProvider = DoubleCheck.provider(CompanyListPresenterFactory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(CompanyListFragment companySearchFragment) {
    injectCompanyListFragment(companySearchFragment);
  }

  @CanIgnoreReturnValue
  private CompanyListFragment injectCompanyListFragment(
      CompanyListFragment instance) {
    CompanyListFragmentMembersInjector.injectMCompanyListPresenter(instance, presenterProvider.get());
    return instance;
  }

  private DaggerCompanyListPresenterComponent(CompanyListPresenterModule companyListPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(companyListPresenterModuleParam, appComponentParam);
  }

  public static final class Builder {
    private CompanyListPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must have run before build. A missing module or app component throws
     * IllegalStateException here instead of failing later inside initialize.
     */
    public CompanyListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(module, CompanyListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompanyListPresenterComponent(module, appComponent);
    }

    public Builder module(CompanyListPresenterModule module) {
      // Rejects null at once with a NullPointerException, so build can only ever see an unset
      // field, never a null that was set on purpose.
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
      // Asks the app component on every get instead of keeping the result, and a null service
      // manager throws NullPointerException.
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
      // Same pattern as the service manager provider: the Application is read from the app
      // component on each call and a null result is rejected.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
