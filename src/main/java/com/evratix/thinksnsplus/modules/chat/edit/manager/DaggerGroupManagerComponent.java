/*
 * Wires the group manager screen: from an AppComponent and a GroupManagerModule it builds a
 * GroupManagerPresenter around the module's view, fills in the presenter's context and
 * repositories, and hands the presenter to the activity. Control runs from inject through
 * injectGroupManagerActivity to getPresenter, then to injectPresenter, which asks the get helpers
 * for each dependency. Nothing is cached, so every helper call builds a fresh object and one
 * inject call yields a new presenter, two repositories and their data sources. The Builder must
 * receive both inputs before build, or build throws.
 */
package com.evratix.thinksnsplus.modules.chat.edit.manager;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.GroupManagerRepository;
import com.evratix.thinksnsplus.data.source.repository.GroupManagerRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.GroupManagerRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerGroupManagerComponent implements GroupManagerComponent {
  private final GroupManagerModule groupManagerModule;

  private final AppComponent appComponent;

  private final DaggerGroupManagerComponent daggerComponent = this;

  /**
   * Only the Builder calls this, and it has already null-checked both arguments.
   */
  private DaggerGroupManagerComponent(
      GroupManagerModule groupManagerPresenterModuleParam, AppComponent appComponentParam) {
    this.groupManagerModule = groupManagerPresenterModuleParam;
    this.appComponent = appComponentParam;

  }

  private UpLoadRepository getServiceDataSource() {
    // checkNotNullFromComponent throws if the AppComponent returns null for the service manager,
    // instead of passing null into the repository.
    return new UpLoadRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private UserInfoBeanGreenDao getApplicationDataSource() {
    return new UserInfoBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Despite its name, this returns a new ChatGroupBeanGreenDao bound to the Application.
   */
  private ChatGroupBeanGreenDao getApplicationModule() {
    return new ChatGroupBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()
        ));
  }

  private BaseDynamicRepository getBaseDynamicRepository() {
    // The repository is constructed from the service manager first, and
    // injectBaseDynamicRepository then sets its context field.
    return injectBaseDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private GroupManagerRepository getGroupManagerRepository() {
    // Each call builds a new repository, and injectGroupManagerRepository adds three newly built
    // collaborators to it.
    return injectGroupManagerRepository(GroupManagerRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private GroupManagerPresenter getPresenter() {
    // The view comes from the module, so the presenter is constructed around whatever object was
    // passed to GroupManagerModule; a null view throws here.
    return injectPresenter(GroupManagerPresenterFactory.newPresenter(GroupManagerModuleProvideViewFactory.provideView(groupManagerModule)));
  }

  @Override
  public void inject(GroupManagerActivity injectData) {
    injectGroupManagerActivity(injectData);
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectBaseDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupManagerRepository injectGroupManagerRepository(GroupManagerRepository instance) {
    GroupManagerRepositoryInjector.injectUpLoadRepository(instance, getServiceDataSource());
    GroupManagerRepositoryInjector.injectUserInfoBeanGreenDao(instance, getApplicationDataSource());
    GroupManagerRepositoryInjector.injectChatGroupBeanGreenDao(instance, getApplicationModule());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupManagerPresenter injectPresenter(GroupManagerPresenter instance) {
    // The constructor has already run, and the fields are set next in a fixed order: context, then
    // BasePresenter_MembersInjector.injectPresenter, then the two repositories.
    // GroupManagerPresenterFactory.get and GroupManagerPresenterMembersInjector.injectMembers use
    // the same order.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, getBaseDynamicRepository());
    GroupManagerPresenterMembersInjector.injectGroupManagerRepository(instance, getGroupManagerRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupManagerActivity injectGroupManagerActivity(
      GroupManagerActivity instance) {
    // The activity gets its presenter only here, and calling inject again builds and injects a
    // further, separate presenter.
    BaseActivityInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private GroupManagerModule groupManagerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public GroupManagerComponent build() {
      // If either setter was skipped, checkBuilderRequirement throws IllegalStateException naming
      // the missing class.
      Preconditions.checkBuilderRequirement(groupManagerModule, GroupManagerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGroupManagerComponent(groupManagerModule, appComponent);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Both setters reject null at once with NullPointerException, so a null passed in explicitly
      // never reaches build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setGroupManagerModule(GroupManagerModule groupManagerPresenterModule) {
      this.groupManagerModule = Preconditions.checkNotNull(groupManagerPresenterModule);
      return this;
    }
  }
}
