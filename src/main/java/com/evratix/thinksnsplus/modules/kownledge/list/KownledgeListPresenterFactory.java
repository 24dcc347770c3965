/*
 * Builds a list presenter and fills its four further dependencies. The constructor receives only
 * the view. The Application, dynamic repository, knowledge repository and search-history DAO are
 * assigned to fields afterwards, so none of them can be used inside the presenter's constructor.
 * The class caches nothing: each get() makes a new presenter and calls every provider once. The
 * list component gets single-instance behaviour only by wrapping this factory in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.SearchHistoryBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class KownledgeListPresenterFactory implements Factory<KownledgeListPresenter> {
    /**
     * This is the only provider consulted before the presenter exists; the rest are read after
     * construction.
     */
    private final Provider<com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListContract.View> rootViewProvider;

    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<KnowledgeRepository> kownledgeRepositoryProvider;

    private final Provider<SearchHistoryBeanGreenDao> mSearchHistoryBeanGreenDaoProvider;

    public KownledgeListPresenterFactory(
            Provider<com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListContract.View> rootViewProvider,
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<KnowledgeRepository> kownledgeRepositoryProvider,
            Provider<SearchHistoryBeanGreenDao> mSearchHistoryBeanGreenDaoProvider) {
        this.rootViewProvider = rootViewProvider;
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
        this.mSearchHistoryBeanGreenDaoProvider = mSearchHistoryBeanGreenDaoProvider;
    }

    public static KownledgeListPresenterFactory create(
            Provider<KownledgeListContract.View> rootViewProvider,
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<KnowledgeRepository> kownledgeRepositoryProvider,
            Provider<SearchHistoryBeanGreenDao> mSearchHistoryBeanGreenDaoProvider) {
        return new KownledgeListPresenterFactory(
                rootViewProvider,
                mContextProvider,
                mBaseDynamicRepositoryProvider,
                kownledgeRepositoryProvider,
                mSearchHistoryBeanGreenDaoProvider);
    }

    /**
     * Constructs with the view alone and sets no fields, so a presenter made this way has no
     * repositories or DAO until they are injected.
     */
    public static KownledgeListPresenter newPresenter(KownledgeListContract.View rootView) {
        return new KownledgeListPresenter(rootView);
    }

    @Override
    public KownledgeListPresenter get() {
        KownledgeListPresenter instance =
                newPresenter(rootViewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
        KownledgeListPresenterMembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
        KownledgeListPresenterMembersInjector.injectSearchHistoryBean(instance, mSearchHistoryBeanGreenDaoProvider.get());
        return instance;
    }
}
