/*
 * Creates a new OrderDetailPresenter on each get(). The view provider supplies the single
 * constructor argument. Then the context, the base injection step, the dynamic repository, the
 * shop repository and the DynamicDetailBeanGreenDao are written into the instance in that order.
 * The two order-detail field writes reuse the static setters of
 * OrderDetailPresenterMembersInjector, so both creation paths set those fields identically. No
 * instance is cached here; OrderDetailComponentImpl adds that with DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
@QualifierMetadata
public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderDetailContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanProvider;

  public OrderDetailPresenterFactory(
      Provider<OrderDetailContract.View> rootViewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.dynamicDetailBeanProvider = dynamicDetailBeanProvider;
  }

  /**
   * Fields filled after construction are still unset while the constructor runs.
   */
  public static OrderDetailPresenter newOrderDetailPresenter(OrderDetailContract.View rootView) {
    return new OrderDetailPresenter(rootView);
  }

  @Override
  public OrderDetailPresenter get() {
    // Every provider is queried anew, so each call yields a distinct presenter.
    OrderDetailPresenter instance = newOrderDetailPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    OrderDetailPresenterMembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    // The DAO lands in the presenter's mDynamicDetailBeanV2GreenDao field through the members
    // injector's setter.
    OrderDetailPresenterMembersInjector.injectDynamicDetailBean(instance, dynamicDetailBeanProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor: view, context, dynamic repository, shop repository,
   * DAO.
   */
  public static OrderDetailPresenterFactory create(
      Provider<OrderDetailContract.View> rootViewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanProvider) {
    return new OrderDetailPresenterFactory(
        rootViewProvider,
        contextProvider,
        baseDynamicRepositoryProvider,
        shopRepositoryProvider,
        dynamicDetailBeanProvider);
  }
}
