/*
 * Wires the goods-order screen. A builder collects a GoodsOrderPresenterModule and an
 * AppComponent, and the private constructor turns them into a chain of providers. inject then
 * hands the activity a presenter built from that chain. The view comes from the module, while the
 * Application and ServiceManager are pulled from AppComponent on each request and feed the dynamic
 * and shop repository factories. The presenter provider is wrapped in DoubleCheck, so every inject
 * on one component instance receives the same presenter. Call build only after both setters, or it
 * throws.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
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
public final class GoodsOrderComponentImpl implements GoodsOrderComponent {
  private final GoodsOrderComponentImpl self = this;

  private Provider<GoodsOrderContract.View> rootViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<GoodsOrderPresenter> presenterProvider;

  public static GoodsOrderComponentBuilder newBuilder() {
    return new GoodsOrderComponentBuilder();
  }

  private void initialize(
      final GoodsOrderPresenterModule goodsOrderPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Providers are assigned in dependency order because each factory below captures the current
    // value of the provider fields it receives. Moving a line above its inputs would pass null
    // providers.
    this.rootViewProvider =
        GoodsOrderViewFactory.create(goodsOrderPresenterModuleParam);
    this.applicationProvider =
        new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider =
        new ServiceManagerProvider(appComponentParam);
    this.baseDynamicRepositoryProvider =
        DynamicRepositoryFactory.create(
            serviceManagerProvider, applicationProvider);
    this.shopRepositoryProvider =
        ShopRepositoryFactory.create(serviceManagerProvider);
    // DoubleCheck memoises the first get() with double-checked locking. Later calls, from any
    // thread, return that instance without running the factory again.
    this.presenterProvider =
        DoubleCheck.provider(
            GoodsOrderPresenterFactory.create(
                rootViewProvider,
                applicationProvider,
                baseDynamicRepositoryProvider,
                shopRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private GoodsOrderActivity injectActivity(GoodsOrderActivity instance) {
    // The first inject creates the presenter here, which in turn resolves the view from the module
    // and both repositories.
    BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(GoodsOrderActivity activity) {
    injectActivity(activity);
  }

  private GoodsOrderComponentImpl(
      GoodsOrderPresenterModule goodsOrderPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(goodsOrderPresenterModuleParam, appComponentParam);

  }

  /**
   * Adapts AppComponent.serviceManager() to a Provider. The lookup repeats on every get(), and a
   * null result throws NullPointerException instead of being passed on.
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

  /**
   * Same adapter for the Application, which both the dynamic repository and the presenter context
   * draw from.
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

  public static final class GoodsOrderComponentBuilder {
    private GoodsOrderPresenterModule goodsOrderPresenterModule;

    private AppComponent appComponent;

    private GoodsOrderComponentBuilder() {
    }

    /**
     * Null is rejected here with NullPointerException, so a missing AppComponent is reported at
     * the setter call rather than in build.
     */
    public GoodsOrderComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have run, since checkBuilderRequirement throws IllegalStateException
     * naming the missing class. Each call builds a separate component with its own presenter.
     */
    public GoodsOrderComponent build() {
      Preconditions.checkBuilderRequirement(goodsOrderPresenterModule, GoodsOrderPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GoodsOrderComponentImpl(goodsOrderPresenterModule, appComponent);
    }

    public GoodsOrderComponentBuilder setGoodsOrderPresenterModule(GoodsOrderPresenterModule goodsOrderPresenterModule) {
      this.goodsOrderPresenterModule = Preconditions.checkNotNull(goodsOrderPresenterModule);
      return this;
    }
  }
}
