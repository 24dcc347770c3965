/*
 * Gives a CreateLiveShowActivity its presenter, built from the module's view and from the
 * application and service manager of an AppComponent. Each inject call makes a new presenter with
 * a new upload repository and a new dynamic repository, since none are cached. Build it through
 * Builder, which needs both the module and the AppComponent set before build.
 */
package com.evratix.thinksnsplus.modules.home.liveshow.create;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCreateLiveShowComponent implements CreateLiveShowComponent {
  private final DaggerCreateLiveShowComponent self = this;

  private final AppComponent appComponent;

  private final CreateLiveShowPresenterModule module;

  /**
   * The view comes through the static provideView, which throws if the module holds null.
   */
  private CreateLiveShowPresenter createPresenter() {
    return injectPresenter(CreateLiveShowPresenter_Factory
        .newCreateLiveShowPresenter(
            CreateLiveShowPresenterModule_ProvideViewFactory.provideView(module)));
  }

  @CanIgnoreReturnValue
  private CreateLiveShowPresenter injectPresenter(CreateLiveShowPresenter instance) {
    // Throws if the AppComponent returns a null Application, so a missing context fails at
    // injection rather than later.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, provideDynamicRepository());
    CreateLiveShowPresenter_MembersInjector.injectMUpLoadRepository(instance, provideUploadRepository());
    return instance;
  }

  /**
   * Makes a new UpLoadRepository for each presenter, and each one is built on the AppComponent's
   * service manager.
   */
  private UpLoadRepository provideUploadRepository() {
    return new UpLoadRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  /**
   * Creates the repository through DynamicRepositoryFactory, and injectDynamicRepository sets its
   * context before the presenter receives it.
   */
  private BaseDynamicRepository provideDynamicRepository() {
    return injectDynamicRepository(
        DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  /**
   * Sets a newly built presenter on the activity, so injecting the same activity twice replaces
   * its presenter with a new one.
   */
  @CanIgnoreReturnValue
  private CreateLiveShowActivity injectActivity(CreateLiveShowActivity instance) {
    BaseActivityInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(CreateLiveShowActivity createLiveShowActivity) {
    injectActivity(createLiveShowActivity);
  }

  private DaggerCreateLiveShowComponent(
      CreateLiveShowPresenterModule createLiveShowPresenterModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = createLiveShowPresenterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CreateLiveShowPresenterModule module;

    private Builder() {}

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either setter was not called. The setters already reject null, so a built
     * component always holds both.
     */
    public CreateLiveShowComponent build() {
      Preconditions.checkBuilderRequirement(module, CreateLiveShowPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateLiveShowComponent(module, appComponent);
    }

    public Builder setCreateLiveShowPresenterModule(CreateLiveShowPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
