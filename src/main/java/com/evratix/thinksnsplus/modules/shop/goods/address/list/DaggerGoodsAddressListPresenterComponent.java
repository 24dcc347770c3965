/*
 * Wires the goods address list screen. A GoodsAddressListPresenterModule supplies the view, and an
 * AppComponent supplies the application and service manager, which are combined into a dynamic
 * repository. The view, application and repository all go into GoodsAddressListPresenterFactory,
 * whose output DoubleCheck caches per component. Every GoodsAddressListFragment injected through
 * one component instance therefore receives the same presenter. The required order is builder,
 * then both setters, then build, then inject.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerGoodsAddressListPresenterComponent implements GoodsAddressListPresenterComponent {
  private Provider<GoodsAddressListContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<GoodsAddressListPresenter> goodsAddressListPresenterProvider;

  private final DaggerGoodsAddressListPresenterComponent goodsAddressListPresenterComponent = this;

  /**
   * The constructor is private, so the Builder is the only way in, and it has already checked that
   * both inputs are present.
   */
  private DaggerGoodsAddressListPresenterComponent(GoodsAddressListPresenterModule goodsAddressListPresenterModuleParam, AppComponent appComponentParam) {
    initialize(goodsAddressListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is made before the one that consumes it. The repository provider reads the
   * service manager and application providers, and the presenter factory reads the view,
   * application and repository providers. Moving a line above its inputs would pass a null
   * provider.
   */
  private void initialize(final GoodsAddressListPresenterModule goodsAddressListPresenterModuleParam, final AppComponent appComponentParam) {
    this.viewProvider = GoodsAddressListPresenterModuleViewFactory.create(goodsAddressListPresenterModuleParam);

    // Neither AppComponent wrapper caches. Each get call asks the AppComponent again.
    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);

    this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);

    // Without DoubleCheck, every fragment injection would build a new presenter and a new
    // repository. With it, the first presenter is kept for the life of this component.
    this.goodsAddressListPresenterProvider = DoubleCheck.provider(
        GoodsAddressListPresenterFactory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  @Override
  public void inject(GoodsAddressListFragment goodsDetailFragment) {
    // The fragment argument is passed straight on, and the private helper does the work.
    injectGoodsAddressListFragment(goodsDetailFragment);
  }

  @CanIgnoreReturnValue
  private GoodsAddressListFragment injectGoodsAddressListFragment(GoodsAddressListFragment instance) {
    // The presenter goes into the fragment's mGoodsListPresenter field. On the first call this
    // also builds the presenter, its repository and its view lookup.
    GoodsAddressListFragmentMembersInjector.injectMGoodsListPresenter(instance, goodsAddressListPresenterProvider.get());
    return instance;
  }

  private static final class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // checkNotNullFromComponent turns a null serviceManager from the AppComponent into an
      // immediate exception.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The AppComponent's Application accessor is checked the same way, so a null application is
      // never handed on as the presenter's context.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class Builder {
    private GoodsAddressListPresenterModule goodsAddressListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public GoodsAddressListPresenterComponent build() {
      // Throws an IllegalStateException naming the missing class if
      // goodsAddressListPresenterModule was never set. The next line does the same for
      // appComponent.
      Preconditions.checkBuilderRequirement(goodsAddressListPresenterModule, GoodsAddressListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsAddressListPresenterComponent(goodsAddressListPresenterModule, appComponent);
    }

    public Builder goodsAddressListPresenterModule(GoodsAddressListPresenterModule goodsAddressListPresenterModule) {
      // Passing null throws a NullPointerException right away, so a stored module is never null.
      this.goodsAddressListPresenterModule = Preconditions.checkNotNull(goodsAddressListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
