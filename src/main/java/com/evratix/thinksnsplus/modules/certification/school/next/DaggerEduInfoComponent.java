/*
 * Wires the education info screen. Inject gives EduInfoActivity a new EduInfoPresenter whose view
 * comes from EduInfoPresenterModule, and whose context and BaseDynamicRepository come from
 * AppComponent. Each inject call builds the presenter and the repository anew, with nothing kept
 * between calls. The builder must receive both the module and AppComponent before build.
 */
package com.evratix.thinksnsplus.modules.certification.school.next;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * @Describe 编辑学信息
 *
 */
@DaggerGenerated
public final class DaggerEduInfoComponent implements EduInfoComponent {

  private final DaggerEduInfoComponent component = this;

  private final EduInfoPresenterModule presenterModule;

  private final AppComponent appComponent;

  /**
   * The service manager from AppComponent feeds the repository factory, then injectRepository sets
   * the application context on the result.
   */
  private BaseDynamicRepository getBaseDynamicRepository() {
    return injectRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * The view is read from the module on each call, so the presenter talks to whatever view the
   * module was built with.
   */
  private EduInfoPresenter getEduInfoPresenter() {
    return injectEduInfoPresenter(
        EduInfoPresenter_Factory.newPresenter(EduInfoPresenterModule_ProvideViewFactory.provideView(
            presenterModule)));
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @CanIgnoreReturnValue
  private EduInfoPresenter injectEduInfoPresenter(EduInfoPresenter instance) {
    // Context first, then injectPresenter, then the repository, matching the order
    // DaggerCertifySchoolComponent uses for its presenter.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, getBaseDynamicRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private EduInfoActivity injectEduInfoActivity(EduInfoActivity instance) {
    // The presenter is the only member set on the activity.
    BaseActivityInjector.injectPresenter(instance, getEduInfoPresenter());
    return instance;
  }

  @Override
  public void inject(EduInfoActivity eduInfoActivity) {
    injectEduInfoActivity(eduInfoActivity);
  }

  private DaggerEduInfoComponent(EduInfoPresenterModule eduInfoPresenterModuleParam,
      AppComponent appComponentParam) {

    this.presenterModule = eduInfoPresenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static final class Builder {

    private EduInfoPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public EduInfoComponent build() {


      // Throws IllegalStateException if either setter was skipped.
      Preconditions.checkBuilderRequirement(presenterModule, EduInfoPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);



      return new DaggerEduInfoComponent(presenterModule, appComponent);
    }

    public Builder presenterModule(EduInfoPresenterModule eduInfoPresenterModule) {
      // Rejects null right away instead of at build time.
      this.presenterModule = Preconditions.checkNotNull(eduInfoPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
