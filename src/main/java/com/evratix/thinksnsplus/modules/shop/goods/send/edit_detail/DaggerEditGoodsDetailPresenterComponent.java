/*
 * Wires the goods-detail editing screen: the builder collects a module and an AppComponent,
 * initialize turns them into a chain of providers, and inject hands the activity a presenter drawn
 * from that chain. The view comes from the module, Application and ServiceManager are fetched from
 * the AppComponent each time they are requested, and the three repositories are built from the
 * ServiceManager. The presenter provider is memoized, so every inject call on one component
 * instance receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import android.app.Application;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.IUploadRepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerEditGoodsDetailPresenterComponent implements EditGoodsDetailPresenterComponent {
  private Provider<EditGoodsDetailContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private Provider<EditGoodsDetailPresenter> presenterProvider;

  private DaggerEditGoodsDetailPresenterComponent(
      EditGoodsDetailPresenterModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final EditGoodsDetailPresenterModule module, final AppComponent appComponent) {
    // Order matters here: each provider must be assigned before the factory that captures it is
    // created, or that factory would hold a null reference. Nothing is built yet; objects are
    // created only when get is called.
    this.viewProvider = EditGoodsDetailViewFactory.create(module);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponent);
    this.baseDynamicRepositoryProvider =
        DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    this.shopRepositoryProvider = ShopRepositoryFactory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = IUploadRepositoryModule.create(serviceManagerProvider);
    // DoubleCheck keeps the first presenter the factory returns, so a second inject on the same
    // component reuses it instead of building a new one with fresh repositories.
    this.presenterProvider = DoubleCheck.provider(
        EditGoodsDetailPresenterFactory.create(
            viewProvider,
            applicationProvider,
            baseDynamicRepositoryProvider,
            shopRepositoryProvider,
            upLoadRepositoryProvider));
  }

  @Override
  public void inject(EditGoodsDetailActivity editGoodsDetailActivity) {
    injectEditGoodsDetailActivity(editGoodsDetailActivity);
  }

  private EditGoodsDetailActivity injectEditGoodsDetailActivity(
      EditGoodsDetailActivity instance) {
    // With the memoized provider, the presenter is created on the first inject and passed to
    // BaseActivityInjector rather than set on a field directly.
    BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Asks the AppComponent on every call; a null result throws here instead of being passed
      // into the repository factories.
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
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class Builder {
    private EditGoodsDetailPresenterModule module;

    private AppComponent appComponent;

    private Builder() {}

    public EditGoodsDetailPresenterComponent build() {
      // Both module and appComponent must have been supplied; if either is missing, build throws,
      // so calling build straight after builder() fails.
      Preconditions.checkBuilderRequirement(module, EditGoodsDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditGoodsDetailPresenterComponent(module, appComponent);
    }

    public Builder module(EditGoodsDetailPresenterModule module) {
      // A null module is rejected when it is set, not later at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
