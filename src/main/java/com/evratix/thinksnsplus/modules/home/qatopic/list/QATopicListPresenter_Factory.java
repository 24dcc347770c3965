/*
 * Builds a new QATopicListPresenter on each get. It creates the presenter with the view from its
 * provider, then sets the base and repository fields and both DAO fields in a fixed order. These
 * fields are set only after the constructor returns, so the constructor cannot use them. The
 * static newInstance builds the presenter with no field injection.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.QATopicListBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class QATopicListPresenter_Factory implements Factory<QATopicListPresenter> {
    /**
     * One provider per dependency; each get asks every provider once, so their scoping decides
     * whether instances are shared.
     */
    private final Provider<QATopicListContract.View> rootViewProvider;
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<AllAdvertListBeanGreenDao> mAllAdvertListBeanGreenDaoProvider;
    private final Provider<QATopicListBeanGreenDao> mQATopicListBeanGreenDaoProvider;

    public QATopicListPresenter_Factory(Provider<QATopicListContract.View> rootViewProvider, Provider<Application> contextProvider, Provider<BaseDynamicRepository>baseDynamicRepositoryProvider, Provider<AllAdvertListBeanGreenDao>allAdvertListBeanGreenDaoProvider, Provider<QATopicListBeanGreenDao> qaTopicListBeanGreenDaoProvider) {
        this.rootViewProvider = rootViewProvider;
        this.mContextProvider = contextProvider;
        this.mBaseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.mAllAdvertListBeanGreenDaoProvider = allAdvertListBeanGreenDaoProvider;
        this.mQATopicListBeanGreenDaoProvider = qaTopicListBeanGreenDaoProvider;
    }

    public static QATopicListPresenter_Factory create(Provider<QATopicListContract.View> rootViewProvider, Provider<Application> contextProvider, Provider<BaseDynamicRepository>baseDynamicRepositoryProvider, Provider<AllAdvertListBeanGreenDao>allAdvertListBeanGreenDaoProvider, Provider<QATopicListBeanGreenDao> qaTopicListBeanGreenDaoProvider) {
        return new QATopicListPresenter_Factory(rootViewProvider, contextProvider, baseDynamicRepositoryProvider, allAdvertListBeanGreenDaoProvider, qaTopicListBeanGreenDaoProvider);
    }

    /**
     * Calls only the constructor; the caller must set the fields before the DAOs or repository are
     * used.
     */
    public static QATopicListPresenter newInstance(QATopicListContract.View rootView) {
        return new QATopicListPresenter(rootView);
    }

    @Override
    public QATopicListPresenter get() {
        // The view goes through the constructor, which passes it to the base presenter as
        // rootView.
        QATopicListPresenter instance = newInstance(this.rootViewProvider.get());
        // The application context comes first, then injectPresenter, then the dynamic repository,
        // then the advert and topic DAOs.
        BasePresenter_MembersInjector.injectMContext(instance, this.mContextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, this.mBaseDynamicRepositoryProvider.get());
        QATopicListPresenter_MembersInjector.injectAdvertBeanDao(instance, this.mAllAdvertListBeanGreenDaoProvider.get());
        QATopicListPresenter_MembersInjector.injectTopicBeanDao(instance, this.mQATopicListBeanGreenDaoProvider.get());
        return instance;
    }
}
