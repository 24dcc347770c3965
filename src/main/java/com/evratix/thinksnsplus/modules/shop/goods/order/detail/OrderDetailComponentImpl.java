/*
 * Wires the order-detail screen like the goods-order component, with one extra dependency: a
 * DynamicDetailBeanGreenDao built from the Application provider. The builder needs an
 * OrderDetailPresenterModule and an AppComponent. initialize creates the view, Application and
 * ServiceManager providers, and feeds them to the dynamic repository, shop repository and DAO
 * factories. It then wraps the presenter factory in DoubleCheck, so every inject on one component
 * instance shares a single presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepositoryFactory;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDaoFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderDetailComponentImpl implements OrderDetailPresenterComponent {
  private final OrderDetailComponentImpl self = this;

  private Provider<OrderDetailContract.View> rootViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanProvider;

  private Provider<OrderDetailPresenter> presenterProvider;

  public static OrderDetailComponentBuilder newBuilder() {
    return new OrderDetailComponentBuilder();
  }

  private void initialize(
      final OrderDetailPresenterModule orderDetailPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Order matters because each create call captures the current value of the provider fields it
    // receives. A provider must be assigned before any line that uses it.
    this.rootViewProvider =
        OrderDetailViewFactory.create(orderDetailPresenterModuleParam);
    this.applicationProvider =
        new OrderDetailApplicationProvider(appComponentParam);
    this.serviceManagerProvider =
        new OrderDetailServiceManagerProvider(appComponentParam);
    this.baseDynamicRepositoryProvider =
        DynamicRepositoryFactory.create(
            serviceManagerProvider, applicationProvider);
    this.shopRepositoryProvider =
        ShopRepositoryFactory.create(serviceManagerProvider);
    // The DAO depends only on the Application, not on the ServiceManager.
    this.dynamicDetailBeanProvider =
        DynamicDetailBeanGreenDaoFactory.create(applicationProvider);
    // DoubleCheck runs the factory at most once and returns that presenter afterwards, even under
    // concurrent calls.
    this.presenterProvider =
        DoubleCheck.provider(
            OrderDetailPresenterFactory.create(
                rootViewProvider,
                applicationProvider,
                baseDynamicRepositoryProvider,
                shopRepositoryProvider,
                dynamicDetailBeanProvider));
  }

  @CanIgnoreReturnValue
  private OrderDetailActivity injectActivity(OrderDetailActivity instance) {
    // The first inject creates the presenter, pulling the view from the module and the
    // repositories and DAO through their providers. Later injects reuse it.
    BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectActivity(activity);
  }

  private OrderDetailComponentImpl(
      OrderDetailPresenterModule orderDetailPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(orderDetailPresenterModuleParam, appComponentParam);

  }

  /**
   * Looks up the ServiceManager from AppComponent on every get(). A null from the component
   * becomes a NullPointerException here.
   */
  private static final class OrderDetailServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    OrderDetailServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  /**
   * Same pattern for the Application, which the dynamic repository, the DAO and the presenter
   * context all draw from.
   */
  private static final class OrderDetailApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    OrderDetailApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class OrderDetailComponentBuilder {
    private OrderDetailPresenterModule orderDetailPresenterModule;

    private AppComponent appComponent;

    private OrderDetailComponentBuilder() {
    }

    /**
     * Rejects null immediately, so the error points at the caller rather than at build.
     */
    public OrderDetailComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped. Otherwise it returns a new
     * component, and with it a new presenter cache.
     */
    public OrderDetailPresenterComponent build() {
      Preconditions.checkBuilderRequirement(orderDetailPresenterModule, OrderDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OrderDetailComponentImpl(orderDetailPresenterModule, appComponent);
    }

    public OrderDetailComponentBuilder setOrderDetailPresenterModule(OrderDetailPresenterModule orderDetailPresenterModule) {
      this.orderDetailPresenterModule = Preconditions.checkNotNull(orderDetailPresenterModule);
      return this;
    }
  }
}
