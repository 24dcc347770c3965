/*
 * Wires the area list screen from an AreaListPresenterModule and an AppComponent. The module
 * supplies the view, and the AppComponent supplies the application and service manager. Those two
 * build a dynamic repository, and the view, application and repository together feed
 * AreaListPresenterFactory. The presenter provider is wrapped in DoubleCheck, so one component
 * makes the presenter once and gives that same presenter to every fragment it injects. Callers go
 * through builder, set both inputs, call build, and then call inject on each fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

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
public final class DaggerAreaListPresenterComponent implements AreaListPresenterComponent {
  private Provider<AreaListContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<AreaListPresenter> areaListPresenterProvider;

  private final DaggerAreaListPresenterComponent areaListPresenterComponent = this;

  private DaggerAreaListPresenterComponent(AreaListPresenterModule areaListPresenterModuleParam, AppComponent appComponentParam) {
    initialize(areaListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments follow their dependencies. The repository provider needs the service manager
   * and application providers, and the presenter factory needs the view, application and
   * repository providers. Each provider must therefore exist before the line that passes it on.
   */
  private void initialize(final AreaListPresenterModule areaListPresenterModuleParam, final AppComponent appComponentParam) {
    this.viewProvider = AreaListPresenterModuleViewFactory.create(areaListPresenterModuleParam);

    // These wrappers ask the AppComponent on every get and keep no value themselves.
    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);

    this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);

    // DoubleCheck keeps the first presenter it makes. With one component, a second injected
    // fragment gets the same presenter, still bound to the module's view.
    this.areaListPresenterProvider = DoubleCheck.provider(
        AreaListPresenterFactory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  @Override
  public void inject(AreaListFragment areaListFragment) {
    injectAreaListFragment(areaListFragment);
  }

  @CanIgnoreReturnValue
  private AreaListFragment injectAreaListFragment(AreaListFragment instance) {
    // The first call creates the presenter, which reads the view, application and repository
    // providers at that moment. Later calls return the cached presenter.
    AreaListFragmentMembersInjector.injectMAreaListPresenter(instance, areaListPresenterProvider.get());
    return instance;
  }

  private static final class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Throws if the AppComponent returns null for serviceManager, before any repository is built
      // with it.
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
      // A null application from the AppComponent fails here instead of reaching the presenter's
      // context field.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class Builder {
    private AreaListPresenterModule areaListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public AreaListPresenterComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class when its setter
      // was never called, so both inputs are required.
      Preconditions.checkBuilderRequirement(areaListPresenterModule, AreaListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAreaListPresenterComponent(areaListPresenterModule, appComponent);
    }

    public Builder areaListPresenterModule(AreaListPresenterModule areaListPresenterModule) {
      // Null is rejected when it is set, with a NullPointerException, so build only has to catch
      // setters that were skipped.
      this.areaListPresenterModule = Preconditions.checkNotNull(areaListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
