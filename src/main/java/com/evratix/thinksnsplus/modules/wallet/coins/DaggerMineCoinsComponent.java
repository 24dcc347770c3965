package com.evratix.thinksnsplus.modules.wallet.coins;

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
 * Wires the coins screen: a new presenter around the module's view, with the Application and a
 * new BaseDynamicRepository (through which it reaches the user repository) on each inject.
 */
@DaggerGenerated
public final class DaggerMineCoinsComponent implements MineCoinsComponent {
  private final MineCoinsPresenterModule module;

  private final AppComponent appComponent;

  private DaggerMineCoinsComponent(MineCoinsPresenterModule moduleParam,
      AppComponent appComponentParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BaseDynamicRepository provideDynamicRepository() {
    return injectDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private MineCoinsPresenter providePresenter() {
    return injectPresenter(new MineCoinsPresenter(Preconditions.checkNotNullFromProvides(module.provideMineCoinsContractView())));
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  /**
   * Context and the view binding first, then the dynamic repository, as the other wallet
   * components do.
   */
  @CanIgnoreReturnValue
  private MineCoinsPresenter injectPresenter(MineCoinsPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, provideDynamicRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private MineCoinsActivity injectActivity(MineCoinsActivity instance) {
    BaseActivityInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @Override
  public void inject(MineCoinsActivity injectData) {
    injectActivity(injectData);
  }

  public static final class Builder {
    private MineCoinsPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(MineCoinsPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever of the two was not set.
     */
    public MineCoinsComponent build() {
      Preconditions.checkBuilderRequirement(module, MineCoinsPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineCoinsComponent(module, appComponent);
    }
  }
}
