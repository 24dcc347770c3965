/*
 * Fills the injectable fields of a list presenter that already exists. In order, it sets the
 * Application context, runs the BasePresenter_MembersInjector.injectPresenter step, and sets the
 * dynamic repository, the knowledge repository and the search-history DAO.
 * KownledgeListPresenterFactory.get() calls its two static setters for the last two fields, so
 * renaming a field means changing both the setter and its annotation string.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.SearchHistoryBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class KownledgeListPresenterMembersInjector implements MembersInjector<KownledgeListPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<KnowledgeRepository> kownledgeRepositoryProvider;

    private final Provider<SearchHistoryBeanGreenDao> mSearchHistoryBeanGreenDaoProvider;

    public KownledgeListPresenterMembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<KnowledgeRepository> kownledgeRepositoryProvider,
            Provider<SearchHistoryBeanGreenDao> mSearchHistoryBeanGreenDaoProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
        this.mSearchHistoryBeanGreenDaoProvider = mSearchHistoryBeanGreenDaoProvider;
    }

    public static MembersInjector<KownledgeListPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<KnowledgeRepository> kownledgeRepositoryProvider,
            Provider<SearchHistoryBeanGreenDao> mSearchHistoryBeanGreenDaoProvider) {
        return new KownledgeListPresenterMembersInjector(
                mContextProvider,
                mBaseDynamicRepositoryProvider,
                kownledgeRepositoryProvider,
                mSearchHistoryBeanGreenDaoProvider);
    }

    /**
     * Writes straight into the presenter's field without a null check. The annotation names that
     * field so it can be matched to this setter.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListPresenter.kownledgeRepository")
    public static void injectKownledgeRepository(KownledgeListPresenter instance, KnowledgeRepository kownledgeRepository) {
        instance.kownledgeRepository = kownledgeRepository;
    }

    /**
     * Same direct write for the DAO field. In both this class and the factory it is the final
     * step, after the knowledge repository.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListPresenter.mSearchHistoryBeanGreenDao")
    public static void injectSearchHistoryBean(KownledgeListPresenter instance, SearchHistoryBeanGreenDao mSearchHistoryBeanGreenDao) {
        instance.mSearchHistoryBeanGreenDao = mSearchHistoryBeanGreenDao;
    }

    @Override
    public void injectMembers(KownledgeListPresenter instance) {
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
        injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
        injectSearchHistoryBean(instance, mSearchHistoryBeanGreenDaoProvider.get());
    }
}
