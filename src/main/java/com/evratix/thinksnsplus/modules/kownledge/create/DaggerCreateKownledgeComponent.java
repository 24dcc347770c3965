/*
 * Dagger component that builds the create screen's presenter from a CreateKownledgePresenterModule
 * and an AppComponent, then sets it on CreateKownledgeActivity. Nothing is cached: each getter
 * constructs a new repository or DAO from the AppComponent's serviceManager or Application. Every
 * inject call therefore yields a new presenter with its own dependencies. The Builder must receive
 * both the module and the AppComponent before build, which rejects either one if it is missing.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.KownledgeCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

@DaggerGenerated
public final class DaggerCreateKownledgeComponent implements CreateKownledgeComponent {
  private final CreateKownledgePresenterModule module;

  /**
   * Source of serviceManager and Application, and each value taken from it is null-checked on
   * every use.
   */
  private final AppComponent appComponent;

  private final DaggerCreateKownledgeComponent self = this;

  private DaggerCreateKownledgeComponent(CreateKownledgePresenterModule moduleParam, AppComponent appComponentParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
  }

  /**
   * The dynamic repository comes from DynamicRepositoryFactory and then has the Application
   * injected into its mContext; it is the one repository here that needs field injection.
   */
  private BaseDynamicRepository getBaseDynamicRepository() {
    return injectBaseDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private KnowledgeRepository getKnowledgeRepository() {
    return new KnowledgeRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private KownledgeCategoriesBeanGreenDao getKownledgeCategoriesBeanGreenDao() {
    // The DAO is built from the Application, unlike the repositories, which take the
    // serviceManager.
    return new KownledgeCategoriesBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UpLoadRepository getUpLoadRepository() {
    return new UpLoadRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private CreateKownledgePresenter getCreateKownledgePresenter() {
    // The view is taken from the module through the provide factory, which throws if it is null,
    // before any field injection happens.
    return injectCreateKownledgePresenter(CreateKownledgePresenter_Factory.newInstance(CreateKownledgePresenterModule_ProvideViewFactory.provideView(module)));
  }

  @Override
  public void inject(CreateKownledgeActivity activity) {
    injectCreateKownledgeActivity(activity);
  }

  @CanIgnoreReturnValue
  private CreateKownledgeActivity injectCreateKownledgeActivity(CreateKownledgeActivity instance) {
    // The activity receives the presenter only after all of the presenter's fields are set.
    BaseActivityInjector.injectPresenter(instance, getCreateKownledgePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectBaseDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @CanIgnoreReturnValue
  private CreateKownledgePresenter injectCreateKownledgePresenter(CreateKownledgePresenter instance) {
    // Same order as CreateKownledgePresenter_MembersInjector.injectMembers: base context, the base
    // injectPresenter call, the dynamic repository, then this class's three fields.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, getBaseDynamicRepository());
    CreateKownledgePresenter_MembersInjector.injectMUpLoadRepository(instance, getUpLoadRepository());
    CreateKownledgePresenter_MembersInjector.injectMKownledgeCategoriesBeanGreenDao(instance, getKownledgeCategoriesBeanGreenDao());
    CreateKownledgePresenter_MembersInjector.injectMKownledgeRepository(instance, getKnowledgeRepository());
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CreateKownledgePresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public CreateKownledgeComponent build() {
      // checkBuilderRequirement throws IllegalStateException, naming the class, if module or
      // appComponent was never set.
      Preconditions.checkBuilderRequirement(module, CreateKownledgePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateKownledgeComponent(module, appComponent);
    }

    public Builder module(CreateKownledgePresenterModule module) {
      // A null argument is rejected immediately rather than at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
