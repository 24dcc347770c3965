/*
 * Writes a presenter into the fragment's mCompanyListPresenter field in one of two ways:
 * injectMembers pulls the presenter from the held Provider, and the static
 * injectMCompanyListPresenter takes a presenter passed in. The component's injection path calls
 * the static method directly, so both routes end in the same assignment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the presenter field on an CompanyListFragment from the provider it was given. It
 * builds nothing itself.
 */
@DaggerGenerated
@QualifierMetadata
public final class CompanyListFragmentMembersInjector implements MembersInjector<CompanyListFragment> {
  private final Provider<CompanyListPresenter> presenterProvider;

  public CompanyListFragmentMembersInjector(
      Provider<CompanyListPresenter> mCompanyListPresenterProvider) {
    this.presenterProvider = mCompanyListPresenterProvider;
  }

  public static MembersInjector<CompanyListFragment> create(
      Provider<CompanyListPresenter> mCompanyListPresenterProvider) {
    return new CompanyListFragmentMembersInjector(mCompanyListPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyListFragment instance) {
    // Calls get on the provider for every injection, so whether the fragment receives a fresh or a
    // shared presenter depends on how that provider was built.
    injectMCompanyListPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListFragment.mCompanyListPresenter")
  public static void injectMCompanyListPresenter(CompanyListFragment instance,
      CompanyListPresenter mCompanyListPresenter) {
    instance.mCompanyListPresenter = mCompanyListPresenter;
  }
}
