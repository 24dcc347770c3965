/*
 * Builds the object graph for one YearListFragment. The builder requires both the module and the
 * AppComponent. initialize chains providers from the view and the app-level services up to a
 * presenter provider, and inject writes that presenter into the fragment. The presenter provider
 * is wrapped in DoubleCheck, so one component instance always hands out the same presenter.
 * Application and ServiceManager are fetched from AppComponent on every get.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.yearlist;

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
public final class YearListPresenterComponentImpl implements YearListPresenterComponent {
  private final YearListPresenterComponentImpl yearListPresenterComponentImpl = this;

  private Provider<YearListContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<YearListPresenter> yearListPresenterProvider;

  private YearListPresenterComponentImpl(
      Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are created in dependency order; each one is built before the providers that take
    // it, and moving a line above its inputs would pass a null provider.
    this.viewProvider =
        YearListPresenterModule_ProvideViewFactory.create(builder.yearListPresenterModule);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.serviceManagerProvider =
        new ServiceManagerProvider(builder.appComponent);
    // The repository provider depends on the two app-level providers created just above.
    this.baseDynamicRepositoryProvider =
        DynamicRepositoryFactory.create(
            serviceManagerProvider, applicationProvider);
    // DoubleCheck caches the first presenter built by the factory, so calling inject again on the
    // same component reuses that presenter.
    this.yearListPresenterProvider =
        DoubleCheck.provider(
            YearListPresenter_Factory.create(
                viewProvider,
                applicationProvider,
                baseDynamicRepositoryProvider));
  }

  @Override
  public void inject(YearListFragment mainFragment) {
    injectFragment(mainFragment);
  }

  @CanIgnoreReturnValue
  private YearListFragment injectFragment(YearListFragment fragment) {
    // Uses the fragment injector's static helper directly, so no MembersInjector instance is
    // created.
    YearListFragment_MembersInjector.injectMYearListPresenter(
        fragment, yearListPresenterProvider.get());
    return fragment;
  }

  public static final class Builder {
    private YearListPresenterModule yearListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either setter was never called, before any provider is
     * wired.
     */
    public YearListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(yearListPresenterModule, YearListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new YearListPresenterComponentImpl(this);
    }

    public Builder setYearListPresenterModule(
        YearListPresenterModule yearListPresenterModule) {
      // A null module is rejected here with a NullPointerException instead of failing later inside
      // a provider.
      this.yearListPresenterModule =
          Preconditions.checkNotNull(yearListPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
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
      // Calls AppComponent on each get and throws if it returns null rather than passing null
      // downstream.
      return Preconditions.checkNotNullFromComponent(
          appComponent.Application());
    }
  }

  private static final class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Same pattern as ApplicationProvider: a fresh lookup on each get, with a null result
      // rejected.
      return Preconditions.checkNotNullFromComponent(
          appComponent.serviceManager());
    }
  }
}
