/*
 * Builds the wallet screen's presenter on every inject, with nothing cached between calls. The
 * builder must receive both the module and the app component before build(). inject then creates
 * the presenter through WalletPresenterFactory from five suppliers and hands it to the activity.
 * Each repository and table object is newly made for each supply.
 */
package com.evratix.thinksnsplus.modules.wallet;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BillRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.db.local.dao.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Wires the wallet screen through WalletPresenterFactory: a new presenter around the module's
 * view, with the Application, a new BaseDynamicRepository, the wallet table and a BillRepository
 * (sharing the dynamic repository's user repository) on each inject.
 */
@DaggerGenerated
public final class DaggerWalletComponent implements WalletComponent {
  private final WalletPresenterModule module;

  private final AppComponent appComponent;

  private DaggerWalletComponent(WalletPresenterModule moduleParam, AppComponent appComponentParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BaseDynamicRepository provideDynamicRepository() {
    // serviceManager and Application are checked as the app component hands them out. A null from
    // either throws here instead of surfacing later inside the repository.
    BaseDynamicRepository instance = DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  private BillRepository provideBillRepository() {
    BillRepository instance = BillRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    // The user-info repository is taken from another BaseDynamicRepository built just for this
    // call. It is separate from the one handed to the presenter.
    BillRepositoryMembersInjector.injectUserInfoRepository(instance, provideDynamicRepository().getUserInfoRepository());
    return instance;
  }

  private WalletPresenter providePresenter() {
    // The factory receives suppliers and is asked for a presenter at once. A null view from the
    // module makes checkNotNullFromProvides throw as the view is supplied.
    return WalletPresenterFactory.create(
        () -> Preconditions.checkNotNullFromProvides(module.provideWalletContractView()),
        () -> Preconditions.checkNotNullFromComponent(appComponent.Application()),
        this::provideDynamicRepository,
        () -> new ResourceProvider(Preconditions.checkNotNullFromComponent(appComponent.Application())),
        this::provideBillRepository).get();
  }

  @Override
  public void inject(WalletActivity injectData) {
    // The presenter reaches the activity only through BaseActivityInjector. Calling inject twice
    // replaces it with a wholly new graph.
    BaseActivityInjector.injectPresenter(injectData, providePresenter());
  }

  public static final class Builder {
    private WalletPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(WalletPresenterModule module) {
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
    public WalletComponent build() {
      // The module is checked before the app component, so if both are missing the exception names
      // the module.
      Preconditions.checkBuilderRequirement(module, WalletPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWalletComponent(module, appComponent);
    }
  }
}
