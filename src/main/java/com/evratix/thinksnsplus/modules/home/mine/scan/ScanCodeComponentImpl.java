/*
 * Builds the dependency graph for the scan-code screen and injects its activity. A Builder
 * collects a ScanCodePresenterModule and an AppComponent, and both are required. The constructor
 * then wires the providers. The view comes from the module. The Application and ServiceManager are
 * fetched from the AppComponent on each request. The repository is built from those two, and the
 * presenter from the view, the Application and the repository. The presenter provider is memoized,
 * so every inject call on one component instance hands out the same presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import android.app.Application;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

@DaggerGenerated
public final class ScanCodeComponentImpl implements ScanCodeComponent {
  private Provider<ScanCodeContract.View> scanCodeViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> repositoryProvider;

  private Provider<ScanCodePresenter> presenterProvider;

  private final ScanCodeComponentImpl scanCodeComponentImpl = this;

  private ScanCodeComponentImpl(ScanCodePresenterModule scanCodePresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(scanCodePresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ScanCodePresenterModule scanCodePresenterModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: each provider below is built from ones assigned above it. The view,
    // Application and ServiceManager providers must exist before the repository and presenter
    // providers are created.
    this.scanCodeViewProvider = ScanCodeViewFactory.create(scanCodePresenterModuleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.repositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider,
        applicationProvider);
    // DoubleCheck caches the first presenter it builds, which matches the FragmentScoped scope.
    // Without it, each get would construct and inject a fresh presenter.
    this.presenterProvider = DoubleCheck.provider(ScanCodePresenterFactory.create(scanCodeViewProvider,
        applicationProvider, repositoryProvider));
  }

  @Override
  public void inject(ScanCodeActivity scanCodeActivity) {
    injectScanCodeActivity(scanCodeActivity);
  }

  @CanIgnoreReturnValue
  private ScanCodeActivity injectScanCodeActivity(ScanCodeActivity instance) {
    // The presenter is only created, or taken from the cache, here at injection time, and it is
    // then handed to the activity.
    BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ScanCodePresenterModule scanCodePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ScanCodeComponent build() {
      // Building fails with an IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(scanCodePresenterModule, ScanCodePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ScanCodeComponentImpl(scanCodePresenterModule, appComponent);
    }

    public Builder scanCodePresenterModule(
        ScanCodePresenterModule scanCodePresenterModule) {
      // A null module is rejected here with a NullPointerException, rather than at build time.
      this.scanCodePresenterModule = Preconditions.checkNotNull(scanCodePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Asks the AppComponent anew on every get and throws if it returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  private static final class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Does the same on-demand, null-checked lookup as ApplicationProvider, but for the
      // ServiceManager.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
