/*
 * Sets every injected field of a goods list presenter that already exists. The application context
 * and dynamic repository go through shared base injectors, then the shop repository and the
 * search-history, category and advert DAOs go through this class's static setters. injectMembers
 * takes one value from each of its six providers per call. The presenter factory reuses these
 * static setters, so both paths write the same fields in the same order.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.GoodsCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.SearchHistoryBeanGreenDao;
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
public final class GoodsListPresenter_MembersInjector implements MembersInjector<GoodsListPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<SearchHistoryBeanGreenDao> searchHistoryBeanGreenDaoProvider;

  private final Provider<GoodsCategoriesBeanGreenDao> goodsCategoriesBeanGreenDaoProvider;

  private final Provider<AllAdvertListBeanGreenDao> allAdvertListBeanGreenDaoProvider;

  /**
   * Takes six providers and no view, because the view is a constructor argument of the presenter
   * and is not set here.
   */
  public GoodsListPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDao> mSearchHistoryBeanGreenDaoProvider,
      Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider,
      Provider<AllAdvertListBeanGreenDao> mAllAdvertLIstBeanGreendoProvider) {
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
    this.searchHistoryBeanGreenDaoProvider = mSearchHistoryBeanGreenDaoProvider;
    this.goodsCategoriesBeanGreenDaoProvider = mGoodsCategoriesBeanGreenDaoProvider;
    this.allAdvertListBeanGreenDaoProvider = mAllAdvertLIstBeanGreendoProvider;
  }

  public static MembersInjector<GoodsListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDao> mSearchHistoryBeanGreenDaoProvider,
      Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider,
      Provider<AllAdvertListBeanGreenDao> mAllAdvertLIstBeanGreendoProvider) {
    return new GoodsListPresenter_MembersInjector( mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider, mSearchHistoryBeanGreenDaoProvider, mGoodsCategoriesBeanGreenDaoProvider, mAllAdvertLIstBeanGreendoProvider);
  }

  @Override
  public void injectMembers(GoodsListPresenter instance) {
    // Base-class fields come first, matching the factory's order, so injectPresenter runs with
    // only the context in place.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Each provider is read once per call. If any provider throws, injection stops partway and the
    // fields after it remain unset.
    injectMShopRepository(instance, shopRepositoryProvider.get());
    injectMSearchHistoryBeanGreenDao(instance, searchHistoryBeanGreenDaoProvider.get());
    injectMGoodsCategoriesBeanGreenDao(instance, goodsCategoriesBeanGreenDaoProvider.get());
    injectMAllAdvertLIstBeanGreendo(instance, allAdvertListBeanGreenDaoProvider.get());
  }

  /**
   * Writes directly to the field, so the field cannot be private. Renaming it means changing both
   * this setter and the annotation string that records the field's name.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter.mAllAdvertLIstBeanGreendo")
  public static void injectMAllAdvertLIstBeanGreendo(GoodsListPresenter instance,
      AllAdvertListBeanGreenDao mAllAdvertLIstBeanGreendo) {
    instance.mAllAdvertLIstBeanGreendo = mAllAdvertLIstBeanGreendo;
  }

  /**
   * Direct field write for the categories DAO; it is called from injectMembers and from the
   * presenter factory.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter.mGoodsCategoriesBeanGreenDao")
  public static void injectMGoodsCategoriesBeanGreenDao(GoodsListPresenter instance,
      GoodsCategoriesBeanGreenDao mGoodsCategoriesBeanGreenDao) {
    instance.mGoodsCategoriesBeanGreenDao = mGoodsCategoriesBeanGreenDao;
  }

  /**
   * Direct field write for the search history DAO; it is reached by the same two paths as the
   * other setters.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter.mSearchHistoryBeanGreenDao")
  public static void injectMSearchHistoryBeanGreenDao(GoodsListPresenter instance,
      SearchHistoryBeanGreenDao mSearchHistoryBeanGreenDao) {
    instance.mSearchHistoryBeanGreenDao = mSearchHistoryBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter.mShopRepository")
  public static void injectMShopRepository(GoodsListPresenter instance,
      ShopRepository mShopRepository) {
    // Direct field write for the shop repository, done after the base-class fields in both
    // injection paths.
    instance.mShopRepository = mShopRepository;
  }
}
