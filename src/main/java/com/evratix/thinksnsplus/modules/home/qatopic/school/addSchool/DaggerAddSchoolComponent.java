/*
 * Implements AddSchoolComponent. The builder collects the module and AppComponent, and inject
 * gives AddSchoolActivity a fully injected presenter. The presenter is built from the module's
 * view and then receives the application context, the base injection and a repository made from
 * AppComponent's service manager and context. Nothing is cached, so each inject call builds a new
 * presenter and a new repository.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addSchool;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

@DaggerGenerated
public final class DaggerAddSchoolComponent implements AddSchoolComponent {
  private final AppComponent appComponent;

  private final DaggerAddSchoolComponent componentRef = this;

  private final AddSchoolPresenterModule addSchoolPresenterModuleParam;

  private DaggerAddSchoolComponent(
      AddSchoolPresenterModule addSchoolPresenterModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.addSchoolPresenterModuleParam = addSchoolPresenterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * For example, inject runs provideView on the module, then the presenter constructor, then
   * injectPresenter. That call sets the context, runs the base injection, and finally calls
   * getRepository.
   */
  private AddSchoolPresenter getPresenter() {
    return injectPresenter(
        AddSchoolPresenter_Factory.newInstance(
            AddSchoolPresenterModule_ProvideViewFactory.provideView(addSchoolPresenterModuleParam)));
  }

  @Override
  public void inject(AddSchoolActivity addSchoolActivity) {
    injectActivity(addSchoolActivity);
  }

  @CanIgnoreReturnValue
  private AddSchoolActivity injectActivity(AddSchoolActivity instance) {
    BaseActivityInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Creates a new repository from AppComponent's service manager on every call.
   * checkNotNullFromComponent fails if AppComponent returns null.
   */
  private BaseDynamicRepository getRepository() {
    return injectRepository(
        DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance,
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @CanIgnoreReturnValue
  private AddSchoolPresenter injectPresenter(AddSchoolPresenter instance) {
    // Same order as the presenter factory: context first, then the base injection, then the
    // repository.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, getRepository());
    return instance;
  }

  public static final class Builder {
    private AddSchoolPresenterModule addSchoolPresenterModuleParam;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder presenterModule(AddSchoolPresenterModule addSchoolPresenterModule) {
      this.addSchoolPresenterModuleParam = Preconditions.checkNotNull(addSchoolPresenterModule);
      return this;
    }

    /**
     * build throws IllegalStateException if either setter was skipped, while the setters
     * themselves reject null arguments.
     */
    public AddSchoolComponent build() {
      Preconditions.checkBuilderRequirement(addSchoolPresenterModuleParam, AddSchoolPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddSchoolComponent(
          addSchoolPresenterModuleParam, appComponent);
    }
  }
}
