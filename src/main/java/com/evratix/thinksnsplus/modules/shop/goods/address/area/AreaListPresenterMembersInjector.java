/*
 * Fills an AreaListPresenter that already exists, without creating it or giving it a view. It sets
 * the application context, runs the base injectPresenter hook, and then sets the dynamic
 * repository. These are the same three steps, in the same order, that AreaListPresenterFactory.get
 * runs after construction, so a presenter ends up the same whichever path filled it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AreaListPresenterMembersInjector implements MembersInjector<AreaListPresenter> {
  /**
   * Both providers are asked once on each injectMembers call, so calling it twice on one presenter
   * can store new values.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mRepositoryProvider;

  public AreaListPresenterMembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<AreaListPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mRepositoryProvider) {
    return new AreaListPresenterMembersInjector(mContextProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(AreaListPresenter instance) {
    // The order here must stay the same as in the factory's get. If the two drift apart,
    // factory-built and member-injected presenters could differ.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mRepositoryProvider.get());
  }
}
