/*
 * Builds and injects the presenter for DynamicCommentTollActivity. The builder needs a
 * DynamicCommentTollPresenterModule, which supplies the view, and an AppComponent, which supplies
 * the application and the service manager. inject constructs a presenter around the module's view,
 * fills its members and then hands it to the activity. Nothing is cached, so every inject call
 * builds a fresh presenter and fresh repositories.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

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

@DaggerGenerated
public final class DaggerDynamicCommentTollComponent implements DynamicCommentTollComponent {
  private final AppComponent appComponent;

  private final DynamicCommentTollPresenterModule presenterModule;

  private final DaggerDynamicCommentTollComponent self = this;

  private DaggerDynamicCommentTollComponent(
      DynamicCommentTollPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    presenterModule = presenterModuleParam;
    appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a BaseDynamicRepository from the service manager and then sets its context. Each call
   * runs the factory again and returns that result.
   */
  private BaseDynamicRepository dynamicRepository() {
    return injectRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  @Override
  public void inject(DynamicCommentTollActivity dynamicCommentTollActivity) {
    injectActivity(dynamicCommentTollActivity);
  }

  @CanIgnoreReturnValue
  private DynamicCommentTollActivity injectActivity(DynamicCommentTollActivity instance) {
    // The presenter is fully built and injected before the activity receives it.
    BaseActivityInjector.injectPresenter(instance, newPresenter());
    return instance;
  }

  private DynamicCommentTollPresenter newPresenter() {
    // provideView throws if the module holds a null view, so the activity must pass a fragment
    // that has already been created.
    return injectPresenter(DynamicCommentTollPresenter_Factory.newPresenter(DynamicCommentTollModule_ProvideViewFactory.provideView(presenterModule)));
  }

  @CanIgnoreReturnValue
  private DynamicCommentTollPresenter injectPresenter(DynamicCommentTollPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // Runs after mContext is set, so whatever this base-class hook does can rely on the context.
    BasePresenter_MembersInjector.injectPresenter(instance);
    // dynamicRepository is called once here and once on the next line. The base-class field and
    // the presenter's own repository field therefore each receive a separately built repository;
    // pass one object to both if they must be the same.
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepository());
    DynamicCommentTollPresenter_MembersInjector.injectRepository(instance, dynamicRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  public static final class Builder {
    private DynamicCommentTollPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setPresenterModule(DynamicCommentTollPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DynamicCommentTollComponent build() {
      // The module is checked before the AppComponent, so if both are missing the error names the
      // module.
      Preconditions.checkBuilderRequirement(presenterModule, DynamicCommentTollPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDynamicCommentTollComponent(presenterModule, appComponent);
    }
  }
}
