/*
 * Builds an AreaListPresenter in a fixed order. It constructs the presenter with the view from
 * viewProvider, sets its application context, runs the base injectPresenter hook, and then sets
 * the dynamic repository. Each get call makes a new presenter with fresh values from all three
 * providers. Keeping one presenter per fragment scope is left to the caller, as the area list
 * component does by wrapping this factory in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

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
public final class AreaListPresenterFactory implements Factory<AreaListPresenter> {
  private final Provider<AreaListContract.View> viewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public AreaListPresenterFactory(Provider<AreaListContract.View> viewProvider, Provider<Application> contextProvider, Provider<BaseDynamicRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AreaListPresenter get() {
    // The view is the only constructor argument, so the presenter holds it before any of the field
    // steps below run.
    AreaListPresenter instance = providePresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // This hook takes no provider value. It runs after the context is set and before the
    // repository is set, which is the same order the presenter members injector uses.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AreaListPresenterFactory create(Provider<AreaListContract.View> viewProvider, Provider<Application> contextProvider, Provider<BaseDynamicRepository> repositoryProvider) {
    return new AreaListPresenterFactory(viewProvider, contextProvider, repositoryProvider);
  }

  /** Proxies {@link AreaListPresenter#AreaListPresenter(AreaListContract.View)}. */
  public static AreaListPresenter providePresenter(AreaListContract.View view) {
    // This static path builds a bare presenter with no context or repository set, so a caller that
    // uses it alone must fill those fields itself.
    return new AreaListPresenter(view);
  }
}
