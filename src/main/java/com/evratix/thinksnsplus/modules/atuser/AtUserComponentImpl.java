/*
 * Builds AtUserPresenter objects for AtUserActivity from an AtUserModule and the app-wide
 * AppComponent. inject hands the activity a presenter made by createPresenter. createPresenter
 * takes the view from the module, then sets the presenter's context, runs the base presenter
 * injection, and attaches a new BaseDynamicRepository built on the app's service manager. Nothing
 * is cached, so every inject call makes a new presenter and a new repository.
 */
package com.evratix.thinksnsplus.modules.atuser;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;

import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

@dagger.internal.DaggerGenerated
public final class AtUserComponentImpl implements AtUserListComponent {
  private final AppComponent appComponent;

  private final AtUserModule atUserModule;

  private final AtUserComponentImpl component = this;

  private AtUserComponentImpl(AtUserModule atUserListPresenterModuleParam,
                              AppComponent appComponentParam) {
    this.atUserModule = atUserListPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  private AtUserPresenter createPresenter() {
    // provideView throws if the module's view is null, so the module must be built with a non-null
    // fragment.
    return injectPresenter(AtUserPresenterFactory.newInstance(AtUserViewFactory.provideView(atUserModule)));
  }

  private BaseDynamicRepository createRepository() {
    // A null service manager from AppComponent fails here with an exception, rather than later
    // inside the repository.
    return injectRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private AtUserActivity injectActivity(AtUserActivity instance) {
    BaseActivityInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AtUserPresenter injectPresenter(AtUserPresenter instance) {
    // These steps run in the same order as AtUserPresenterFactory.get: context first, then the
    // base presenter injection, then the repository.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, createRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @Override
  public void inject(AtUserActivity injectData) {
    injectActivity(injectData);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AtUserModule atUserModule;

    private Builder() {
    }

    public AtUserListComponent build() {
      // build fails at once if either setter was skipped, and each setter already rejects null.
      Preconditions.checkBuilderRequirement(atUserModule, AtUserModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AtUserComponentImpl(atUserModule, appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder atUserModule(AtUserModule atUserListPresenterModule) {
      this.atUserModule = Preconditions.checkNotNull(atUserListPresenterModule);
      return this;
    }
  }
}
