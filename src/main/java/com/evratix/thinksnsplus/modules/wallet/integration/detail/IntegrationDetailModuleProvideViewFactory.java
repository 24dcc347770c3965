/*
 * Passes the module's view to whoever needs it, either as a Factory or through the static
 * provideView. Both paths reject a null view with NullPointerException.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IntegrationDetailModuleProvideViewFactory implements Factory<IntegrationDetailContract.View> {
  private final IntegrationDetailPresenterModule integrationDetailPresenterModule;

  public IntegrationDetailModuleProvideViewFactory(IntegrationDetailPresenterModule integrationDetailPresenterModule) {
    this.integrationDetailPresenterModule = integrationDetailPresenterModule;
  }

  public static IntegrationDetailModuleProvideViewFactory create(IntegrationDetailPresenterModule integrationDetailPresenterModule) {
    return new IntegrationDetailModuleProvideViewFactory(integrationDetailPresenterModule);
  }

  /**
   * Asks the module again on every call, so it returns the same instance only if the module always
   * returns that instance.
   */
  @Override
  public IntegrationDetailContract.View get() {
    return Preconditions.checkNotNullFromProvides(integrationDetailPresenterModule.provideIntegrationDetailContractView());
  }

  /**
   * Proxies {@link IntegrationDetailPresenterModule#provideIntegrationDetailContractView()}.
   */
  public static IntegrationDetailContract.View provideView(IntegrationDetailPresenterModule instance) {
    // DaggerIntegrationDetailComponent takes this static route, calling the module directly
    // without building a factory object.
    return Preconditions.checkNotNullFromProvides(instance.provideIntegrationDetailContractView());
  }
}
