/*
 * Assembles the object graph for the goods detail screen. The builder collects a view module and
 * the app-level component, the private constructor wires a chain of providers, and inject hands
 * the activity a presenter. Application and ServiceManager come through small adapter providers
 * that ask the app component on each get. The two repositories are built from those adapters, and
 * the presenter provider is wrapped so the presenter is created once per component. Both builder
 * setters must be called before build, which rejects any missing value.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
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
public final class GoodsDetailComponentImpl implements GoodsDetailConaterComponent {
  private Provider<GoodsDetailContanerContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<GoodsDetailContainerPresenter> presenterProvider;

  private final GoodsDetailComponentImpl component = this;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the provider fields as they stand at that
   * moment. For example, the dynamic repository needs serviceManagerProvider and
   * applicationProvider, so moving its line above theirs would pass null providers.
   */
  private void initialize(final GoodsDetailContainerViewModule goodsDetailContaerPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = GoodsDetailContainerViewFactory.create(goodsDetailContaerPresenterModuleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    this.shopRepositoryProvider = ShopRepositoryFactory.create(serviceManagerProvider);
    // DoubleCheck caches the first presenter it builds, so every inject call on this component
    // gets the same presenter, bound to the view it was first built with.
    this.presenterProvider = DoubleCheck.provider(GoodsDetailContainerPresenterFactory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(GoodsDetailActivity injectData) {
    injectGoodsDetailActivity(injectData);
  }

  @CanIgnoreReturnValue
  private GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity instance) {
    // The presenter is stored through BaseActivityInjector rather than through an injector
    // specific to this activity type.
    BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private GoodsDetailComponentImpl(GoodsDetailContainerViewModule goodsDetailContaerPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(goodsDetailContaerPresenterModuleParam, appComponentParam);

  }

  /**
   * Adapts AppComponent.serviceManager() to a Provider so the repository factories can depend on
   * it. It asks the app component on every get and keeps nothing itself.
   */
  private static final class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // If the app component returns null, a NullPointerException is raised here instead of a null
      // reaching a repository.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  /**
   * Same adapter pattern for the Application, which feeds both the dynamic repository and the
   * presenter's context.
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
   * Collects the two inputs. Each setter rejects null at once and returns the builder for
   * chaining, e.g.
   * builder().appComponent(app).goodsDetailContainerPresenterModule(module).build().
   */
  public static final class Builder {
    private GoodsDetailContainerViewModule goodsDetailContainerPresenterModule;

    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsDetailConaterComponent build() {
      // If either setter was never called, build throws IllegalStateException naming the missing
      // class before any provider is created.
      Preconditions.checkBuilderRequirement(goodsDetailContainerPresenterModule, GoodsDetailContainerViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GoodsDetailComponentImpl(goodsDetailContainerPresenterModule, appComponent);
    }

    public Builder goodsDetailContainerPresenterModule(GoodsDetailContainerViewModule goodsDetailContaerPresenterModule) {
      this.goodsDetailContainerPresenterModule = Preconditions.checkNotNull(goodsDetailContaerPresenterModule);
      return this;
    }

    private Builder() {
    }
  }
}
