/*
 * Wires the object graph for the follow screen and injects the activity's presenter. The builder
 * takes the screen's presenter module and the app component. initialize then builds the providers
 * in order, starting from the view and the app-level Application and ServiceManager, moving up to
 * the repositories and ending with the presenter. The presenter provider is wrapped in
 * DoubleCheck, so every inject on one component gets the same presenter. The two nested providers
 * forward to the app component on each get.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.manual;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.GsonProvider;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.IUploadRepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowManualComponentImpl implements FollowManualComponent {
  private Provider<FollowManaulContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> userInfoRepositoryProvider;

  private Provider<UserInfoBeanGreenDao> dataSourceProvider;

  private Provider<ChatGroupBeanGreenDao> serviceProvider;

  private Provider<BaseFriendsRepository> friendsRepositoryProvider;

  private Provider<FollowManaulPresenter> presenterProvider;

  private final FollowManualComponentImpl followManualComponentImpl = this;

  /**
   * Only Builder.build calls this, and only after both arguments have been checked.
   */
  private FollowManualComponentImpl(FollowManualPresenterModule followManualPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(followManualPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each factory captures the providers passed to it. A provider must
   * be assigned before any later line uses it, and moving a line up would pass null.
   */
  private void initialize(final FollowManualPresenterModule followManualPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = FollowManualPresenterModule_ProvideViewFactory.create(followManualPresenterModuleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    this.userInfoRepositoryProvider = IUploadRepositoryModule.create(serviceManagerProvider);
    this.dataSourceProvider = GsonProvider.create(applicationProvider);
    this.serviceProvider = ChatGroupBeanGreenDaoFactory.create(applicationProvider);
    // The friends repository takes the service manager, the upload repository and both DAO
    // providers. None of these is wrapped in DoubleCheck here, so every presenter build asks them
    // for new values.
    this.friendsRepositoryProvider = BaseFriendsRepositoryFactory.create(serviceManagerProvider, userInfoRepositoryProvider, dataSourceProvider, serviceProvider);
    // DoubleCheck caches the first presenter it builds, so the factory's get runs at most once per
    // component.
    this.presenterProvider = DoubleCheck.provider(FollowManaulPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, friendsRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private FollowManualActivity injectFollowManualActivity(FollowManualActivity instance) {
    // Sets only the activity's presenter; no other field of the activity is touched here.
    BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FollowManualActivity arg0) {
    injectFollowManualActivity(arg0);
  }

  public static final class Builder {
    private FollowManualPresenterModule followManualPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FollowManualComponent build() {
      // Both setters must be called before build, because a missing one makes
      // checkBuilderRequirement throw instead of building.
      Preconditions.checkBuilderRequirement(followManualPresenterModule, FollowManualPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FollowManualComponentImpl(followManualPresenterModule, appComponent);
    }

    public Builder followManualPresenterModule(
        FollowManualPresenterModule followManualPresenterModule) {
      // A null module is rejected when it is set, not at build time.
      this.followManualPresenterModule = Preconditions.checkNotNull(followManualPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Read from the app component on every get; a null result throws rather than being injected.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  private static final class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
