/*
 * Gives a LiveShowListFragment a LiveShowListPresenter. initialize chains the providers once: the
 * view comes from the list module, the application and service manager are read from the
 * AppComponent on demand, the dynamic repository is built from those two, and the presenter
 * provider is wrapped in DoubleCheck. So every inject call on one component hands over the same
 * presenter, while a new component yields a new one. The Builder needs both the module and the
 * AppComponent before build.
 */
package com.evratix.thinksnsplus.modules.home.liveshow.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.modules.dynamic.list.video.LiveShowListPresenterModule;
import com.evratix.thinksnsplus.modules.dynamic.list.video.LiveShowListPresenterModule_ProvideViewFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerLiveShowListPresenterComponent implements LiveShowListPresenterComponent {
  private Provider<LiveShowListContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private Provider<LiveShowListPresenter> presenterProvider;

  private final DaggerLiveShowListPresenterComponent self = this;

  /**
   * Order matters: each provider is built from fields assigned above it, so moving a line would
   * pass a still-null field into a factory.
   */
  private void initialize(
		final LiveShowListPresenterModule liveShowListPresenterModuleParam,
		final AppComponent appComponentParam) {
    this.viewProvider = LiveShowListPresenterModule_ProvideViewFactory
            .create(liveShowListPresenterModuleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.dynamicRepositoryProvider = DynamicRepositoryFactory
            .create(serviceManagerProvider, applicationProvider);
    // With DoubleCheck, the first get creates the presenter and each later get returns that same
    // instance for the life of this component.
    this.presenterProvider = DoubleCheck
            .provider(LiveShowListPresenter_Factory
                    .create(viewProvider, applicationProvider, dynamicRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private LiveShowListFragment injectFragment(LiveShowListFragment instance) {
    LiveShowListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LiveShowListFragment liveShowListFragment) {
    injectFragment(liveShowListFragment);
  }

  /**
   * All providers are assigned in initialize here, so they are ready before inject can be called.
   */
  private DaggerLiveShowListPresenterComponent(
		  LiveShowListPresenterModule liveShowListPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(liveShowListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LiveShowListPresenterModule liveShowListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }


	  /**
	   * Throws if the module or the AppComponent was not set; both setters reject null already.
	   */
	  public LiveShowListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(liveShowListPresenterModule, LiveShowListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveShowListPresenterComponent(liveShowListPresenterModule, appComponent);
    }

    public Builder setLiveShowListPresenterModule(LiveShowListPresenterModule liveShowListPresenterModule) {
      this.liveShowListPresenterModule = Preconditions.checkNotNull(liveShowListPresenterModule);
      return this;
    }
  }

  /**
   * Reads the Application from the AppComponent on each get and throws if it is null; no value is
   * stored here.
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
   * Like ApplicationProvider, it reads the service manager on each get and throws if it is null.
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
}
