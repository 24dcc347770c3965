/*
 * Creates a SendGoodsPresenter and fills in its injected fields within one get. The view goes
 * through the constructor, and then the Application, the dynamic repository, the shop repository
 * and the goods category DAO are set in that order by the static helpers of
 * BasePresenter_MembersInjector, PresenterRepositoryInjector and
 * SendGoodsPresenterMembersInjector. Every get builds a new presenter and calls each of the five
 * providers once. The component's DoubleCheck wrapper makes one presenter per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.GoodsCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class SendGoodsPresenterFactory
  implements Factory<SendGoodsPresenter>
{
  private final Provider<Application> applicationProvider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private final Provider<GoodsCategoriesBeanGreenDao> goodsCategoriesBeanGreenDaoProvider;
  private final Provider<ShopRepository> shopRepositoryProvider;
  private final Provider<SendGoodsContract.View> viewProvider;
  
  public SendGoodsPresenterFactory(Provider<SendGoodsContract.View> viewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider, Provider<GoodsCategoriesBeanGreenDao> goodsCategoriesBeanGreenDaoProvider)
  {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.goodsCategoriesBeanGreenDaoProvider = goodsCategoriesBeanGreenDaoProvider;
  }
  
  public static SendGoodsPresenterFactory create(Provider<SendGoodsContract.View> viewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider, Provider<GoodsCategoriesBeanGreenDao> goodsCategoriesBeanGreenDaoProvider)
  {
    return new SendGoodsPresenterFactory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, goodsCategoriesBeanGreenDaoProvider);
  }
  
  /**
   * Runs only the constructor, so the presenter it returns still has every injected field unset.
   */
  public static SendGoodsPresenter providePresenter(SendGoodsContract.View view)
  {
    return new SendGoodsPresenter(view);
  }
  
  @Override
  public SendGoodsPresenter get()
  {
    // The presenter's constructor receives only the view, so anything it does must not rely on the
    // fields set in the lines below.
    SendGoodsPresenter presenter = providePresenter(this.viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(presenter, this.applicationProvider.get());
    // This step receives no provided value, only the presenter.
    BasePresenter_MembersInjector.injectPresenter(presenter);
    PresenterRepositoryInjector.injectBaseDynamicRepository(presenter, this.baseDynamicRepositoryProvider.get());
    SendGoodsPresenterMembersInjector.injectShopRepository(presenter, this.shopRepositoryProvider.get());
    // Set last, matching the order in SendGoodsPresenterMembersInjector.injectMembers.
    SendGoodsPresenterMembersInjector.injectGoodsCategoriesBeanGreenDao(presenter, this.goodsCategoriesBeanGreenDaoProvider.get());
    return presenter;
  }
}
