/*
 * Supplies the AreaListContract.View held by an AreaListPresenterModule. It asks the module again
 * on every get and rejects a null result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AreaListPresenterModuleViewFactory implements Factory<AreaListContract.View> {
  private final AreaListPresenterModule module;

  /**
   * The factory keeps the module rather than the view, so provideContractView runs each time get
   * is called.
   */
  public AreaListPresenterModuleViewFactory(AreaListPresenterModule module) {
    this.module = module;
  }

  @Override
  public AreaListContract.View get() {
    return proxyProvideView(module);
  }

  public static AreaListPresenterModuleViewFactory create(AreaListPresenterModule module) {
    return new AreaListPresenterModuleViewFactory(module);
  }

  public static AreaListContract.View proxyProvideView(AreaListPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null. A
    // module without a view therefore fails here instead of passing null into the presenter
    // constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
