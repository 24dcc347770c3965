/*
 * Dagger component that injects AddGoodsAddressActivity with a presenter drawn from a provider
 * graph built once in the constructor. initialize chains the view, application, service manager,
 * repository and presenter providers, and wraps the presenter provider in DoubleCheck. As a
 * result, every inject call on one component instance hands out the same presenter. The
 * application and service manager are read from AppComponent lazily, each time their adapter
 * providers are asked.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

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
public final class DaggerAddGoodsAddressPresenterComponent implements AddGoodsAddressPresenterComponent {
  private final DaggerAddGoodsAddressPresenterComponent self = this;

  private Provider<AddGoodsAddressContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> repositoryProvider;

  private Provider<AddGoodsAddressPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order. The repository needs the service manager and
   * application providers, and the presenter needs the view, application and repository providers,
   * so each must exist before the one that takes it.
   */
  private void initialize(final AddGoodsAddressPresenterModule moduleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = AddGoodsAddressViewFactory.create(moduleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.repositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    // DoubleCheck builds the presenter on the first get and returns that instance afterwards, so
    // the view and repository are requested only once per component.
    this.presenterProvider = DoubleCheck.provider(AddGoodsAddressPresenterFactory.create(viewProvider, applicationProvider, repositoryProvider));
  }

  @CanIgnoreReturnValue
  private AddGoodsAddressActivity injectActivity(AddGoodsAddressActivity instance) {
    // A second inject, even into another activity, receives the same presenter as the first.
    BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AddGoodsAddressActivity activity) {
    injectActivity(activity);
  }

  private DaggerAddGoodsAddressPresenterComponent(AddGoodsAddressPresenterModule moduleParam,
      AppComponent appComponentParam) {

    initialize(moduleParam, appComponentParam);

  }

  /**
   * The setters throw NullPointerException on null, and build throws IllegalStateException naming
   * whichever of the two inputs was never set.
   */
  public static final class Builder {
    private AddGoodsAddressPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(AddGoodsAddressPresenterModule moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public AddGoodsAddressPresenterComponent build() {
      Preconditions.checkBuilderRequirement(module, AddGoodsAddressPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddGoodsAddressPresenterComponent(module, appComponent);
    }
  }

  /**
   * Adapts AppComponent.Application to a Provider. Each get calls AppComponent again and throws
   * NullPointerException if it returns null.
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
   * The same adapter for AppComponent.serviceManager, with the same null check on every get.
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
