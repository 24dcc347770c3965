/*
 * Injects the fields of a QATopicListPresenter that already exists: the application context, the
 * base presenter step, the dynamic repository and the two GreenDao DAOs. injectMembers runs these
 * in the same order as QATopicListPresenter_Factory.get, which reuses the static
 * injectAdvertBeanDao and injectTopicBeanDao defined here. Each call asks every provider again.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.QATopicListBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class QATopicListPresenter_MembersInjector implements MembersInjector<QATopicListPresenter> {
    /**
     * No view provider is kept here because the view is a constructor argument, not a field.
     */
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<AllAdvertListBeanGreenDao> mAllAdvertListBeanGreenDaoProvider;
    private final Provider<QATopicListBeanGreenDao> mQATopicListBeanGreenDaoProvider;

    public QATopicListPresenter_MembersInjector(Provider<Application> contextProvider, Provider<BaseDynamicRepository>baseDynamicRepositoryProvider, Provider<AllAdvertListBeanGreenDao>allAdvertListBeanGreenDaoProvider, Provider<QATopicListBeanGreenDao> qaTopicListBeanGreenDaoProvider) {
        this.mContextProvider = contextProvider;
        this.mBaseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.mAllAdvertListBeanGreenDaoProvider = allAdvertListBeanGreenDaoProvider;
        this.mQATopicListBeanGreenDaoProvider = qaTopicListBeanGreenDaoProvider;
    }

    public static MembersInjector<QATopicListPresenter> create(Provider<Application> contextProvider, Provider<BaseDynamicRepository>baseDynamicRepositoryProvider, Provider<AllAdvertListBeanGreenDao>allAdvertListBeanGreenDaoProvider, Provider<QATopicListBeanGreenDao> qaTopicListBeanGreenDaoProvider) {
        return new QATopicListPresenter_MembersInjector(contextProvider, baseDynamicRepositoryProvider, allAdvertListBeanGreenDaoProvider, qaTopicListBeanGreenDaoProvider);
    }

    /**
     * Assigns advertBeanDao directly, which getQATopicHeadAdvert reads; the field must stay
     * non-private for this to compile.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qatopic.list.QATopicListPresenter.mAllAdvertListBeanGreenDao")
    public static void injectAdvertBeanDao(QATopicListPresenter instance, AllAdvertListBeanGreenDao allAdvertListBeanGreenDao) {
        instance.advertBeanDao = allAdvertListBeanGreenDao;
    }

    /**
     * Assigns topicBeanDao, which the presenter uses to read cached topics and to replace them by
     * type on refresh.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qatopic.list.QATopicListPresenter.mQATopicListBeanGreenDao")
    public static void injectTopicBeanDao(QATopicListPresenter instance, QATopicListBeanGreenDao qaTopicListBeanGreenDao) {
        instance.topicBeanDao = qaTopicListBeanGreenDao;
    }

    @Override
    public void injectMembers(QATopicListPresenter instance) {
        // The constructor is not called here, so the instance must already carry its view; each
        // provider is read once per call.
        BasePresenter_MembersInjector.injectMContext(instance, this.mContextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, this.mBaseDynamicRepositoryProvider.get());
        injectAdvertBeanDao(instance, this.mAllAdvertListBeanGreenDaoProvider.get());
        injectTopicBeanDao(instance, this.mQATopicListBeanGreenDaoProvider.get());
    }
}
