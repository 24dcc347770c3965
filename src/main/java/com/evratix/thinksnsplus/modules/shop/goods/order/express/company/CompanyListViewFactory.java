/*
 * Supplies the contract view by asking the held CompanyListPresenterModule for it on every get.
 * Nothing is cached, so each call reaches the module again.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CompanyListViewFactory implements Factory<CompanyListContract.View> {
  private final CompanyListPresenterModule module;

  public CompanyListViewFactory(CompanyListPresenterModule module) {
    this.module = module;
  }

  @Override
  public CompanyListContract.View get() {
    return provideView(module);
  }

  public static CompanyListViewFactory create(CompanyListPresenterModule module) {
    return new CompanyListViewFactory(module);
  }

  public static CompanyListContract.View provideView(CompanyListPresenterModule instance) {
    // A null from provideContractView is rejected here with a NullPointerException instead of
    // being passed on to the presenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
