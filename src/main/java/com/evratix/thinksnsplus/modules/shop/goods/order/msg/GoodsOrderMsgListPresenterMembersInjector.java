/*
 * Fills in the injected fields of a GoodsOrderMsgListPresenter that was constructed elsewhere.
 * injectMembers runs the same five steps, in the same order, as
 * GoodsOrderMsgListPresenterFactory.get does after construction, and that factory calls the two
 * static setters here directly. There is no view provider, because the view reaches the presenter
 * through its constructor rather than through a field.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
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
public final class GoodsOrderMsgListPresenterMembersInjector
  implements MembersInjector<GoodsOrderMsgListPresenter>
{
  private final Provider<Application> applicationProvider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private final Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanV2GreenDaoProvider;
  private final Provider<ShopRepository> shopRepositoryProvider;
  
  public GoodsOrderMsgListPresenterMembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider, Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanV2GreenDaoProvider)
  {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.dynamicDetailBeanV2GreenDaoProvider = dynamicDetailBeanV2GreenDaoProvider;
  }
  
  public static MembersInjector<GoodsOrderMsgListPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider, Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanV2GreenDaoProvider)
  {
    return new GoodsOrderMsgListPresenterMembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, dynamicDetailBeanV2GreenDaoProvider);
  }
  
  /**
   * Assigns the field directly with no null check, so mDynamicDetailBeanV2GreenDao must stay
   * visible to this package. The annotation records which field this setter targets.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListPresenter.mDynamicDetailBeanV2GreenDao")
  public static void injectDynamicDetailBeanV2GreenDao(GoodsOrderMsgListPresenter presenter, DynamicDetailBeanGreenDao dynamicDetailBeanV2GreenDao)
  {
    presenter.mDynamicDetailBeanV2GreenDao = dynamicDetailBeanV2GreenDao;
  }
  
  /**
   * Used both by injectMembers and by the presenter factory, so any change here affects both
   * paths.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListPresenter.mShopRepository")
  public static void injectShopRepository(GoodsOrderMsgListPresenter presenter, ShopRepository shopRepository)
  {
    presenter.mShopRepository = shopRepository;
  }
  
  @Override
  public void injectMembers(GoodsOrderMsgListPresenter presenter)
  {
    BasePresenter_MembersInjector.injectMContext(presenter, this.applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(presenter);
    PresenterRepositoryInjector.injectBaseDynamicRepository(presenter, this.baseDynamicRepositoryProvider.get());
    injectShopRepository(presenter, this.shopRepositoryProvider.get());
    injectDynamicDetailBeanV2GreenDao(presenter, this.dynamicDetailBeanV2GreenDaoProvider.get());
  }
}
