/*
 * Wires the complete-user-info screen: Builder requires a CompleteUserInfoPresenterModule and an
 * AppComponent, and the private constructor passes both to initialize. initialize builds a chain
 * of providers from the view, the Application and the ServiceManager taken from AppComponent,
 * through the repositories and DAO helpers, to a single presenter provider. inject hands that
 * presenter to CompleteUserInfoActivity. The presenter itself is created when
 * completeUserInfoPresenterProvider.get first runs, and because that provider is wrapped in
 * DoubleCheck every later inject on the same component receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.CommentFactory;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
import com.evratix.thinksnsplus.db.local.dao.AppConfigModule;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.ChatModule;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.db.local.dao.AppDataModuleFactory;
import com.evratix.thinksnsplus.db.local.dao.AuthManager;
import com.evratix.thinksnsplus.db.local.dao.CommentModule;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.DigProvider;
import com.evratix.thinksnsplus.db.local.dao.ChatGreenDao;
import com.evratix.thinksnsplus.db.local.dao.CacheModule;
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.db.local.dao.NotifyProvider;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelper;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelperFactory;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.AuthProvider;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.GsonProvider;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.IUploadRepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCompleteUserInfoComponent implements CompleteUserInfoComponent {
  private Provider<CompleteUserInfoContract.View> getViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Feeds DynamicRepositoryFactory and becomes the presenter's BaseDynamicRepository.
   */
  private Provider<BaseDynamicRepository> provideBaseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> provideIUploadRepositoryProvider;

  /**
   * Supplies the UserInfoBeanGreenDao; the same provider feeds ServiceRepositoryFactory and
   * becomes the presenter's dao.
   */
  private Provider<UserInfoBeanGreenDao> provideGsonProvider;

  private Provider<DynamicDetailBeanGreenDao> provideMessageProvider;

  private Provider<ApiProvider> provideConfigProvider;

  private Provider<AdvertGreenDao> provideDataSourceProvider;

  private Provider<DraftDao> provideGroupProvider;

  private Provider<DatabaseHelper> provideEventBusProvider;

  private Provider<CacheDao> provideLocalDataProvider;

  private Provider<AuthManager> provideCommentAmountModifyProvider;

  private Provider<AppConfigDao> provideAuthProvider;

  private Provider<ChatGreenDao> provideImageProvider;

  private Provider<ContactProvider> provideShareProvider;

  private Provider<AppDataModule> provideSessionProvider;

  /**
   * Built by ServiceRepositoryFactory from the ServiceManager, the Application and twelve other
   * providers.
   */
  private Provider<AuthRepository> provideAuthRepositoryProvider;

  private Provider<UserInfoRepository> provideUserInfoRepositoryProvider;

  private Provider<CompleteUserInfoPresenter> completeUserInfoPresenterProvider;

  private final DaggerCompleteUserInfoComponent daggerCompleteUserInfoComponent = this;

  private DaggerCompleteUserInfoComponent(
      CompleteUserInfoPresenterModule completeUserInfoPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(completeUserInfoPresenterModuleParam, appComponentParam);
  }

  /**
   * Entry point; the only way to reach the private constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create receives the current value of the fields it is given, so
   * a field read before it is assigned would be passed as null; the auth repository provider, for
   * example, must be assigned before UserInfoRepositoryFactory.create reads it.
   */
  private void initialize(
      final CompleteUserInfoPresenterModule completeUserInfoPresenterModuleParam,
      final AppComponent appComponentParam) {
    // The module's view is read through the provideView wrapper, which rejects null.
    this.getViewProvider =
        CompleteUserInfoPresenterModule_ProvideViewFactory.create(completeUserInfoPresenterModuleParam);
    // Each get asks AppComponent for the Application again rather than holding it.
    this.ApplicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.provideBaseDynamicRepositoryProvider =
        DynamicRepositoryFactory.create(
            serviceManagerProvider, ApplicationProvider);
    // The upload repository needs only the ServiceManager.
    this.provideIUploadRepositoryProvider =
        IUploadRepositoryModule.create(serviceManagerProvider);
    this.provideGsonProvider = GsonProvider.create(ApplicationProvider);
    this.provideMessageProvider = DynamicDetailBeanGreenDaoFactory.create(ApplicationProvider);
    this.provideConfigProvider = AppConfigModule.create(ApplicationProvider);
    this.provideDataSourceProvider =
        CommentFactory.create(ApplicationProvider);
    this.provideGroupProvider = AuthProvider.create(ApplicationProvider);
    this.provideEventBusProvider = DatabaseHelperFactory.create(ApplicationProvider);
    this.provideLocalDataProvider = DigProvider.create(ApplicationProvider);
    this.provideCommentAmountModifyProvider =
        CommentModule.create(ApplicationProvider);
    this.provideAuthProvider = ChatModule.create(ApplicationProvider);
    this.provideImageProvider = CacheModule.create(ApplicationProvider);
    this.provideShareProvider = NotifyProvider.create(ApplicationProvider);
    this.provideSessionProvider = AppDataModuleFactory.create(ApplicationProvider);
    // The fourteen providers are passed by position and must match the parameter order of
    // ServiceRepositoryFactory.create.
    this.provideAuthRepositoryProvider =
        ServiceRepositoryFactory.create(
            serviceManagerProvider,
            ApplicationProvider,
            provideGsonProvider,
            provideMessageProvider,
            provideConfigProvider,
            provideDataSourceProvider,
            provideGroupProvider,
            provideEventBusProvider,
            provideLocalDataProvider,
            provideCommentAmountModifyProvider,
            provideAuthProvider,
            provideImageProvider,
            provideShareProvider,
            provideSessionProvider);
    // Receives the same AuthRepository provider the presenter gets, so both read from one
    // provider.
    this.provideUserInfoRepositoryProvider =
        UserInfoRepositoryFactory.create(
            serviceManagerProvider, provideAuthRepositoryProvider);
    // DoubleCheck keeps the first presenter built, so this component never builds a second one.
    this.completeUserInfoPresenterProvider =
        DoubleCheck.provider(
            CompleteUserInfoPresenter_Factory.create(
                getViewProvider,
                ApplicationProvider,
                provideBaseDynamicRepositoryProvider,
                provideIUploadRepositoryProvider,
                provideUserInfoRepositoryProvider,
                provideAuthRepositoryProvider,
                provideGsonProvider));
  }

  @Override
  public void inject(CompleteUserInfoActivity completeUserInfoActivity) {
    injectCompleteUserInfoActivity(completeUserInfoActivity);
  }

  @CanIgnoreReturnValue
  private CompleteUserInfoActivity injectCompleteUserInfoActivity(CompleteUserInfoActivity instance) {
    // Only the presenter is injected into the activity here.
    BaseActivityInjector.injectPresenter(instance, completeUserInfoPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build; neither can be given null.
   */
  public static final class Builder {
    private CompleteUserInfoPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public CompleteUserInfoComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was skipped.
      Preconditions.checkBuilderRequirement(presenterModule, CompleteUserInfoPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompleteUserInfoComponent(presenterModule, appComponent);
    }

    public Builder presenterModule(CompleteUserInfoPresenterModule presenterModule) {
      // A null argument fails here at once rather than at build.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates each get to AppComponent.serviceManager and throws if it returns null.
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

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null result from AppComponent throws here instead of reaching the presenter's mContext.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
