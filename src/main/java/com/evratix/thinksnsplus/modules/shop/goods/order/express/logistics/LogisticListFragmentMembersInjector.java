/*
 * Sets a LogisticListFragment's mLogisticListPresenter field in one of two ways: injectMembers
 * supplies the presenter from the held Provider, and the static injectMLogisticListPresenter takes
 * a presenter passed in. The component uses the static route directly.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LogisticListFragmentMembersInjector implements MembersInjector<LogisticListFragment> {
  private final Provider<LogisticListPresenter> presenterProvider;

  public LogisticListFragmentMembersInjector(
      Provider<LogisticListPresenter> mLogisticListPresenterProvider) {
    this.presenterProvider = mLogisticListPresenterProvider;
  }

  public static MembersInjector<LogisticListFragment> create(
      Provider<LogisticListPresenter> mLogisticListPresenterProvider) {
    return new LogisticListFragmentMembersInjector(mLogisticListPresenterProvider);
  }

  @Override
  public void injectMembers(LogisticListFragment instance) {
    // Each call invokes get on the provider, so the way that provider was built decides whether
    // the fragment gets a new presenter or a shared one.
    injectMLogisticListPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListFragment.mLogisticListPresenter")
  public static void injectMLogisticListPresenter(LogisticListFragment instance,
      LogisticListPresenter mLogisticListPresenter) {
    instance.mLogisticListPresenter = mLogisticListPresenter;
  }
}
