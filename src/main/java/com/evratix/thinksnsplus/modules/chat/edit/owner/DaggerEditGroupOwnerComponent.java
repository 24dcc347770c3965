/*
 * Builds the objects for the group-owner edit screen. The builder takes the screen's presenter
 * module and the application-wide component, and inject gives the activity a fully wired
 * presenter. Each inject call creates a new presenter, two repositories, an upload repository and
 * two DAOs; no provided object is cached here. The presenter gets its context and base dynamic
 * repository first, then its own repository, which receives the upload repository and both DAOs.
 * Every value taken from the app component is null-checked, so a missing dependency fails during
 * injection instead of later.
 */
package com.evratix.thinksnsplus.modules.chat.edit.owner;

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
import com.evratix.thinksnsplus.data.source.repository.EditGroupOwnerRepository;
import com.evratix.thinksnsplus.data.source.repository.EditGroupOwnerRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.GroupManagerRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerEditGroupOwnerComponent implements EditGroupOwnerComponent {
  /**
   * Source of the view the presenter is constructed with; fixed when the component is built.
   */
  private final EditGroupOwnerPresenterModule presenterModule;

  private final AppComponent appComponent;

  private final DaggerEditGroupOwnerComponent self;

  private BaseDynamicRepository provideBaseDynamicRepository() {
    // Builds a new base dynamic repository from the app component's service manager on every call,
    // then sets its context before returning it.
    return injectBaseDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new chat-group DAO bound to the application; it is called once per screen-repository
   * injection.
   */
  private ChatGroupBeanGreenDao provideAppCacheModule() {
    return new ChatGroupBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private EditGroupOwnerPresenter providePresenter() {
    // The view is read from the module and null-checked, the presenter is constructed with it, and
    // only then are its members filled.
    return injectPresenter(EditGroupOwnerPresenterFactory.provideEditGroupOwnerPresenter(EditGroupOwnerViewFactory.provideView(presenterModule)));
  }

  private EditGroupOwnerRepository provideRepository() {
    return injectRepository(EditGroupOwnerRepositoryFactory.provideRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  @Override
  public void inject(EditGroupOwnerActivity injectData) {
    injectActivity(injectData);
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectBaseDynamicRepository(BaseDynamicRepository instance) {
    // Sets the repository's context from the application; a null application throws here.
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @CanIgnoreReturnValue
  private EditGroupOwnerActivity injectActivity(EditGroupOwnerActivity instance) {
    // Each activity injection builds a new presenter, so calling inject twice replaces the
    // activity's presenter with a freshly wired one.
    BaseActivityInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private EditGroupOwnerPresenter injectPresenter(EditGroupOwnerPresenter instance) {
    // Same order as EditGroupOwnerPresenterMembersInjector.injectMembers: context, base presenter
    // hook, base dynamic repository, then the screen repository.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, provideBaseDynamicRepository());
    EditGroupOwnerPresenterMembersInjector.injectRepository(instance, provideRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private EditGroupOwnerRepository injectRepository(EditGroupOwnerRepository instance) {
    // The upload repository and both DAOs are each created new for this repository instance.
    GroupManagerRepositoryInjector.injectUpLoadRepository(instance, provideRepositoryHelper());
    GroupManagerRepositoryInjector.injectUserInfoBeanGreenDao(instance, provideDataHelper());
    GroupManagerRepositoryInjector.injectChatGroupBeanGreenDao(instance, provideAppCacheModule());
    return instance;
  }

  private UpLoadRepository provideRepositoryHelper() {
    return new UpLoadRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private UserInfoBeanGreenDao provideDataHelper() {
    return new UserInfoBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Private, so only Builder.build creates the component, after both of its requirements are
   * checked.
   */
  private DaggerEditGroupOwnerComponent(EditGroupOwnerPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.self = this;
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static final class Builder {
    private EditGroupOwnerPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(EditGroupOwnerPresenterModule presenterModule) {
      // Rejects null at once, so a null argument fails at this setter rather than at build.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called before build.
     */
    public EditGroupOwnerComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, EditGroupOwnerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditGroupOwnerComponent(presenterModule, appComponent);
    }
  }
}
