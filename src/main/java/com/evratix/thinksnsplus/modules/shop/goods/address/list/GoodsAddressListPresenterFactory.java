/*
 * Builds a GoodsAddressListPresenter step by step. It constructs the presenter with the view from
 * viewProvider, stores the application context, runs the base injectPresenter hook, and then
 * stores the dynamic repository. Each get call produces a new presenter and asks all three
 * providers again. One presenter per scope comes only from a caller that caches the result, as the
 * goods address list component does with DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class GoodsAddressListPresenterFactory implements Factory<GoodsAddressListPresenter> {
  private final Provider<GoodsAddressListContract.View> viewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public GoodsAddressListPresenterFactory(Provider<GoodsAddressListContract.View> viewProvider, Provider<Application> contextProvider, Provider<BaseDynamicRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoodsAddressListPresenter get() {
    // The view is fixed at construction, so it is present before any of the field steps that
    // follow.
    GoodsAddressListPresenter instance = providePresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // This hook uses no provider value. It sits between the context step and the repository step,
    // the same position it holds in the presenter members injector.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GoodsAddressListPresenterFactory create(Provider<GoodsAddressListContract.View> viewProvider, Provider<Application> contextProvider, Provider<BaseDynamicRepository> repositoryProvider) {
    return new GoodsAddressListPresenterFactory(viewProvider, contextProvider, repositoryProvider);
  }

  /** Proxies {@link GoodsAddressListPresenter#GoodsAddressListPresenter(GoodsAddressListContract.View)}. */
  public static GoodsAddressListPresenter providePresenter(GoodsAddressListContract.View view) {
    // This static path builds a presenter with only its view, leaving the context and repository
    // unset until a caller fills them.
    return new GoodsAddressListPresenter(view);
  }
}
