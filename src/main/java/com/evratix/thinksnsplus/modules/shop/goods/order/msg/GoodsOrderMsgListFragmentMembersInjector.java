/*
 * Sets the presenter field of a GoodsOrderMsgListFragment in one of two ways: through
 * injectMembers from a stored Provider, or directly through the static injectPresenter, which the
 * component calls with its memoized presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GoodsOrderMsgListFragmentMembersInjector
  implements MembersInjector<GoodsOrderMsgListFragment>
{
  private final Provider<GoodsOrderMsgListPresenter> presenterProvider;
  
  public GoodsOrderMsgListFragmentMembersInjector(Provider<GoodsOrderMsgListPresenter> presenterProvider)
  {
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<GoodsOrderMsgListFragment> create(Provider<GoodsOrderMsgListPresenter> presenterProvider)
  {
    return new GoodsOrderMsgListFragmentMembersInjector(presenterProvider);
  }
  
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment.mGoodsOrderMsgListPresenter")
  public static void injectPresenter(GoodsOrderMsgListFragment fragment, GoodsOrderMsgListPresenter presenter)
  {
    fragment.mGoodsOrderMsgListPresenter = presenter;
  }
  
  @Override
  public void injectMembers(GoodsOrderMsgListFragment fragment)
  {
    injectPresenter(fragment, this.presenterProvider.get());
  }
}
