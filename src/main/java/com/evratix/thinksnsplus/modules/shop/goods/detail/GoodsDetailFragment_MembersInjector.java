package com.evratix.thinksnsplus.modules.shop.goods.detail;

import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets GoodsDetailFragment's advert DAO. The fragment reads the DAO in initData, so it has to be
 * injected first (the fragment asks the app component in initView).
 */
@DaggerGenerated
@QualifierMetadata
public final class GoodsDetailFragment_MembersInjector implements MembersInjector<GoodsDetailFragment> {
  private final Provider<AllAdvertListBeanGreenDao> allAdvertListBeanGreenDaoProvider;

  public GoodsDetailFragment_MembersInjector(
      Provider<AllAdvertListBeanGreenDao> allAdvertListBeanGreenDaoProvider) {
    this.allAdvertListBeanGreenDaoProvider = allAdvertListBeanGreenDaoProvider;
  }

  public static MembersInjector<GoodsDetailFragment> create(
      Provider<AllAdvertListBeanGreenDao> allAdvertListBeanGreenDaoProvider) {
    return new GoodsDetailFragment_MembersInjector(allAdvertListBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(GoodsDetailFragment instance) {
    injectMAllAdvertListBeanGreenDao(instance, allAdvertListBeanGreenDaoProvider.get());
  }

  /**
   * The Kotlin lateinit property exposes its backing field, which is set directly.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment.mAllAdvertLIstBeanGreendo")
  public static void injectMAllAdvertListBeanGreenDao(GoodsDetailFragment instance,
      AllAdvertListBeanGreenDao mAllAdvertListBeanGreenDao) {
    instance.mAllAdvertLIstBeanGreendo = mAllAdvertListBeanGreenDao;
  }
}
