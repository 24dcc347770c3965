/*
 * Dagger component implementation that supplies AddEduInfoActivity with its presenter. The Builder
 * collects the presenter module and the AppComponent. inject then builds a presenter around the
 * module's view, gives it the application context and runs its base injectPresenter hook. Finally
 * it attaches a new dynamic repository made from the AppComponent's service manager and
 * application. Nothing is cached, so every inject call builds a fresh presenter and repository.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addedu;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

@DaggerGenerated
public final class DaggerAddEduInfoComponent implements AddEduInfoComponent {
  private final DaggerAddEduInfoComponent self = this;

  private final AppComponent appComponent;

  private final AddEduInfoPresenterModule module;

  private DaggerAddEduInfoComponent(AddEduInfoPresenterModule addEduInfoPresenterModule,
      AppComponent appComponentParam) {
    this.module = addEduInfoPresenterModule;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository is made from the service manager and then given the application context;
   * checkNotNullFromComponent throws if AppComponent returns null for either.
   */
  private BaseDynamicRepository buildRepository() {
    return injectRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private AddEduInfoPresenter buildPresenter() {
    return injectPresenter(AddEduInfoPresenter_Factory.newInstance(AddEduInfoPresenterModule_ProvideViewFactory.provideView(module)));
  }

  @CanIgnoreReturnValue
  private AddEduInfoActivity injectActivity(AddEduInfoActivity instance) {
    // The activity receives its presenter only through this base injector call.
    BaseActivityInjector.injectPresenter(instance, buildPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @CanIgnoreReturnValue
  private AddEduInfoPresenter injectPresenter(AddEduInfoPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, buildRepository());
    return instance;
  }

  @Override
  public void inject(AddEduInfoActivity injectData) {
    injectActivity(injectData);
  }

  public static final class Builder {
    private AddEduInfoPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(AddEduInfoPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build throws if either setter was never called, and the setters reject null, so both parts
     * are non-null once build returns.
     */
    public AddEduInfoComponent build() {
      Preconditions.checkBuilderRequirement(module, AddEduInfoPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddEduInfoComponent(module, appComponent);
    }
  }
}
