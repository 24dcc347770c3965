/*
 * Injects the fields of an already built QATopicDetailContainerPresenter. injectMembers() draws a
 * fresh value from each of the four providers and applies them in a fixed order. The order is
 * application context, base presenter hook, dynamic repository, then the topic list DAO into
 * qaTopicCache and the dynamic detail DAO into dynamicDetailCache. The two static DAO setters are
 * also called by the factory, so both paths write the same fields.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.QATopicListBeanGreenDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class QATopicDetailContanerPresenter_MembersInjector implements MembersInjector<QATopicDetailContainerPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<QATopicListBeanGreenDao> qaTopicListBeanGreenDaoProvider;

  private final Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanGreenDaoProvider;

  public QATopicDetailContanerPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<QATopicListBeanGreenDao> qaTopicListBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanGreenDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.qaTopicListBeanGreenDaoProvider = qaTopicListBeanGreenDaoProvider;
    this.dynamicDetailBeanGreenDaoProvider = dynamicDetailBeanGreenDaoProvider;
  }

  public static MembersInjector<QATopicDetailContainerPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<QATopicListBeanGreenDao> qaTopicListBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanGreenDaoProvider) {
    return new QATopicDetailContanerPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, qaTopicListBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(QATopicDetailContainerPresenter instance) {
    // This order mirrors the factory's get(). Changing one without the other makes the two paths
    // build the presenter differently.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The DAO setters write qaTopicCache and dynamicDetailCache on the presenter.
    injectQATopicListBeanGreenDao(instance, qaTopicListBeanGreenDaoProvider.get());
    injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
  }

  /**
   * The instance is taken as Object and cast, so anything other than a
   * QATopicDetailContainerPresenter throws ClassCastException. The field must stay visible to this
   * class for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailContainerPresenter.qaTopicCache")
  public static void injectQATopicListBeanGreenDao(Object instance,
      QATopicListBeanGreenDao mQATopicListBeanGreenDao) {
    ((QATopicDetailContainerPresenter) instance).qaTopicCache = mQATopicListBeanGreenDao;
  }

  /**
   * Writes the dynamic detail DAO into dynamicDetailCache, the field named by the annotation,
   * using the same Object cast as the topic list setter. A null DAO is stored as is, because
   * nothing here checks it.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailContainerPresenter.dynamicDetailCache")
  public static void injectDynamicDetailBeanGreenDao(Object instance,
      DynamicDetailBeanGreenDao mDynamicDetailBeanGreenDao) {
    ((QATopicDetailContainerPresenter) instance).dynamicDetailCache = mDynamicDetailBeanGreenDao;
  }
}
