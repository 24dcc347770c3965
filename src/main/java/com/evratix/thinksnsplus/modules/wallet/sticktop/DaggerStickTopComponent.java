/*
 * The Builder collects the module and the AppComponent, and both are required. inject then runs
 * injectActivity, which calls providePresenter, which calls injectPresenter, which calls
 * provideDynamicRepository. Each step null-checks what the module or the AppComponent returns, and
 * no scoped instance is held between calls.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Wires the stick-top screen: a new presenter around the module's view, with the Application and
 * a new BaseDynamicRepository on each inject.
 */
@DaggerGenerated
public final class DaggerStickTopComponent implements StickTopComponent {
  private final StickTopPresenterModule module;

  private final AppComponent appComponent;

  /**
   * Only the Builder creates this, after both parts were checked as present.
   */
  private DaggerStickTopComponent(StickTopPresenterModule moduleParam,
      AppComponent appComponentParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BaseDynamicRepository provideDynamicRepository() {
    // The service manager must be non-null or checkNotNullFromComponent throws; the repository's
    // context is set right after it is created.
    return injectDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private StickTopPresenter providePresenter() {
    // A null view from the module throws here rather than yielding a presenter without a view.
    return injectPresenter(new StickTopPresenter(Preconditions.checkNotNullFromProvides(module.provideStickTopContractView())));
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @CanIgnoreReturnValue
  private StickTopPresenter injectPresenter(StickTopPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    // The repository comes last, after the context, and each presenter gets its own.
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, provideDynamicRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private StickTopActivity injectActivity(StickTopActivity instance) {
    BaseActivityInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @Override
  public void inject(StickTopActivity injectData) {
    injectActivity(injectData);
  }

  public static final class Builder {
    private StickTopPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(StickTopPresenterModule module) {
      // Null is rejected when passed in, not later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StickTopComponent build() {
      // build fails if module or appComponent was never set.
      Preconditions.checkBuilderRequirement(module, StickTopPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStickTopComponent(module, appComponent);
    }
  }
}
