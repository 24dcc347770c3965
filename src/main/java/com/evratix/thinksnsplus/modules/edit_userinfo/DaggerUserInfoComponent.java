/*
 * Wires the user-info edit screen's dependencies and hands its presenter to the activity. The
 * builder requires a UserInfoPresenterModule and an AppComponent, and the constructor turns them
 * into a chain of providers. Application and ServiceManager come from the AppComponent through two
 * small adapter providers. The repository and tag DAO factories are built on those two providers,
 * and all of them feed the presenter factory. inject(activity) takes the presenter from that chain
 * and gives it to the activity through BaseActivityInjector.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.IUploadRepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.db.local.dao.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.db.local.dao.UserTagBeanGreenDaoImpl_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerUserInfoComponent implements UserInfoComponent {
  /**
   * Each provider field below is assigned once, in initialize, before the builder returns the
   * component.
   */
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> uploadRepositoryProvider;

  private Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider;

  private Provider<UserInfoContract.View> rootViewProvider;

  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private final DaggerUserInfoComponent userInfoComponent = this;

  private DaggerUserInfoComponent(UserInfoPresenterModule userInfoPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(userInfoPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each create call receives the current value of the provider fields
   * it depends on. Moving the repository or DAO lines above the Application and ServiceManager
   * lines would hand those factories null providers.
   */
  private void initialize(final UserInfoPresenterModule userInfoPresenterModuleParam,
  final AppComponent appComponentParam) {
    // This provider asks the module for its view on every get and does not cache it.
    this.rootViewProvider = UserInfoPresenterModule_ProvideViewFactory.create(userInfoPresenterModuleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    this.uploadRepositoryProvider = IUploadRepositoryModule.create(serviceManagerProvider);
    this.userTagBeanGreenDaoProvider = UserTagBeanGreenDaoImpl_Factory.create(applicationProvider);
    // DoubleCheck keeps the first presenter it builds, so every inject call on this component
    // instance receives the same presenter. The inner providers are consulted only on that first
    // get.
    this.userInfoPresenterProvider = DoubleCheck.provider(UserInfoPresenterModule_ProvideUserInfoPresenterFactory.create(rootViewProvider, applicationProvider, baseDynamicRepositoryProvider, uploadRepositoryProvider, userTagBeanGreenDaoProvider));
  }

  @CanIgnoreReturnValue
  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    // The first call here is what actually constructs and field-injects the presenter.
    BaseActivityInjector.injectPresenter(instance, userInfoPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(UserInfoActivity activity) {
    injectUserInfoActivity(activity);
  }

  /**
   * Both setters reject null at once, and build fails if either one was never called. A component
   * therefore always starts with a module and an AppComponent.
   */
  public static final class Builder {
    private UserInfoPresenterModule userInfoPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public UserInfoComponent build() {
      Preconditions.checkBuilderRequirement(userInfoPresenterModule, UserInfoPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserInfoComponent(userInfoPresenterModule, appComponent);
    }

    public Builder userInfoPresenterModule(UserInfoPresenterModule userInfoPresenterModule) {
      this.userInfoPresenterModule = Preconditions.checkNotNull(userInfoPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.Application() as a Provider. Each get calls through again rather than
   * caching, and fails if the AppComponent returns null.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  /**
   * Same adapter pattern for the ServiceManager: it calls through on every get and fails on a null
   * result.
   */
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
