/*
 * Builds the dependencies of the complete-account screen and hands its activity a presenter.
 * Builder collects a CompleteAccountModule and an AppComponent, and the private constructor runs
 * initialize once with them. initialize creates every provider, starting from the Application and
 * ServiceManager taken from the AppComponent. The presenter provider is cached, so every inject
 * call on one component instance delivers the same presenter. Both builder inputs must be set
 * before build, or build throws.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.AppConfigModule;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.db.local.dao.AppDataModuleFactory;
import com.evratix.thinksnsplus.db.local.dao.AuthManager;
import com.evratix.thinksnsplus.db.local.dao.AuthProvider;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.CacheModule;
import com.evratix.thinksnsplus.db.local.dao.ChatGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ChatModule;
import com.evratix.thinksnsplus.db.local.dao.CommentFactory;
import com.evratix.thinksnsplus.db.local.dao.CommentModule;
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelper;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelperFactory;
import com.evratix.thinksnsplus.db.local.dao.DigProvider;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.GsonProvider;
import com.evratix.thinksnsplus.db.local.dao.NotifyProvider;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CompleteAccountComponentImpl implements CompleteAccountComponent {
  /**
   * Wrapped in DoubleCheck in initialize, and the only field read outside initialize:
   * injectCompleteAccountActivity calls get() on it.
   */
  private Provider<CompleteAccountPresenter> presenterInstanceProvider;

  private Provider<CompleteAccountContract.View> viewProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;

  private Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanGreenDaoProvider;

  private Provider<ApiProvider> apiProvider;

  private Provider<AdvertGreenDao> advertGreenDaoProvider;

  private Provider<DraftDao> draftDaoProvider;

  private Provider<DatabaseHelper> databaseHelperProvider;

  private Provider<CacheDao> cacheDaoProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<AppConfigDao> appConfigDaoProvider;

  private Provider<ChatGreenDao> chatGreenDaoProvider;

  private Provider<ContactProvider> contactProviderProvider;

  private Provider<AppDataModule> appDataModuleProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final CompleteAccountComponentImpl completeAccountComponentImpl = this;

  /**
   * Statement order matters because each factory receives the current value of a field. A provider
   * passed to a factory before its own assignment would go in as null. For example,
   * applicationProvider and serviceManagerProvider are assigned before anything uses them, and
   * authRepositoryProvider is assigned before userInfoRepositoryProvider.
   */
  private void initialize(final CompleteAccountModule completeAccountModuleParam, final AppComponent appComponentParam) {
    this.viewProvider = CompleteAccountViewFactory.create(completeAccountModuleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    // Both AppComponent-backed providers feed the dynamic repository; nothing else is needed for
    // it.
    this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    // Each of the twelve providers created from here to appDataModuleProvider takes only the
    // application provider. All twelve are passed on to the auth repository below, and
    // userInfoBeanGreenDaoProvider also goes to the presenter.
    this.userInfoBeanGreenDaoProvider = GsonProvider.create(applicationProvider);
    this.dynamicDetailBeanGreenDaoProvider = DynamicDetailBeanGreenDaoFactory.create(applicationProvider);
    this.apiProvider = AppConfigModule.create(applicationProvider);
    this.advertGreenDaoProvider = CommentFactory.create(applicationProvider);
    this.draftDaoProvider = AuthProvider.create(applicationProvider);
    this.databaseHelperProvider = DatabaseHelperFactory.create(applicationProvider);
    this.cacheDaoProvider = DigProvider.create(applicationProvider);
    this.authManagerProvider = CommentModule.create(applicationProvider);
    this.appConfigDaoProvider = ChatModule.create(applicationProvider);
    this.chatGreenDaoProvider = CacheModule.create(applicationProvider);
    this.contactProviderProvider = NotifyProvider.create(applicationProvider);
    this.appDataModuleProvider = AppDataModuleFactory.create(applicationProvider);
    // The auth repository combines the service manager, the application and all twelve
    // local-storage providers, passed in the order ServiceRepositoryFactory.create declares.
    this.authRepositoryProvider = ServiceRepositoryFactory.create(serviceManagerProvider, applicationProvider,
        userInfoBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, apiProvider, advertGreenDaoProvider,
        draftDaoProvider, databaseHelperProvider, cacheDaoProvider, authManagerProvider, appConfigDaoProvider,
        chatGreenDaoProvider, contactProviderProvider, appDataModuleProvider);
    // Depends on authRepositoryProvider, so it can only be assigned after the previous statement.
    this.userInfoRepositoryProvider = UserInfoRepositoryFactory.create(serviceManagerProvider, authRepositoryProvider);
    // DoubleCheck keeps the first object its get() returns and hands that same object to every
    // later call, using double-checked locking. The presenter therefore exists once per component,
    // together with the view, repositories and DAO provider it is built from.
    this.presenterInstanceProvider = DoubleCheck.provider(CompleteAccountPresenterFactory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider, authRepositoryProvider, userInfoBeanGreenDaoProvider));
  }

  /**
   * The presenter is created on the first call and reused afterwards; BaseActivityInjector stores
   * it in the activity. The instance is returned unchanged, so callers may ignore the result.
   */
  @CanIgnoreReturnValue
  private CompleteAccountActivity injectCompleteAccountActivity(CompleteAccountActivity instance) {
    BaseActivityInjector.injectPresenter(instance, presenterInstanceProvider.get());
    return instance;
  }

  @Override
  public void inject(CompleteAccountActivity activity) {
    injectCompleteAccountActivity(activity);
  }

  /**
   * Private, so it is only reached from Builder.build, after both arguments have passed the
   * builder checks.
   */
  private CompleteAccountComponentImpl(CompleteAccountModule completeAccountModuleParam,
      AppComponent appComponentParam) {

    initialize(completeAccountModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the AppComponent for the Application on each get() instead of keeping a copy. If the
   * component returns null, checkNotNullFromComponent throws NullPointerException.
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
   * Same pattern as ApplicationProvider, for the ServiceManager: a fresh lookup on every get(),
   * and null from the component throws.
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

  /**
   * Setters reject null at once, and build rejects any input that was never set. For example,
   * builder().appComponent(c).build() without completeAccountModule throws an
   * IllegalStateException naming CompleteAccountModule.
   */
  public static final class Builder {
    private CompleteAccountModule completeAccountModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder completeAccountModule(CompleteAccountModule completeAccountModule) {
      this.completeAccountModule = Preconditions.checkNotNull(completeAccountModule);
      return this;
    }

    /**
     * Checks the module before the AppComponent, so when both are missing the error names
     * CompleteAccountModule.
     */
    public CompleteAccountComponent build() {
      Preconditions.checkBuilderRequirement(completeAccountModule, CompleteAccountModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CompleteAccountComponentImpl(completeAccountModule, appComponent);
    }
  }
}
