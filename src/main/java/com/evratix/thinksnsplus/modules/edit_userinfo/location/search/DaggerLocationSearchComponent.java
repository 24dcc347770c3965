/*
 * Builds the object graph for the location search screen. The builder collects a
 * LocationSearchPresenterModule, which holds the view, and the AppComponent; build() refuses to
 * run if either is missing. inject(activity) creates a new LocationSearchPresenter and hands it to
 * the activity. The presenter is constructed with the module's view, then gets the context,
 * injectPresenter, a BaseDynamicRepository made from the service manager with its context set, and
 * a new SystemRepository. No field caches these objects, so every inject call builds a fresh
 * presenter and fresh repositories, and each AppComponent value is null-checked at the point of
 * use.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerLocationSearchComponent implements LocationSearchComponent {
  private final AppComponent appComponent;

  private final DaggerLocationSearchComponent component = this;

  private final LocationSearchPresenterModule locationSearchPresenterModule;

  /**
   * Creates the repository from the service manager and then sets its context before returning it,
   * so callers receive it fully set.
   */
  private BaseDynamicRepository getBaseDynamicRepository() {
    return injectBaseDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private SystemRepository getSystemRepository() {
    // Constructs a new SystemRepository on every call. It is built from the service manager and
    // the Application, and both are checked for null first.
    return new SystemRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private LocationSearchPresenter getLocationSearchPresenter() {
    // The module's view goes through provideView, which throws a NullPointerException if the
    // module holds null.
    return injectLocationSearchPresenter(LocationSearchPresenter_Factory.newInstance(LocationSearchPresenterModule_ProvideViewFactory.provideView(locationSearchPresenterModule)));
  }

  private DaggerLocationSearchComponent(LocationSearchPresenterModule locationSearchPresenterModuleParam, AppComponent appComponentParam) {
    this.locationSearchPresenterModule = locationSearchPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LocationSearchActivity locationSearchActivity) {
    injectLocationSearchActivity(locationSearchActivity);
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectBaseDynamicRepository(BaseDynamicRepository instance) {
    // checkNotNullFromComponent throws a NullPointerException if the AppComponent returns null for
    // Application.
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @CanIgnoreReturnValue
  private LocationSearchPresenter injectLocationSearchPresenter(LocationSearchPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // injectPresenter runs after the context is set and before the repositories are set.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, getBaseDynamicRepository());
    LocationSearchPresenter_MembersInjector.injectMSystemRepository(instance, getSystemRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private LocationSearchActivity injectLocationSearchActivity(LocationSearchActivity instance) {
    // The activity gets a presenter built for this call, not one shared with earlier inject calls.
    BaseActivityInjector.injectPresenter(instance, getLocationSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private LocationSearchPresenterModule locationSearchPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class if locationSearchPresenterModule or
     * appComponent was never called.
     */
    public LocationSearchComponent build() {
      Preconditions.checkBuilderRequirement(locationSearchPresenterModule, LocationSearchPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLocationSearchComponent(locationSearchPresenterModule, appComponent);
    }

    public Builder locationSearchPresenterModule(LocationSearchPresenterModule locationSearchPresenterModule) {
      // Null is rejected here, when the setter is called, instead of later at build time.
      this.locationSearchPresenterModule = Preconditions.checkNotNull(locationSearchPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
