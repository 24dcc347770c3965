/*
 * Sets the fragment's mIntegrationDetailPresenter field in one of two ways: through a Provider
 * when used as a MembersInjector, or directly through the static method, which is the path
 * DaggerIntegrationDetailComponent takes.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class IntegrationDetailListFragmentMembersInjector implements MembersInjector<IntegrationDetailListFragment> {
  private final Provider<IntegrationDetailPresenter> mIntegrationDetailPresenterProvider;

  public IntegrationDetailListFragmentMembersInjector(Provider<IntegrationDetailPresenter> mIntegrationDetailPresenterProvider) {
    this.mIntegrationDetailPresenterProvider = mIntegrationDetailPresenterProvider;
  }

  public static MembersInjector<IntegrationDetailListFragment> create(Provider<IntegrationDetailPresenter> mIntegrationDetailPresenterProvider) {
    return new IntegrationDetailListFragmentMembersInjector(mIntegrationDetailPresenterProvider);
  }

  /**
   * Calls get on every injection, so whether fragments share a presenter depends entirely on the
   * supplied Provider.
   */
  @Override
  public void injectMembers(IntegrationDetailListFragment instance) {
    instance.mIntegrationDetailPresenter = mIntegrationDetailPresenterProvider.get();
  }

  /**
   * Skips the Provider and assigns the given presenter as is, with no null check.
   */
  @InjectedFieldSignature(
      "com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailListFragment.mIntegrationDetailPresenter"
  )
  public static void injectMIntegrationDetailPresenter(IntegrationDetailListFragment instance, IntegrationDetailPresenter mIntegrationDetailPresenter) {
    instance.mIntegrationDetailPresenter = mIntegrationDetailPresenter;
  }
}
