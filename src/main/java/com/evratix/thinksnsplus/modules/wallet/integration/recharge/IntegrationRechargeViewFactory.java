/*
 * Gives Dagger the presenter's view by delegating to
 * IntegrationRechargePresenterModule.provideIntegrationRechargeContractView. The component calls
 * the static provideView; get() is the provider form, using the stored module.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IntegrationRechargeViewFactory implements Factory<IntegrationRechargeContract.View> {
  private final IntegrationRechargePresenterModule module;

  public IntegrationRechargeViewFactory(IntegrationRechargePresenterModule module) {
    this.module = module;
  }

  public static IntegrationRechargeViewFactory create(IntegrationRechargePresenterModule module) {
    return new IntegrationRechargeViewFactory(module);
  }

  public static IntegrationRechargeContract.View provideView(IntegrationRechargePresenterModule module) {
    // checkNotNullFromProvides throws if the module returns null, so callers of this method never
    // receive a null view.
    return Preconditions.checkNotNullFromProvides(module.provideIntegrationRechargeContractView());
  }

  @Override
  public IntegrationRechargeContract.View get() {
    return provideView(module);
  }
}
