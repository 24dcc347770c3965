/*
 * Dagger factory that builds a fully injected AddGoodsAddressPresenter. get constructs it with the
 * view from the first provider, then sets the application context, runs the base presenter hook
 * and attaches the repository, reading each provider again on every call. newInstance only runs
 * the constructor, so its caller must inject the members itself.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This factory does not apply the recorded FragmentScoped scope itself: every get returns a new
 * presenter. DaggerAddGoodsAddressPresenterComponent wraps it in DoubleCheck to reuse one instance
 * per component.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class AddGoodsAddressPresenterFactory implements Factory<AddGoodsAddressPresenter> {
  private final Provider<AddGoodsAddressContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public AddGoodsAddressPresenterFactory(Provider<AddGoodsAddressContract.View> rootViewProvider, Provider<Application> contextProvider, Provider<BaseDynamicRepository> repositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddGoodsAddressPresenter get() {
    // The view provider is read before the others, so a null view from AddGoodsAddressViewFactory
    // fails before the context or repository providers are touched.
    AddGoodsAddressPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AddGoodsAddressPresenterFactory create(Provider<AddGoodsAddressContract.View> rootViewProvider, Provider<Application> contextProvider, Provider<BaseDynamicRepository> repositoryProvider) {
    return new AddGoodsAddressPresenterFactory(rootViewProvider, contextProvider, repositoryProvider);
  }

  /**
   * Proxies {@link AddGoodsAddressPresenter#AddGoodsAddressPresenter(AddGoodsAddressContract.View)}.
   */
  public static AddGoodsAddressPresenter newInstance(AddGoodsAddressContract.View view) {
    return new AddGoodsAddressPresenter(view);
  }
}
