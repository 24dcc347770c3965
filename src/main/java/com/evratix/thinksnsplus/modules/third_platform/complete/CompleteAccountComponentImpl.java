package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.db.local.dao.AdvertDao;
import com.evratix.thinksnsplus.db.local.dao.AdvertDao_Factory;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao_Factory;
import com.evratix.thinksnsplus.db.local.dao.AppDataDao;
import com.evratix.thinksnsplus.db.local.dao.AppDataDao_Factory;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.CacheDao_Factory;
import com.evratix.thinksnsplus.db.local.dao.ChatDao;
import com.evratix.thinksnsplus.db.local.dao.ChatDao_Factory;
import com.evratix.thinksnsplus.db.local.dao.CommentDao;
import com.evratix.thinksnsplus.db.local.dao.CommentDao_Factory;
import com.evratix.thinksnsplus.db.local.dao.ContactDao;
import com.evratix.thinksnsplus.db.local.dao.ContactDao_Factory;
import com.evratix.thinksnsplus.db.local.dao.DigDao;
import com.evratix.thinksnsplus.db.local.dao.DigDao_Factory;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.DraftDao_Factory;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailDao_Factory;
import com.evratix.thinksnsplus.db.local.dao.NotifyDao;
import com.evratix.thinksnsplus.db.local.dao.NotifyDao_Factory;
import com.evratix.thinksnsplus.db.local.dao.UserInfoDao;
import com.evratix.thinksnsplus.db.local.dao.UserInfoDao_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires CompleteAccountActivity to its presenter. Both CompleteAccountModule and AppComponent must
 * be supplied through Builder before build().
 */
@DaggerGenerated
public final class CompleteAccountComponentImpl implements CompleteAccountComponent {
  private Provider<CompleteAccountPresenter> presenterInstanceProvider;

  private Provider<CompleteAccountContract.View> viewProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<CommentDao> commentDaoProvider;

  private Provider<UserInfoDao> userInfoDaoProvider;

  private Provider<CacheDao> cacheDaoProvider;

  private Provider<AdvertDao> advertDaoProvider;

  private Provider<NotifyDao> notifyDaoProvider;

  private Provider<ChatDao> chatDaoProvider;

  private Provider<AppConfigDao> appConfigDaoProvider;

  private Provider<DynamicDetailDao> dynamicDetailDaoProvider;

  private Provider<DigDao> digDaoProvider;

  private Provider<AppDataDao> appDataDaoProvider;

  private Provider<DraftDao> draftDaoProvider;

  private Provider<ContactDao> contactDaoProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final CompleteAccountComponentImpl completeAccountComponentImpl = this;

  /**
   * Order matters here. Each factory keeps the provider references it is given at create time, so
   * every provider must be assigned before it is passed on. For example, authRepositoryProvider
   * must exist before userInfoRepositoryProvider and the presenter factory, or they would capture
   * null.
   */
  private void initialize(final CompleteAccountModule completeAccountModuleParam, final AppComponent appComponentParam) {
    this.viewProvider = CompleteAccountProvider_ProvideCompleteAccountContractViewFactory.create(completeAccountModuleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider, applicationProvider);
    this.commentDaoProvider = CommentDao_Factory.create(applicationProvider);
    this.userInfoDaoProvider = UserInfoDao_Factory.create(applicationProvider);
    this.cacheDaoProvider = CacheDao_Factory.create(applicationProvider);
    this.advertDaoProvider = AdvertDao_Factory.create(applicationProvider);
    this.notifyDaoProvider = NotifyDao_Factory.create(applicationProvider);
    this.chatDaoProvider = ChatDao_Factory.create(applicationProvider);
    this.appConfigDaoProvider = AppConfigDao_Factory.create(applicationProvider);
    this.dynamicDetailDaoProvider = DynamicDetailDao_Factory.create(applicationProvider);
    this.digDaoProvider = DigDao_Factory.create(applicationProvider);
    this.appDataDaoProvider = AppDataDao_Factory.create(applicationProvider);
    this.draftDaoProvider = DraftDao_Factory.create(applicationProvider);
    this.contactDaoProvider = ContactDao_Factory.create(applicationProvider);
    // AuthRepository is not wrapped in DoubleCheck, so each get() builds a new repository. Its
    // DAOs are also built fresh from the Application.
    this.authRepositoryProvider = AuthRepository_Factory.create(serviceManagerProvider, applicationProvider,
        commentDaoProvider, userInfoDaoProvider, cacheDaoProvider, advertDaoProvider, notifyDaoProvider,
        chatDaoProvider, appConfigDaoProvider, dynamicDetailDaoProvider, digDaoProvider, appDataDaoProvider,
        draftDaoProvider, contactDaoProvider);
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(serviceManagerProvider, authRepositoryProvider);
    // DoubleCheck keeps exactly one presenter per component instance, created lazily on the first
    // get(). Everything it depends on is unscoped and is created per call.
    this.presenterInstanceProvider = DoubleCheck.provider(CompleteAccountPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider, authRepositoryProvider, commentDaoProvider));
  }

  @CanIgnoreReturnValue
  private CompleteAccountActivity injectCompleteAccountActivity(CompleteAccountActivity instance) {
    // The first injection creates the presenter. Injecting a second activity through the same
    // component hands it that same presenter.
    BaseActivityInjector.injectPresenter(instance, presenterInstanceProvider.get());
    return instance;
  }

  @Override
  public void inject(CompleteAccountActivity activity) {
    injectCompleteAccountActivity(activity);
  }

  /**
   * Private so that instances only come from Builder, which has already checked both arguments.
   */
  private CompleteAccountComponentImpl(CompleteAccountModule completeAccountModuleParam,
      AppComponent appComponentParam) {

    initialize(completeAccountModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads the Application from the parent component on every get() rather than caching it.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws NullPointerException if the parent component returns null for its Application.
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
      // Same rule as for Application: a null ServiceManager from the parent component fails here,
      // not later inside a repository.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  public static final class Builder {
    private CompleteAccountModule completeAccountModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once, so a missing dependency shows up at the call site instead of at
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder completeAccountModule(CompleteAccountModule completeAccountModule) {
      this.completeAccountModule = Preconditions.checkNotNull(completeAccountModule);
      return this;
    }

    public CompleteAccountComponent build() {
      // Throws IllegalStateException if either setter was never called. Set both before build().
      Preconditions.checkBuilderRequirement(completeAccountModule, CompleteAccountModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CompleteAccountComponentImpl(completeAccountModule, appComponent);
    }
  }
}
