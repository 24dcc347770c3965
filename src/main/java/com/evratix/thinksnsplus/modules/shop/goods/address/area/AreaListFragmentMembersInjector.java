/*
 * Puts an AreaListPresenter into an AreaListFragment's presenter field. It can do this through
 * injectMembers, which takes the presenter from the stored provider, or through the static helper,
 * which the area list component calls with a presenter it has already obtained.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AreaListFragmentMembersInjector implements MembersInjector<AreaListFragment> {
  /**
   * This provider is asked once on each injectMembers call, so whether fragments share a presenter
   * depends on the provider passed in.
   */
  private final Provider<AreaListPresenter> mAreaListPresenterProvider;

  public AreaListFragmentMembersInjector(Provider<AreaListPresenter> mAreaListPresenterProvider) {
    this.mAreaListPresenterProvider = mAreaListPresenterProvider;
  }

  public static MembersInjector<AreaListFragment> create(
      Provider<AreaListPresenter> mAreaListPresenterProvider) {
    return new AreaListFragmentMembersInjector(mAreaListPresenterProvider);
  }

  @Override
  public void injectMembers(AreaListFragment instance) {
    injectMAreaListPresenter(instance, mAreaListPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field has to be visible from this package. A null presenter
   * is stored as given, because nothing here checks it.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListFragment.mAreaListPresenter")
  public static void injectMAreaListPresenter(AreaListFragment instance, AreaListPresenter mAreaListPresenter) {
    instance.mAreaListPresenter = mAreaListPresenter;
  }
}
