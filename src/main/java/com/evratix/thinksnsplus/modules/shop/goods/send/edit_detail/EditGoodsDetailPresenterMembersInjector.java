/*
 * Fills the injectable fields of an already constructed goods-detail presenter in the same order
 * the presenter factory uses: the Application context, the base presenter step, the base dynamic
 * repository, then the shop and upload repositories. Each injectMembers call draws fresh values
 * from the four providers. The two static setters are shared with the factory, which calls them
 * directly rather than through an instance of this class.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EditGoodsDetailPresenterMembersInjector
    implements MembersInjector<EditGoodsDetailPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

  public EditGoodsDetailPresenterMembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
    this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
  }

  @Override
  public void injectMembers(EditGoodsDetailPresenter instance) {
    // The view is not among these fields; it arrives only through the presenter's constructor.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    injectShopRepository(instance, mShopRepositoryProvider.get());
    injectUpLoadRepository(instance, mUpLoadRepositoryProvider.get());
  }

  public static MembersInjector<EditGoodsDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    return new EditGoodsDetailPresenterMembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mShopRepositoryProvider,
        mUpLoadRepositoryProvider);
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailPresenter.mShopRepository")
  public static void injectShopRepository(
      EditGoodsDetailPresenter instance, ShopRepository shopRepository) {
    // Assigns the field directly, so mShopRepository must stay visible to this package; making it
    // private would break this setter and the factory that calls it.
    instance.mShopRepository = shopRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailPresenter.mUpLoadRepository")
  public static void injectUpLoadRepository(
      EditGoodsDetailPresenter instance, UpLoadRepository upLoadRepository) {
    // The same direct assignment for mUpLoadRepository; no check is made, so a null argument is
    // stored as given.
    instance.mUpLoadRepository = upLoadRepository;
  }
}
