/*
 * Builds a withdrawal component from a module and an AppComponent, both of which the builder
 * requires, and injects WithdrawalsActivity with a newly made WithDrawalsPresenter. Each
 * providePresenter call wraps the providers in a new factory and calls get() once, so nothing is
 * reused between injections. The repository helpers take the service manager and the Application
 * from the AppComponent and throw if either is null.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BillRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Wires the withdrawal screen through WithdrawalsPresenterFactory: a new presenter around the
 * module's view, with the Application, a new BaseDynamicRepository and a BillRepository (sharing
 * the dynamic repository's user repository) on each inject.
 */
@DaggerGenerated
public final class DaggerWithdrawalsComponent implements WithdrawalsComponent {
  private final WithdrawalsPresenterModule module;

  private final AppComponent appComponent;

  private DaggerWithdrawalsComponent(WithdrawalsPresenterModule moduleParam, AppComponent appComponentParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new repository and sets its context field after construction.
   */
  private BaseDynamicRepository provideDynamicRepository() {
    BaseDynamicRepository instance = DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  private BillRepository provideBillRepository() {
    BillRepository instance = BillRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    // A separate BaseDynamicRepository is created here only to supply its user info repository.
    BillRepositoryMembersInjector.injectUserInfoRepository(instance, provideDynamicRepository().getUserInfoRepository());
    return instance;
  }

  private WithDrawalsPresenter providePresenter() {
    // The view comes from the module and throws if it is null; the factory calls the four
    // suppliers when it builds the presenter.
    return WithdrawalsPresenterFactory.create(
        () -> Preconditions.checkNotNullFromProvides(module.provideWithDrawalsContractView()),
        () -> Preconditions.checkNotNullFromComponent(appComponent.Application()),
        this::provideDynamicRepository,
        this::provideBillRepository).get();
  }

  @Override
  public void inject(WithdrawalsActivity injectData) {
    // Sets the activity's presenter through BaseActivityInjector; calling inject again creates and
    // sets another presenter.
    BaseActivityInjector.injectPresenter(injectData, providePresenter());
  }

  /**
   * Collects the two dependencies; a setter may be called more than once, and the last value wins.
   */
  public static final class Builder {
    private WithdrawalsPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(WithdrawalsPresenterModule module) {
      // A null is refused at once, not at build time.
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
    public WithdrawalsComponent build() {
      Preconditions.checkBuilderRequirement(module, WithdrawalsPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWithdrawalsComponent(module, appComponent);
    }
  }
}
