/*
 * Wires the personal center fragment's presenter from an app-wide component and two modules. A
 * Builder collects an AppComponent, a PersonalCenterPresenterModule and a ShareModule, and build()
 * refuses to go on unless all three are set. initialize() then chains provider objects so that
 * each repository or DAO provider receives the providers it depends on. The Application and
 * ServiceManager come from the AppComponent through two small adapter classes. inject() hands the
 * fragment a presenter taken from a caching provider, so repeated injections through one component
 * instance share a single presenter.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseTopicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.IUploadRepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.RewardRepository;
import com.evratix.thinksnsplus.data.source.repository.RewardRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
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
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDao;
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerPersonalCenterPresenterComponent implements PersonalCenterPresenterComponent {
  /**
   * Supplies the view object held by the PersonalCenterPresenterModule; it feeds only the
   * presenter's constructor.
   */
  private Provider<PersonalCenterContract.View> viewProvider;

  private Provider<Application> provideContextProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private Provider<CircleRepository> baseTopicRepositoryProvider;

  private Provider<SendDynamicDataBeanV2GreenDao> provideSendDynamicBeanProvider;

  private Provider<DatabaseHelper> databaseHelperProvider;

  private Provider<ChatGreenDao> chatGreenDaoProvider;

  private Provider<AppConfigDao> appConfigDaoProvider;

  private Provider<DraftDao> draftDaoProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanGreenDaoProvider;

  private Provider<AdvertGreenDao> advertGreenDaoProvider;

  private Provider<ContactProvider> contactProviderProvider;

  private Provider<AppDataModule> appDataModuleProvider;

  private Provider<CacheDao> cacheDaoProvider;

  private Provider<ApiProvider> topDynamicBeanGreenDaoProvider;

  private Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<RewardRepository> rewardRepositoryProvider;

  private Provider<SharePolicy> provideSharePolicyProvider;

  /**
   * Wrapped in DoubleCheck, so only the first get() builds a presenter and every later call
   * returns that same object.
   */
  private Provider<PersonalCenterPresenter> mPersonalCenterPresenterProvider;

  private final DaggerPersonalCenterPresenterComponent personalCenterPresenterComponent = this;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected missing modules;
   * initialize can therefore read all three builder fields without null checks.
   */
  private DaggerPersonalCenterPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call captures the provider references as they are at
   * that moment, so a provider must be assigned before any line that passes it on. Moving, for
   * example, the auth repository line below the user info repository line would hand a null
   * provider to the user info factory.
   */
  private void initialize(final Builder builder) {
    this.viewProvider = PersonalCenterViewFactory.create(builder.personalCenterPresenterModule);
    // Neither adapter calls into the AppComponent here; the Application and ServiceManager are
    // fetched only when some downstream provider calls get().
    this.provideContextProvider = new ApplicationProvider(builder.appComponent);
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
    this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, provideContextProvider);
    this.upLoadRepositoryProvider = IUploadRepositoryModule.create(serviceManagerProvider);
    this.baseTopicRepositoryProvider = BaseTopicRepositoryFactory.create(serviceManagerProvider, provideContextProvider);
    this.provideSendDynamicBeanProvider = SendDynamicDataBeanV2GreenDaoFactory.create(provideContextProvider);
    this.databaseHelperProvider = DatabaseHelperFactory.create(provideContextProvider);
    this.chatGreenDaoProvider = CacheModule.create(provideContextProvider);
    this.appConfigDaoProvider = ChatModule.create(provideContextProvider);
    this.draftDaoProvider = AuthProvider.create(provideContextProvider);
    this.authManagerProvider = CommentModule.create(provideContextProvider);
    this.dynamicDetailBeanGreenDaoProvider = DynamicDetailBeanGreenDaoFactory.create(provideContextProvider);
    this.advertGreenDaoProvider = CommentFactory.create(provideContextProvider);
    this.contactProviderProvider = NotifyProvider.create(provideContextProvider);
    this.appDataModuleProvider = AppDataModuleFactory.create(provideContextProvider);
    this.cacheDaoProvider = DigProvider.create(provideContextProvider);
    this.topDynamicBeanGreenDaoProvider = AppConfigModule.create(provideContextProvider);
    this.userInfoBeanGreenDaoProvider = GsonProvider.create(provideContextProvider);
    // Every argument here was assigned on an earlier line; this is the widest dependency in the
    // chain and the only one that draws on the local DAO providers.
    this.authRepositoryProvider = ServiceRepositoryFactory.create(serviceManagerProvider, provideContextProvider, userInfoBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, topDynamicBeanGreenDaoProvider, advertGreenDaoProvider, draftDaoProvider, databaseHelperProvider, cacheDaoProvider, authManagerProvider, appConfigDaoProvider, chatGreenDaoProvider, contactProviderProvider, appDataModuleProvider);
    // User info, comment and reward repositories form a chain: comment and reward both need the
    // user info provider, which in turn needs the auth provider built just above.
    this.userInfoRepositoryProvider = UserInfoRepositoryFactory.create(serviceManagerProvider, authRepositoryProvider);
    this.commentRepositoryProvider = CommentRepositoryFactory.create(serviceManagerProvider, userInfoRepositoryProvider);
    this.rewardRepositoryProvider = RewardRepositoryFactory.create(serviceManagerProvider, userInfoRepositoryProvider);
    // Uses the ShareModule instance from the builder, so the share policy reflects whatever that
    // module was configured with before build().
    this.provideSharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(builder.shareModule);
    // The presenter factory builds a fresh presenter on every get(); DoubleCheck is what limits
    // this component to one presenter.
    this.mPersonalCenterPresenterProvider = DoubleCheck.provider(PersonalCenterPresenterFactory.create(viewProvider, provideContextProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider, baseTopicRepositoryProvider, provideSendDynamicBeanProvider, commentRepositoryProvider, rewardRepositoryProvider, provideSharePolicyProvider));
  }

  @Override
  public void inject(PersonalCenterFragment personalCenterFragment) {
    // The presenter, and with it the whole provider chain, is first created during this call, not
    // when the component is built.
    injectPersonalCenterFragment(personalCenterFragment);
  }

  @CanIgnoreReturnValue
  private PersonalCenterFragment injectPersonalCenterFragment(PersonalCenterFragment instance) {
    // Writes the cached presenter straight into the fragment's field; a second inject on the same
    // component assigns the same presenter again.
    PersonalCenterFragmentMembersInjector.injectMPersonalCenterPresenter(instance, mPersonalCenterPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once, and build() rejects any setter that was never called, so a
   * component can never be built with a missing dependency.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private PersonalCenterPresenterModule personalCenterPresenterModule;

    private ShareModule shareModule;

    private Builder() {
    }

    /**
     * Checks run in a fixed order: with only appComponent set, the exception names
     * PersonalCenterPresenterModule, because that is checked first.
     */
    public PersonalCenterPresenterComponent build() {
      if (personalCenterPresenterModule == null) {
        throw new IllegalStateException(PersonalCenterPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (shareModule == null) {
        throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalCenterPresenterComponent(this);
    }

    public Builder personalCenterPresenterModule(PersonalCenterPresenterModule personalCenterPresenterModule) {
      // Preconditions.checkNotNull throws a NullPointerException here, so a null module fails at
      // the setter rather than later in build().
      this.personalCenterPresenterModule = Preconditions.checkNotNull(personalCenterPresenterModule);
      return this;
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges the AppComponent's serviceManager() accessor into the Provider form the factories
   * expect, asking the component anew on each get().
   */
  private static final class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null from the AppComponent raises a NullPointerException here instead of letting null
      // reach a repository.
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
      // Same null rule as the service manager adapter; the Application is also handed straight to
      // the presenter as its context.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
