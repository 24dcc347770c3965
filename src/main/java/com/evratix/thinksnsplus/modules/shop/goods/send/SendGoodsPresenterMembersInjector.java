/*
 * Fills in the injected fields of a SendGoodsPresenter that was constructed elsewhere, using the
 * same five steps in the same order as SendGoodsPresenterFactory.get after construction. That
 * factory also calls the two static setters here directly, so they serve both paths. There is no
 * view provider, because the view is a constructor argument and not an injected field.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.GoodsCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SendGoodsPresenterMembersInjector
  implements MembersInjector<SendGoodsPresenter>
{
  private final Provider<Application> applicationProvider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private final Provider<GoodsCategoriesBeanGreenDao> goodsCategoriesBeanGreenDaoProvider;
  private final Provider<ShopRepository> shopRepositoryProvider;
  
  public SendGoodsPresenterMembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider, Provider<GoodsCategoriesBeanGreenDao> goodsCategoriesBeanGreenDaoProvider)
  {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.goodsCategoriesBeanGreenDaoProvider = goodsCategoriesBeanGreenDaoProvider;
  }
  
  public static MembersInjector<SendGoodsPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider, Provider<GoodsCategoriesBeanGreenDao> goodsCategoriesBeanGreenDaoProvider)
  {
    return new SendGoodsPresenterMembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, goodsCategoriesBeanGreenDaoProvider);
  }
  
  /**
   * Writes mGoodsCategoriesBeanGreenDao directly with no null check, so that field must stay
   * visible to this package. The annotation names the field being set.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter.mGoodsCategoriesBeanGreenDao")
  public static void injectGoodsCategoriesBeanGreenDao(SendGoodsPresenter presenter, GoodsCategoriesBeanGreenDao goodsCategoriesBeanGreenDao)
  {
    presenter.mGoodsCategoriesBeanGreenDao = goodsCategoriesBeanGreenDao;
  }
  
  /**
   * Called by injectMembers and by the presenter factory alike.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter.mShopRepository")
  public static void injectShopRepository(SendGoodsPresenter presenter, ShopRepository shopRepository)
  {
    presenter.mShopRepository = shopRepository;
  }
  
  @Override
  public void injectMembers(SendGoodsPresenter presenter)
  {
    BasePresenter_MembersInjector.injectMContext(presenter, this.applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(presenter);
    PresenterRepositoryInjector.injectBaseDynamicRepository(presenter, this.baseDynamicRepositoryProvider.get());
    injectShopRepository(presenter, this.shopRepositoryProvider.get());
    injectGoodsCategoriesBeanGreenDao(presenter, this.goodsCategoriesBeanGreenDaoProvider.get());
  }
}
