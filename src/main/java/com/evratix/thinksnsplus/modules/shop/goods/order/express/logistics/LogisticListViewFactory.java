/*
 * Hands out the contract view by calling provideContractView on the held
 * LogisticListPresenterModule at every get. No result is kept, so each call reaches the module
 * anew.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LogisticListViewFactory implements Factory<LogisticListContract.View> {
  private final LogisticListPresenterModule module;

  public LogisticListViewFactory(LogisticListPresenterModule module) {
    this.module = module;
  }

  @Override
  public LogisticListContract.View get() {
    return provideView(module);
  }

  public static LogisticListViewFactory create(LogisticListPresenterModule module) {
    return new LogisticListViewFactory(module);
  }

  public static LogisticListContract.View provideView(LogisticListPresenterModule instance) {
    // If the module returns null, a NullPointerException is thrown here before the value can reach
    // the presenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
