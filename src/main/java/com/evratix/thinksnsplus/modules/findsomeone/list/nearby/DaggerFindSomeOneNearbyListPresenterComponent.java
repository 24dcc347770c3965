/*
 * Builds the object graph for the nearby list screen. The static builder collects a
 * FindSomeOneNearbyListPresenterModule and an AppComponent, and build hands both to the private
 * constructor, which wires every provider once in initialize. The ServiceManager and Application
 * come from the AppComponent through two small adapter providers, and the remaining providers are
 * built from them, with the repositories layered on top. inject then pulls a presenter from
 * presenterProvider and stores it in the fragment's field. Because presenterProvider is wrapped in
 * DoubleCheck, every fragment injected through one component instance gets the same presenter.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list.nearby;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.AppConfigModule;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.db.local.dao.AppDataModuleFactory;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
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
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFindSomeOneNearbyListPresenterComponent implements FindSomeOneNearbyListPresenterComponent {
  /**
   * Supplies the view held by the module; it is the first argument handed to the presenter
   * factory.
   */
  private Provider<FindSomeOneNearbyListContract.View> viewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<UserInfoBeanGreenDao> daoProvider;

  private Provider<DynamicDetailBeanGreenDao> followFansDaoProvider;

  private Provider<ApiProvider> userInfoDaoProvider;

  private Provider<AdvertGreenDao> feedProvider;

  private Provider<DraftDao> userInfoRepositoryProvider;

  private Provider<DatabaseHelper> commentProvider;

  private Provider<CacheDao> likeProvider;

  private Provider<AuthManager> dynamicProvider;

  private Provider<AppConfigDao> repositoryProvider;

  private Provider<ChatGreenDao> followRepositoryProvider;

  private Provider<ContactProvider> commonRepositoryProvider;

  private Provider<AppDataModule> messageProvider;

  private Provider<AuthRepository> chatRepositoryProvider;

  private Provider<UserInfoRepository> userRepositoryProvider;

  private Provider<UserInfoBeanGreenDao> groupDaoProvider;

  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  /**
   * Memoized by DoubleCheck in initialize, so every inject call on this component receives the
   * same presenter instance.
   */
  private Provider<FindSomeOneNearbyListPresenter> presenterProvider;

  private final DaggerFindSomeOneNearbyListPresenterComponent findSomeOneNearbyListPresenterComponent = this;

  /**
   * Private so instances come only from Builder.build, which has already rejected a missing module
   * or AppComponent.
   */
  private DaggerFindSomeOneNearbyListPresenterComponent(FindSomeOneNearbyListPresenterModule module,
      AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run top to bottom because each create call receives the provider objects as they
   * stand at that moment, and a provider read before its own assignment would be passed as null.
   * So serviceManagerProvider and applicationProvider come first, then the providers built from
   * the Application, and chatRepositoryProvider, which takes fourteen of them, only after all of
   * those are set.
   */
  private void initialize(final FindSomeOneNearbyListPresenterModule module, final AppComponent appComponent) {
    // The view comes from the module instance the builder received, not from the AppComponent.
    this.viewProvider = FindSomeOneNearbyListPresenterModule_ProvideViewFactory.create(module);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.daoProvider = GsonProvider.create(applicationProvider);
    this.followFansDaoProvider = DynamicDetailBeanGreenDaoFactory.create(applicationProvider);
    this.userInfoDaoProvider = AppConfigModule.create(applicationProvider);
    this.feedProvider = CommentFactory.create(applicationProvider);
    this.userInfoRepositoryProvider = AuthProvider.create(applicationProvider);
    this.commentProvider = DatabaseHelperFactory.create(applicationProvider);
    this.likeProvider = DigProvider.create(applicationProvider);
    this.dynamicProvider = CommentModule.create(applicationProvider);
    this.repositoryProvider = ChatModule.create(applicationProvider);
    this.followRepositoryProvider = CacheModule.create(applicationProvider);
    this.commonRepositoryProvider = NotifyProvider.create(applicationProvider);
    this.messageProvider = AppDataModuleFactory.create(applicationProvider);
    // Every provider assigned above feeds this repository, and userRepositoryProvider below
    // depends on it, so this line has to stay between them.
    this.chatRepositoryProvider = ServiceRepositoryFactory.create(serviceManagerProvider, applicationProvider, daoProvider, followFansDaoProvider, userInfoDaoProvider, feedProvider, userInfoRepositoryProvider, commentProvider, likeProvider, dynamicProvider, repositoryProvider, followRepositoryProvider, commonRepositoryProvider, messageProvider);
    this.userRepositoryProvider = UserInfoRepositoryFactory.create(serviceManagerProvider, chatRepositoryProvider);
    // A second, separate provider from the same create call as daoProvider; this one, not
    // daoProvider, is the one passed to the presenter.
    this.groupDaoProvider = GsonProvider.create(applicationProvider);
    this.dynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    // The presenter receives the view, the user repository, the user table,
    // the Application and the dynamic repository, in that order.
    this.presenterProvider = DoubleCheck.provider(FindSomeOneNearbyListPresenter_Factory.create(viewProvider, userRepositoryProvider, groupDaoProvider, applicationProvider, dynamicRepositoryProvider));
  }

  /**
   * Delegates to the private helper, which is the only place in this class that sets the presenter
   * field on the fragment.
   */
  @Override
  public void inject(FindSomeOneNearbyListFragment fragment) {
    injectFindSomeOneNearbyListFragment(fragment);
  }

  @CanIgnoreReturnValue
  private FindSomeOneNearbyListFragment injectFindSomeOneNearbyListFragment(FindSomeOneNearbyListFragment instance) {
    // presenterProvider.get() creates the presenter on its first call and returns that same object
    // afterwards, so a second fragment injected through this component shares it.
    FindSomeOneNearbyListFragment_MembersInjector.injectMFollowFansListPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build. Either setter throws NullPointerException at once
   * when given null, and build throws IllegalStateException naming the type that was never set.
   */
  public static final class Builder {
    private FindSomeOneNearbyListPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder findSomeOneNearbyListPresenterModule(FindSomeOneNearbyListPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FindSomeOneNearbyListPresenterComponent build() {
      // The module is checked first, so when both are missing the error names
      // FindSomeOneNearbyListPresenterModule.
      Preconditions.checkBuilderRequirement(module, FindSomeOneNearbyListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFindSomeOneNearbyListPresenterComponent(module, appComponent);
    }
  }

  /**
   * Asks the AppComponent on every get rather than caching, and throws NullPointerException if the
   * AppComponent returns null.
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
   * Same pattern as ServiceManagerProvider: it calls appComponent.Application() on each get and
   * rejects a null result.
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
}
