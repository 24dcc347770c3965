/*
 * Sets the injected fields of an already built ExpressInputPresenter: Application context, base
 * dynamic repository and ShopRepository. Its static injectShopRepository is also called directly
 * by the component and by ExpressInputPresenterFactory.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExpressInputPresenterMembersInjector implements MembersInjector<ExpressInputPresenter> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public ExpressInputPresenterMembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.shopRepositoryProvider = mShopRepositoryProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(ExpressInputPresenter instance) {
    // Same order as ExpressInputPresenterFactory.get: context, base presenter step, base dynamic
    // repository, then ShopRepository.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    ExpressInputPresenterMembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
  }

  public static MembersInjector<ExpressInputPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new ExpressInputPresenterMembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  /**
   * Writes the package-private shopRepository field directly, so this class must stay in the
   * presenter's package.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputPresenter.mShopRepository")
  public static void injectShopRepository(ExpressInputPresenter instance, ShopRepository mShopRepository) {
    instance.shopRepository = mShopRepository;
  }
}
