/*
 * Injects a ReportActivity with a ReportPresenter, building every object directly from
 * ReportModule and AppComponent with no provider fields. presenter() constructs the presenter
 * around the module's view. injectPresenter then sets its context, runs the base hook, and gives
 * it a new dynamic repository and a new ReportRepository, both backed by the AppComponent's
 * ServiceManager. Nothing is cached, so two inject calls produce two separate presenters with
 * separate repositories. All lookups in the AppComponent happen at inject time, not at build time.
 */
package com.evratix.thinksnsplus.modules.report;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ReportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

@DaggerGenerated
public final class ReportComponentImpl implements ReportComponent {
  private final ReportModule module;

  private final ReportComponentImpl reportComponent = this;

  private final AppComponent appComponent;

  private BaseDynamicRepository dynamicRepository() {
    // The repository is built from the ServiceManager first, and only then is its Application
    // context injected. A null from either AppComponent call throws.
    return injectDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @CanIgnoreReturnValue
  private ReportActivity injectReportActivity(ReportActivity instance) {
    // presenter() runs anew for each injected activity, so no presenter is shared between
    // activities.
    BaseActivityInjector.injectPresenter(instance, presenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ReportPresenter injectPresenter(ReportPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    // dynamicRepository() creates a fresh repository for this presenter; it is a different object
    // from the ReportRepository set on the next line.
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepository());
    ReportPresenter_MembersInjector.injectMReportRepository(instance, createReportRepository());
    return instance;
  }

  private ReportPresenter presenter() {
    // The presenter is constructed with the view the module provides, and its members are filled
    // only afterwards by injectPresenter.
    return injectPresenter(ReportPresenter_Factory.newInstance(ReportModule_ProvideViewFactory.provideView(module)));
  }

  /**
   * Each call creates a new ReportRepository on the current ServiceManager and does no further
   * injection.
   */
  private ReportRepository createReportRepository() {
    return new ReportRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @Override
  public void inject(ReportActivity reportActivity) {
    injectReportActivity(reportActivity);
  }

  /**
   * The constructor only stores the inputs; no dependency is looked up until inject runs.
   */
  private ReportComponentImpl(ReportModule reportPresenterModuleParam,
      AppComponent appComponentParam) {
    this.module = reportPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static final class Builder {
    private ReportModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(ReportModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReportComponent build() {
      Preconditions.checkBuilderRequirement(module, ReportModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ReportComponentImpl(module, appComponent);
    }
  }
}
