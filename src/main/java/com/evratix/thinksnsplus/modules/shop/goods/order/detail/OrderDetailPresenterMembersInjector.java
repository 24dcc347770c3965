/*
 * Injects the fields of an existing OrderDetailPresenter from four providers. It sets the context,
 * runs the base injection step, then sets the dynamic repository, the shop repository and the
 * DynamicDetailBeanGreenDao, in the same order OrderDetailPresenterFactory.get uses. Its two
 * static setters write mShopRepository and mDynamicDetailBeanV2GreenDao directly and are also
 * called by that factory, so renaming or retyping those fields means changing the setters here.
 * The static create only wraps the constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderDetailPresenterMembersInjector
    implements MembersInjector<OrderDetailPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanProvider;

  public OrderDetailPresenterMembersInjector(
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanProvider) {
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.dynamicDetailBeanProvider = dynamicDetailBeanProvider;
  }

  public static MembersInjector<OrderDetailPresenter> create(
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanProvider) {
    return new OrderDetailPresenterMembersInjector(
        contextProvider,
        baseDynamicRepositoryProvider,
        shopRepositoryProvider,
        dynamicDetailBeanProvider);
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    // Each provider's get() runs once per injectMembers call. The base injectPresenter step takes
    // no dependency.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
    injectDynamicDetailBean(instance, dynamicDetailBeanProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailPresenter.mShopRepository")
  public static void injectShopRepository(
      OrderDetailPresenter instance, ShopRepository shopRepository) {
    // This is a plain field assignment, so the target field must be visible within this package.
    instance.mShopRepository = shopRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailPresenter.mDynamicDetailBeanV2GreenDao")
  public static void injectDynamicDetailBean(
      OrderDetailPresenter instance, DynamicDetailBeanGreenDao dynamicDetailBean) {
    // The parameter named dynamicDetailBean fills mDynamicDetailBeanV2GreenDao, the field recorded
    // in the signature above.
    instance.mDynamicDetailBeanV2GreenDao = dynamicDetailBean;
  }
}
