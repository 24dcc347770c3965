/*
 * Creates a QATopicDetailContainerPresenter from five providers. get() constructs it with the
 * view, sets the application context, runs the base presenter hook, then assigns the dynamic
 * repository and the two local DAOs. The detail component wraps the factory from create() in
 * DoubleCheck, so under that component get() runs only once. newPresenter() is the bare
 * constructor and takes only the view.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.QATopicListBeanGreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class QATopicDetailContanerPresenter_Factory implements Factory<QATopicDetailContainerPresenter> {
  private final Provider<QATopicDetailContanerContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<QATopicListBeanGreenDao> qaTopicListBeanGreenDaoProvider;

  private final Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanGreenDaoProvider;

  public QATopicDetailContanerPresenter_Factory(
      Provider<QATopicDetailContanerContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<QATopicListBeanGreenDao> qaTopicListBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanGreenDaoProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.qaTopicListBeanGreenDaoProvider = qaTopicListBeanGreenDaoProvider;
    this.dynamicDetailBeanGreenDaoProvider = dynamicDetailBeanGreenDaoProvider;
  }

  @Override
  public QATopicDetailContainerPresenter get() {
    // Only the view goes through the constructor. Every other dependency is a field set after
    // construction, so the constructor cannot use them.
    QATopicDetailContainerPresenter instance = newPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Both DAO fields are set through the members injector's static setters, which cast the
    // instance and write the fields directly.
    QATopicDetailContanerPresenter_MembersInjector.injectQATopicListBeanGreenDao(instance, qaTopicListBeanGreenDaoProvider.get());
    QATopicDetailContanerPresenter_MembersInjector.injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
    return instance;
  }

  public static QATopicDetailContanerPresenter_Factory create(
      Provider<QATopicDetailContanerContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<QATopicListBeanGreenDao> qaTopicListBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanGreenDaoProvider) {
    return new QATopicDetailContanerPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, qaTopicListBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider);
  }

  /**
   * Static, so it needs no providers. The result has no context, repository or DAOs until it is
   * injected.
   */
  public static QATopicDetailContainerPresenter newPresenter(
      QATopicDetailContanerContract.View rootView) {
    return new QATopicDetailContainerPresenter(rootView);
  }
}
