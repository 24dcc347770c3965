/*
 * Dagger factory exposing AddGoodsAddressPresenterModule.provideContractView as the view binding.
 * get delegates to the static provideView, which throws NullPointerException if the module returns
 * null, so the failure surfaces when the view is first requested.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddGoodsAddressViewFactory implements Factory<AddGoodsAddressContract.View> {
  private final AddGoodsAddressPresenterModule module;

  public AddGoodsAddressViewFactory(AddGoodsAddressPresenterModule module) {
    this.module = module;
  }

  @Override
  public AddGoodsAddressContract.View get() {
    return provideView(module);
  }

  /**
   * Equivalent to the constructor; DaggerAddGoodsAddressPresenterComponent.initialize calls it.
   */
  public static AddGoodsAddressViewFactory create(AddGoodsAddressPresenterModule module) {
    return new AddGoodsAddressViewFactory(module);
  }

  /**
   * Proxies {@link AddGoodsAddressPresenterModule#provideContractView()}.
   */
  public static AddGoodsAddressContract.View provideView(AddGoodsAddressPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
