/*
 * Builds a fully populated goods-detail presenter on each get: it constructs the presenter around
 * the view, then sets the Application context, runs the base presenter's own injection step, and
 * sets the three repositories. It holds only providers, so each get pulls fresh values from them,
 * and any caching is left to whoever wraps this factory. The same field steps appear in
 * EditGoodsDetailPresenterMembersInjector, so the two must be changed together.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
@QualifierMetadata
public final class EditGoodsDetailPresenterFactory implements Factory<EditGoodsDetailPresenter> {
  private final Provider<EditGoodsDetailContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public EditGoodsDetailPresenterFactory(
      Provider<EditGoodsDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  @Override
  public EditGoodsDetailPresenter get() {
    // The view is the only constructor argument; everything else is set on fields after
    // construction, so the constructor cannot rely on the context or repositories being present.
    EditGoodsDetailPresenter instance = newEditGoodsDetailPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // Runs after the context is set and before the repositories, in the same order the members
    // injector uses.
    BasePresenter_MembersInjector.injectPresenter(instance);
    // The base dynamic repository goes through PresenterRepositoryInjector, while the shop and
    // upload repositories use the static setters of this package's members injector.
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    EditGoodsDetailPresenterMembersInjector.injectShopRepository(
        instance, shopRepositoryProvider.get());
    EditGoodsDetailPresenterMembersInjector.injectUpLoadRepository(
        instance, upLoadRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no dependency is resolved until get.
   */
  public static EditGoodsDetailPresenterFactory create(
      Provider<EditGoodsDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new EditGoodsDetailPresenterFactory(
        viewProvider,
        applicationProvider,
        baseDynamicRepositoryProvider,
        shopRepositoryProvider,
        upLoadRepositoryProvider);
  }

  /**
   * Proxies {@link EditGoodsDetailPresenter#EditGoodsDetailPresenter(EditGoodsDetailContract.View)}.
   */
  public static EditGoodsDetailPresenter newEditGoodsDetailPresenter(
      EditGoodsDetailContract.View rootView) {
    // Skips field injection entirely: a presenter obtained here has only its view set.
    return new EditGoodsDetailPresenter(rootView);
  }
}
