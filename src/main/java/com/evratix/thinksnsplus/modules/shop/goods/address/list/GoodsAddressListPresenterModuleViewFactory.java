/*
 * Supplies the GoodsAddressListContract.View that a GoodsAddressListPresenterModule holds. Each
 * get asks the module through provideContractView and refuses a null answer.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoodsAddressListPresenterModuleViewFactory implements Factory<GoodsAddressListContract.View> {
  /**
   * The module is stored instead of the view, so the view is read from the module on every get
   * call.
   */
  private final GoodsAddressListPresenterModule module;

  public GoodsAddressListPresenterModuleViewFactory(GoodsAddressListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsAddressListContract.View get() {
    return proxyProvideView(module);
  }

  public static GoodsAddressListPresenterModuleViewFactory create(GoodsAddressListPresenterModule module) {
    return new GoodsAddressListPresenterModuleViewFactory(module);
  }

  public static GoodsAddressListContract.View proxyProvideView(GoodsAddressListPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if provideContractView returns null.
    // This stops a null view before it reaches the presenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
