/*
 * Builds the object graph for the friend search screen and injects its presenter into the
 * activity. Builder collects the AppComponent and the SearchFriendsPresenterModule, and build()
 * checks both. The constructor then wires a chain of providers once: the Application and
 * ServiceManager come from AppComponent, the repositories and DAOs are built on them, and all of
 * them feed the presenter provider. inject() pulls the presenter from that provider and hands it
 * to BaseActivityInjector.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.IUploadRepositoryModule;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.GsonProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchFriendsComponentImpl implements SearchFriendsComponent {
  private Provider<SearchFriendsContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> repositoryProvider;

  private Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider;

  private Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;

  private Provider<BaseFriendsRepository> baseFriendsRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so every get() on one component instance returns the same presenter;
   * none of the other providers is wrapped here.
   */
  private Provider<SearchFriendsPresenter> presenterProvider;

  private final SearchFriendsComponentImpl searchFriendsComponentImpl = this;

  private SearchFriendsComponentImpl(SearchFriendsPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    initialize(presenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call captures the provider references passed to
   * it. A provider must be assigned before any line that passes it on; moving
   * serviceManagerProvider below the DynamicRepositoryFactory call, for example, would hand that
   * factory a null.
   */
  private void initialize(final SearchFriendsPresenterModule presenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = SearchFriendsViewFactory.create(presenterModuleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    this.repositoryProvider = IUploadRepositoryModule.create(serviceManagerProvider);
    this.chatGroupBeanGreenDaoProvider = ChatGroupBeanGreenDaoFactory.create(applicationProvider);
    this.userInfoBeanGreenDaoProvider = GsonProvider.create(applicationProvider);
    this.baseFriendsRepositoryProvider = BaseFriendsRepositoryFactory.create(serviceManagerProvider, repositoryProvider, userInfoBeanGreenDaoProvider, chatGroupBeanGreenDaoProvider);
    // The presenter factory receives the view, application, dynamic repository and friends
    // repository providers. The upload repository and the two DAO providers reach it only through
    // baseFriendsRepositoryProvider.
    this.presenterProvider = DoubleCheck.provider(SearchFriendsPresenterFactory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, baseFriendsRepositoryProvider));
  }

  @Override
  public void inject(SearchFriendsActivity activity) {
    injectSearchFriendsActivity(activity);
  }

  @CanIgnoreReturnValue
  private SearchFriendsActivity injectSearchFriendsActivity(SearchFriendsActivity instance) {
    // presenterProvider.get() builds the presenter on first use, so a null view or a null
    // Application from AppComponent throws here rather than at build().
    BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent's Application() accessor to a Provider; the value is read on each get(),
   * and a null result throws NullPointerException.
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
   * Same adapter for serviceManager(), with the same null check on each get().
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
   * A builder for {@link SearchFriendsComponent}.
   */
  public static final class Builder {
    private SearchFriendsPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder presenterModule(SearchFriendsPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    /**
     * Both setters must have been called first. A missing one makes checkBuilderRequirement throw
     * IllegalStateException naming that class, while passing null to a setter already fails in
     * checkNotNull.
     */
    public SearchFriendsComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, SearchFriendsPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SearchFriendsComponentImpl(presenterModule, appComponent);
    }
  }
}
