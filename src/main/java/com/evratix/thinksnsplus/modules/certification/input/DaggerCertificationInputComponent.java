/*
 * Dagger component that wires the certification input screen: the builder collects a
 * CertificationInputPresenterModule and an AppComponent, initialize turns them into a chain of
 * providers, and inject gives a CertificationInputActivity its presenter. The view comes from the
 * module and the application from AppComponent. The presenter is built from both once, then reused
 * for every injection through this component.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCertificationInputComponent implements CertificationInputComponent {
  private Provider<CertificationInputContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<CertificationInputPresenter> presenterProvider;

  private final DaggerCertificationInputComponent self = this;

  private DaggerCertificationInputComponent(CertificationInputPresenterModule certificationInputPresenterModule, AppComponent appComponent) {

    initialize(certificationInputPresenterModule, appComponent);
  }

  public static CertificationInputComponentBuilder builder() {
    return new CertificationInputComponentBuilder();
  }

  /**
   * The view and application providers are made first because the presenter factory takes them;
   * DoubleCheck then makes the presenter a single lazily built instance, created on the first get
   * and returned on each later one.
   */
  private void initialize(final CertificationInputPresenterModule certificationInputPresenterModule, final AppComponent appComponent) {
    this.viewProvider = CertificationInputPresenterModule_ProvideViewFactory.create(certificationInputPresenterModule);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.presenterProvider = DoubleCheck.provider(CertificationInputPresenter_Factory.create(viewProvider, applicationProvider));
  }

  @Override
  public void inject(CertificationInputActivity injectData) {
    injectCertificationInputActivity(injectData);
  }

  @CanIgnoreReturnValue
  private CertificationInputActivity injectCertificationInputActivity(
      CertificationInputActivity instance) {
    // Asks the presenter provider, so activities injected by the same component receive the same
    // presenter.
    BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class CertificationInputComponentBuilder {
    private CertificationInputPresenterModule presenterModule;

    private AppComponent appComponent;

    private CertificationInputComponentBuilder() {
    }

    public CertificationInputComponentBuilder presenterModule(CertificationInputPresenterModule presenterModule) {
      // Null is rejected here with a NullPointerException, when passed in, rather than at build
      // time.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public CertificationInputComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CertificationInputComponent build() {
      // Throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(presenterModule, CertificationInputPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCertificationInputComponent(presenterModule, appComponent);
    }
  }

  /**
   * Reads the Application from AppComponent on each get and fails if it returns null.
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
}
