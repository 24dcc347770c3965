/*
 * Dagger members injector that completes an already constructed AddGoodsAddressPresenter. It sets
 * the application context, runs the base presenter hook and attaches a repository, in the same
 * order AddGoodsAddressPresenterFactory.get uses. Both providers are asked again on each call.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AddGoodsAddressPresenterMembersInjector implements MembersInjector<AddGoodsAddressPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public AddGoodsAddressPresenterMembersInjector(Provider<Application> contextProvider, Provider<BaseDynamicRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(AddGoodsAddressPresenter instance) {
    // The context goes in before the hook and the repository after it. Keeping this order matches
    // the factory path, so both paths leave the presenter in the same state.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
  }

  public static MembersInjector<AddGoodsAddressPresenter> create(Provider<Application> contextProvider, Provider<BaseDynamicRepository> repositoryProvider) {
    return new AddGoodsAddressPresenterMembersInjector(contextProvider, repositoryProvider);
  }
}
