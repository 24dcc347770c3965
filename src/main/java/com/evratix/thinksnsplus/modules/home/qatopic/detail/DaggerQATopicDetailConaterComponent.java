/*
 * Wires the topic detail container fragment through a graph of providers that initialize() builds
 * once per component. The view comes from the module, and the application and service manager are
 * read lazily from the AppComponent through two small adapter providers. These feed the repository
 * and the two local DAO providers. The presenter provider is wrapped in DoubleCheck, so within one
 * component instance every inject() call hands the fragment the same presenter. builder() requires
 * both the module and the AppComponent before build().
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.QATopicListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.QATopicListBeanGreenDaoFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerQATopicDetailConaterComponent implements QATopicDetailConaterComponent {
  private final DaggerQATopicDetailConaterComponent self = this;

  private Provider<QATopicDetailContanerContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<QATopicListBeanGreenDao> qaTopicListBeanGreenDaoProvider;

  private Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanGreenDaoProvider;

  private Provider<QATopicDetailContainerPresenter> presenterProvider;

  private DaggerQATopicDetailConaterComponent(QATopicDetailContainerModule presenterModuleParam,
      AppComponent appComponentParam) {

    // Every provider field is set here before the constructor returns, so inject() can rely on
    // them being non-null.
    initialize(presenterModuleParam, appComponentParam);
  }

  public static QATopicDetailComponentBuilder builder() {
    return new QATopicDetailComponentBuilder();
  }

  private void initialize(final QATopicDetailContainerModule presenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = QATopicDetailContainerModule_ProvideViewFactory.create(presenterModuleParam);
    // Nothing is read from the AppComponent yet. Each get() on this adapter asks the AppComponent
    // again and checks the result for null.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_ServiceManager(appComponentParam);
    // The repository provider is not wrapped in DoubleCheck here, unlike the presenter provider.
    this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
    this.qaTopicListBeanGreenDaoProvider = QATopicListBeanGreenDaoFactory.create(applicationProvider);
    this.dynamicDetailBeanGreenDaoProvider = DynamicDetailBeanGreenDaoFactory.create(applicationProvider);
    // DoubleCheck keeps the result of the first get(). The presenter is therefore created once per
    // component, together with the repository and DAOs it received. A new component is needed to
    // get a new presenter.
    this.presenterProvider = DoubleCheck.provider(QATopicDetailContanerPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, qaTopicListBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider));
  }

  @Override
  public void inject(QATopicDetailContainerFragment activity) {
    injectFragment(activity);
  }

  @CanIgnoreReturnValue
  private QATopicDetailContainerFragment injectFragment(QATopicDetailContainerFragment instance) {
    // After the first call, presenterProvider.get() returns the cached presenter, so repeated
    // injection reuses it.
    QATopicDetailContainerFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class QATopicDetailComponentBuilder {
    private QATopicDetailContainerModule presenterModule;

    private AppComponent appComponent;

    private QATopicDetailComponentBuilder() {
    }

    public QATopicDetailConaterComponent build() {
      // build() fails with IllegalStateException if either setter was skipped.
      Preconditions.checkBuilderRequirement(presenterModule, QATopicDetailContainerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQATopicDetailConaterComponent(presenterModule,appComponent);
    }

    public QATopicDetailComponentBuilder presenterModule(
        QATopicDetailContainerModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public QATopicDetailComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.serviceManager() to a Provider; a null return throws NullPointerException
   * on get().
   */
  private static final class com_evratix_thinksnsplus_base_AppComponent_ServiceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_ServiceManager(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  /**
   * The same adapter for AppComponent.Application(), with the same null check.
   */
  private static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_Application(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
