/*
 * Builds the search fragment's object graph by hand. The Builder takes a SearchQaTopicModule and
 * an AppComponent, and both are required. inject(fragment) then creates a new
 * SearchQaTopicPresenter around the module's view, fills in its context and dynamic repository
 * from the AppComponent, and stores it in the fragment's field. Nothing is cached, so each inject
 * call builds a new presenter and a new repository. The AppComponent is only queried during
 * inject, not at build time.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.search;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;

import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

@dagger.internal.DaggerGenerated
public final class DaggerSearchQaTopicComponent implements SearchQaTopicComponent {
  private final DaggerSearchQaTopicComponent self = this;

  private final AppComponent appComponent;

  private final SearchQaTopicModule searchQaTopicModule;

  /**
   * Creates the repository from the app-wide service manager and then sets its context.
   * checkNotNullFromComponent throws if the AppComponent returns null for either one.
   */
  private BaseDynamicRepository createBaseDynamicRepository() {
    return injectBaseDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectBaseDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchQaTopicFragment injectFragment(SearchQaTopicFragment instance) {
    // The presenter is built per call by providePresenter, so injecting the same fragment twice
    // replaces its presenter with a new one.
    SearchQaTopicFragment_MembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchQaTopicPresenter injectPresenter(SearchQaTopicPresenter instance) {
    // Members are set after construction: first the Application as context, then the base
    // presenter's own injection hook, then a newly built repository.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, createBaseDynamicRepository());
    return instance;
  }

  @Override
  public void inject(SearchQaTopicFragment fragment) {
    injectFragment(fragment);
  }

  private SearchQaTopicPresenter providePresenter() {
    // The view comes from the module through its factory, which throws on a null view.
    return injectPresenter(SearchQaTopicPresenter_Factory.newInstance(SearchQaTopicModule_ProvideViewFactory.provideView(searchQaTopicModule)));
  }

  private DaggerSearchQaTopicComponent(SearchQaTopicModule searchQaTopicModuleParam,
      AppComponent appComponentParam) {
    this.searchQaTopicModule = searchQaTopicModuleParam;
    this.appComponent = appComponentParam;

  }

  public static final class Builder {
    private SearchQaTopicModule searchQaTopicModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchQaTopicModule(SearchQaTopicModule searchQaTopicModule) {
      this.searchQaTopicModule = Preconditions.checkNotNull(searchQaTopicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchQaTopicComponent build() {
      // Throws IllegalStateException if either setter was never called. The setters themselves
      // already reject null with NullPointerException.
      Preconditions.checkBuilderRequirement(searchQaTopicModule, SearchQaTopicModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchQaTopicComponent(searchQaTopicModule, appComponent);
    }
  }
}
