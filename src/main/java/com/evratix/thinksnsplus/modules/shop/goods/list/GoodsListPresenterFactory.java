/*
 * Creates goods list presenters. get builds a presenter around the view, then sets its context,
 * its dynamic repository, its shop repository and three local DAOs for search history, goods
 * categories and adverts. Each get calls every provider once and returns a new presenter, so
 * sharing one presenter is up to the caller; the goods list component wraps this factory for that.
 * The fields are set through the static setters of the base presenter injector, the repository
 * injector and this presenter's members injector.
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class GoodsListPresenterFactory implements Factory<GoodsListPresenter> {
  private final Provider<GoodsListContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<SearchHistoryBeanGreenDao> searchHistoryBeanGreenDaoProvider;

  private final Provider<GoodsCategoriesBeanGreenDao> goodsCategoriesBeanGreenDaoProvider;

  private final Provider<AllAdvertListBeanGreenDao> allAdvertListBeanGreenDaoProvider;

  /**
   * Holds providers rather than values, so nothing is built until get is called, and each get may
   * receive new objects from them.
   */
  public GoodsListPresenterFactory(Provider<GoodsListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDao> mSearchHistoryBeanGreenDaoProvider,
      Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider,
      Provider<AllAdvertListBeanGreenDao> mAllAdvertLIstBeanGreendoProvider) {
    this.viewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
    this.searchHistoryBeanGreenDaoProvider = mSearchHistoryBeanGreenDaoProvider;
    this.goodsCategoriesBeanGreenDaoProvider = mGoodsCategoriesBeanGreenDaoProvider;
    this.allAdvertListBeanGreenDaoProvider = mAllAdvertLIstBeanGreendoProvider;
  }

  @Override
  public GoodsListPresenter get() {
    // Only the view is a constructor argument. The six other dependencies are set as fields after
    // construction, so the constructor runs with all of them unset.
    GoodsListPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // Runs after the context is set and before any repository or DAO is assigned, so it can rely
    // on the context only.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The four presenter-specific fields follow the shared ones. Each setter here only writes its
    // own field, so their order among themselves carries no dependency.
    GoodsListPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    GoodsListPresenter_MembersInjector.injectMSearchHistoryBeanGreenDao(instance, searchHistoryBeanGreenDaoProvider.get());
    GoodsListPresenter_MembersInjector.injectMGoodsCategoriesBeanGreenDao(instance, goodsCategoriesBeanGreenDaoProvider.get());
    GoodsListPresenter_MembersInjector.injectMAllAdvertLIstBeanGreendo(instance, allAdvertListBeanGreenDaoProvider.get());
    return instance;
  }

  public static GoodsListPresenterFactory create(Provider<GoodsListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDao> mSearchHistoryBeanGreenDaoProvider,
      Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider,
      Provider<AllAdvertListBeanGreenDao> mAllAdvertLIstBeanGreendoProvider) {
    return new GoodsListPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider, mSearchHistoryBeanGreenDaoProvider, mGoodsCategoriesBeanGreenDaoProvider, mAllAdvertLIstBeanGreendoProvider);
  }

  /**
   * Constructs a presenter without any injection. This method sets none of the repositories or
   * DAOs.
   */
  public static GoodsListPresenter newInstance(GoodsListContract.View rootView) {
    return new GoodsListPresenter(rootView);
  }
}
