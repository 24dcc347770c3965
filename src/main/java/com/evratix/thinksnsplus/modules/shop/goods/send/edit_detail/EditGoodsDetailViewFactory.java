package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the view that EditGoodsDetailPresenterModule holds.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class EditGoodsDetailViewFactory implements Factory<EditGoodsDetailContract.View> {
  private final EditGoodsDetailPresenterModule module;

  public EditGoodsDetailViewFactory(EditGoodsDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public EditGoodsDetailContract.View get() {
    return proxyGetView(module);
  }

  public static EditGoodsDetailViewFactory create(EditGoodsDetailPresenterModule module) {
    return new EditGoodsDetailViewFactory(module);
  }

  /** Proxies {@link EditGoodsDetailPresenterModule#provideContractView()}. */
  public static EditGoodsDetailContract.View proxyGetView(EditGoodsDetailPresenterModule instance) {
    // Calls provideContractView on every get. If the module returns null, this throws instead of building a
    // presenter with no view.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
