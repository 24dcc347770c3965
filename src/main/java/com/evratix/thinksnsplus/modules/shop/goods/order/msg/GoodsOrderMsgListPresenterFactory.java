/*
 * Creates a GoodsOrderMsgListPresenter and fills in its injected fields in a single get call. The
 * view goes in through the constructor. The other four dependencies are set afterwards by the
 * static helpers of BasePresenter_MembersInjector, PresenterRepositoryInjector and
 * GoodsOrderMsgListPresenterMembersInjector, starting with base-class members and ending with this
 * presenter's own fields. Each get builds a new presenter and calls get once on each of the five
 * providers. Only the component's DoubleCheck wrapper limits it to one presenter per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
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
public final class GoodsOrderMsgListPresenterFactory
  implements Factory<GoodsOrderMsgListPresenter>
{
  private final Provider<Application> applicationProvider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private final Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanV2GreenDaoProvider;
  private final Provider<ShopRepository> shopRepositoryProvider;
  private final Provider<GoodsOrderMsgListContract.View> viewProvider;
  
  public GoodsOrderMsgListPresenterFactory(Provider<GoodsOrderMsgListContract.View> viewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider, Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanV2GreenDaoProvider)
  {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.dynamicDetailBeanV2GreenDaoProvider = dynamicDetailBeanV2GreenDaoProvider;
  }
  
  public static GoodsOrderMsgListPresenterFactory create(Provider<GoodsOrderMsgListContract.View> viewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider, Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanV2GreenDaoProvider)
  {
    return new GoodsOrderMsgListPresenterFactory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, dynamicDetailBeanV2GreenDaoProvider);
  }
  
  /**
   * Only constructs the presenter and sets none of its fields, so any caller other than get must
   * inject them afterwards.
   */
  public static GoodsOrderMsgListPresenter providePresenter(GoodsOrderMsgListContract.View view)
  {
    return new GoodsOrderMsgListPresenter(view);
  }
  
  @Override
  public GoodsOrderMsgListPresenter get()
  {
    // Field injection happens after construction, so the presenter's constructor cannot use
    // mContext, the repositories or the DAO, because they are still unset at that point.
    GoodsOrderMsgListPresenter presenter = providePresenter(this.viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(presenter, this.applicationProvider.get());
    // Unlike the other injection steps, this one takes only the presenter and no provided value.
    BasePresenter_MembersInjector.injectPresenter(presenter);
    PresenterRepositoryInjector.injectBaseDynamicRepository(presenter, this.baseDynamicRepositoryProvider.get());
    GoodsOrderMsgListPresenterMembersInjector.injectShopRepository(presenter, this.shopRepositoryProvider.get());
    // The DAO is written last, after the base-class and repository fields, in the same order as
    // GoodsOrderMsgListPresenterMembersInjector.injectMembers.
    GoodsOrderMsgListPresenterMembersInjector.injectDynamicDetailBeanV2GreenDao(presenter, this.dynamicDetailBeanV2GreenDaoProvider.get());
    return presenter;
  }
}
