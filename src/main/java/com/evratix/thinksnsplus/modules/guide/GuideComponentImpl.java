/*
 * Implements GuideComponent by wiring a GuidePresenter into GuideActivity. inject builds the
 * presenter from the view held by GuideModule, then sets its context, dynamic repository and
 * advert DAO. Each of these is made fresh from the AppComponent's application or service manager.
 * Nothing is cached, so every inject call yields a new presenter, repository and DAO. The builder
 * must receive both the module and the AppComponent before build.
 */
package com.evratix.thinksnsplus.modules.guide;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.db.local.dao.AdvertDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.AdvertDaoMembersInjector;
import com.evratix.thinksnsplus.db.local.dao.AdvertDatabaseModule;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GuideComponentImpl implements GuideComponent {
  private final GuideComponentImpl self = this;

  private final GuideModule guidePresenterModule;

  private final AppComponent appComponent;

  /**
   * Creates the DAO from the application and then hands it its own AdvertDatabaseModule. If the
   * AppComponent returns a null application, checkNotNullFromComponent throws here.
   */
  private AllAdvertListBeanGreenDao getAllAdvertListBeanDao() {
    return injectAllAdvertListBeanDao(AdvertDaoFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.Application())));
  }

  private BaseDynamicRepository getDynamicRepository() {
    // The repository is constructed with the service manager, and its context is set afterwards in
    // injectDynamicRepository.
    return injectDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  public static Builder builder() {
    return new Builder();
  }

  private GuidePresenter getGuidePresenter() {
    // The view comes from GuideModule through GuideViewFactory, which rejects a null view before
    // any member of the presenter is set.
    return injectGuidePresenter(GuidePresenterFactory.newGuidePresenter(GuideViewFactory.provideRootView(guidePresenterModule)));
  }

  @CanIgnoreReturnValue
  private AllAdvertListBeanGreenDao injectAllAdvertListBeanDao(AllAdvertListBeanGreenDao instance
  ) {
    AdvertDaoMembersInjector.injectAdvertDatabaseModule(instance, createAdvertModule());
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @CanIgnoreReturnValue
  private GuideActivity injectGuideActivity(GuideActivity instance) {
    BaseActivityInjector.injectPresenter(instance, getGuidePresenter());
    return instance;
  }

  /**
   * Sets the same members in the same order as GuidePresenterFactory.get: context, presenter hook,
   * repository, then advert DAO. The difference is that each value is drawn directly from this
   * component instead of from providers.
   */
  @CanIgnoreReturnValue
  private GuidePresenter injectGuidePresenter(GuidePresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, getDynamicRepository());
    GuidePresenterMembersInjector.injectAdvertDao(instance, getAllAdvertListBeanDao());
    return instance;
  }

  /**
   * Each call makes a new module, so no two DAOs built here share one.
   */
  private AdvertDatabaseModule createAdvertModule() {
    return new AdvertDatabaseModule(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Runs on every call and gives the activity a newly built presenter each time.
   */
  @Override
  public void inject(GuideActivity injectData) {
    injectGuideActivity(injectData);
  }

  private GuideComponentImpl(GuideModule guidePresenterModuleParam, AppComponent appComponentParam
  ) {

    this.guidePresenterModule = guidePresenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static final class Builder {
    private GuideModule guidePresenterModule;

    private AppComponent appComponent;

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when either setter was never called. The setters themselves
     * already refuse null.
     */
    public GuideComponent build() {
      Preconditions.checkBuilderRequirement(guidePresenterModule, GuideModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GuideComponentImpl(guidePresenterModule, appComponent);
    }

    public Builder setGuidePresenterModule(GuideModule guidePresenterModule) {
      this.guidePresenterModule = Preconditions.checkNotNull(guidePresenterModule);
      return this;
    }

    /**
     * Private, so instances come only from builder().
     */
    private Builder() {}
  }
}
