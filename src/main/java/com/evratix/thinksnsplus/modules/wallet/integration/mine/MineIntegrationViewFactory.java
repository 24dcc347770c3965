/*
 * Supplies the presenter's view by asking a MineIntegrationPresenterModule for it. Both get and
 * the static provideView call the module's provideView on every use, and checkNotNullFromProvides
 * turns a null result into a NullPointerException at that point.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MineIntegrationViewFactory implements Factory<MineIntegrationContract.View> {
  private final MineIntegrationPresenterModule presenterModule;

  public MineIntegrationViewFactory(MineIntegrationPresenterModule module) {
    presenterModule = module;
  }

  public static MineIntegrationViewFactory create(MineIntegrationPresenterModule module) {
    return new MineIntegrationViewFactory(module);
  }

  /**
   * DaggerMineIntegrationComponent.createPresenter calls this directly with its module, without
   * creating a factory instance.
   */
  public static MineIntegrationContract.View provideView(MineIntegrationPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }

  @Override
  public MineIntegrationContract.View get() {
    return provideView(presenterModule);
  }
}
