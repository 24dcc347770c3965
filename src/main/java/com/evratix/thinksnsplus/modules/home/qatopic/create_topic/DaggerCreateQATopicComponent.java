/*
 * Wires the create-topic screen. builder() collects a CreateQATopicModule and an AppComponent,
 * build() rejects either one missing, and inject() gives the activity a newly assembled presenter.
 * The presenter is built from the module's view and then receives the application and a
 * repository. The repository is created from the AppComponent's service manager and then given the
 * application. Nothing is cached, so each inject() call yields a new presenter and a new
 * repository.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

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
public final class DaggerCreateQATopicComponent implements CreateQATopicComponent {
  private final DaggerCreateQATopicComponent self = this;

  private final CreateQATopicModule presenterModule;

  private final AppComponent appComponent;

  private DaggerCreateQATopicComponent(CreateQATopicModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static CreateQATopicComponentBuilder builder() {
    return new CreateQATopicComponentBuilder();
  }

  @Override
  public void inject(CreateQATopicActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  private CreateQATopicActivity injectActivity(CreateQATopicActivity instance) {
    // providePresenter() runs on every call, so injecting the same activity twice replaces its
    // presenter with a fresh one.
    BaseActivityInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectRepository(BaseDynamicRepository instance) {
    // The application from AppComponent must not be null; checkNotNullFromComponent throws
    // NullPointerException if it is.
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @CanIgnoreReturnValue
  private CreateQATopicPresenter injectPresenter(CreateQATopicPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    // provideRepository() is called here once per presenter, so presenters made by this component
    // never share a repository.
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, provideRepository());
    return instance;
  }

  private CreateQATopicPresenter providePresenter() {
    return injectPresenter(CreateQATopicPresenter_Factory.newPresenter(CreateQATopicViewFactory.provideView(presenterModule)));
  }

  private BaseDynamicRepository provideRepository() {
    // The repository is constructed with the service manager and only afterwards handed the
    // application context.
    return injectRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  public static final class CreateQATopicComponentBuilder {
    private CreateQATopicModule presenterModule;

    private AppComponent appComponent;

    private CreateQATopicComponentBuilder() {
    }

    public CreateQATopicComponent build() {
      // Both setters must be called before build(); a missing one fails here with
      // IllegalStateException naming the class.
      Preconditions.checkBuilderRequirement(presenterModule, CreateQATopicModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateQATopicComponent(presenterModule,appComponent);
    }

    public CreateQATopicComponentBuilder presenterModule(CreateQATopicModule presenterModule) {
      // A null module is rejected when it is set, not later at build().
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public CreateQATopicComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
