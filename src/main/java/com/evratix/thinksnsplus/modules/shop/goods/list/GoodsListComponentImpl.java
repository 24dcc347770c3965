/*
 * Assembles the object graph for the goods list screen. The builder takes a presenter module and
 * the app-level component, and the constructor wires providers for the view, the application, the
 * service manager, two repositories, three local DAOs and, last, the presenter. The application
 * provider feeds the dynamic repository and all DAO factories, and the service manager feeds both
 * repositories. The presenter provider is cached, so every inject call on one component gives the
 * fragment the same presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.db.local.dao.AdvertDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.AdvertDatabaseModule;
import com.evratix.thinksnsplus.db.local.dao.AdvertDatabaseModuleFactory;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.GoodsCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.GoodsCategoriesBeanGreenDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.SearchHistoryBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.SearchHistoryBeanGreenDaoFactory;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsListComponentImpl implements GoodsListPresenterComponent {
  private Provider<GoodsListContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<SearchHistoryBeanGreenDao> searchHistoryBeanGreenDaoProvider;

  private Provider<GoodsCategoriesBeanGreenDao> goodsCategoriesBeanGreenDaoProvider;

  private Provider<AdvertDatabaseModule> advertDatabaseModuleProvider;

  private Provider<AllAdvertListBeanGreenDao> allAdvertListBeanGreenDaoProvider;

  private Provider<GoodsListPresenter> presenterProvider;

  private final GoodsListComponentImpl component = this;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call receives the provider
   * fields as they stand at that moment. A line moved above its inputs would pass null, as with
   * the repositories, which both need serviceManagerProvider.
   */
  private void initialize(final GoodsListPresenterModule goodsListPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = GoodsListModule_ProvideViewFactory.create(goodsListPresenterModuleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    this.shopRepositoryProvider = ShopRepositoryFactory.create(serviceManagerProvider);
    this.searchHistoryBeanGreenDaoProvider = SearchHistoryBeanGreenDaoFactory.create(applicationProvider);
    this.goodsCategoriesBeanGreenDaoProvider = GoodsCategoriesBeanGreenDaoFactory.create(applicationProvider);
    // The advert DAO needs a database module as well as the application, so the module provider is
    // set up first and then handed to AdvertDaoFactory.
    this.advertDatabaseModuleProvider = AdvertDatabaseModuleFactory.create(applicationProvider);
    this.allAdvertListBeanGreenDaoProvider = AdvertDaoFactory.create(applicationProvider, advertDatabaseModuleProvider);
    // Seven providers go to the presenter factory in the order its constructor lists them.
    // DoubleCheck builds the presenter on the first get and returns that same instance afterwards.
    this.presenterProvider = DoubleCheck.provider(GoodsListPresenterFactory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, searchHistoryBeanGreenDaoProvider, goodsCategoriesBeanGreenDaoProvider, allAdvertListBeanGreenDaoProvider));
  }

  @Override
  public void inject(GoodsListFragment injectData) {
    injectGoodsListFragment(injectData);
  }

  @CanIgnoreReturnValue
  private GoodsListFragment injectGoodsListFragment(GoodsListFragment instance) {
    // The presenter is written into the fragment's own field through the fragment's members
    // injector, using the cached presenter rather than a fresh one.
    GoodsListFragment_MembersInjector.injectMGoodsListPresenter(instance, presenterProvider.get());
    return instance;
  }

  private GoodsListComponentImpl(GoodsListPresenterModule goodsListPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(goodsListPresenterModuleParam, appComponentParam);

  }

  /**
   * Adapts AppComponent.serviceManager() to a Provider. It asks the app component on each get and
   * throws a NullPointerException if that returns null.
   */
  private static final class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  /**
   * Same adapter for the Application, which is the input shared by the dynamic repository and
   * every DAO factory above.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  /**
   * Collects the two inputs. Each setter rejects null immediately and returns the builder so calls
   * can be chained before build.
   */
  public static final class Builder {
    private GoodsListPresenterModule goodsListPresenterModule;

    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsListPresenterComponent build() {
      // Both requirements are checked before construction, so a builder missing either input
      // throws IllegalStateException and no providers are created.
      Preconditions.checkBuilderRequirement(goodsListPresenterModule, GoodsListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GoodsListComponentImpl(goodsListPresenterModule, appComponent);
    }

    public Builder goodsListPresenterModule(GoodsListPresenterModule goodsListPresenterModule) {
      this.goodsListPresenterModule = Preconditions.checkNotNull(goodsListPresenterModule);
      return this;
    }

    private Builder() {
    }
  }
}
