/*
 * Fills the injectable fields of an already-constructed detail presenter. It covers the same
 * fields in the same order as KownledgePresenterFactory.get(), but it neither creates the object
 * nor touches its view. The static injectKownledgeRepository is also called directly by that
 * factory, so both paths share one assignment.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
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
public final class KownledgePresenterMembersInjector implements MembersInjector<KownledgeDetailContanerPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<KnowledgeRepository> kownledgeRepositoryProvider;

    public KownledgePresenterMembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<KnowledgeRepository> kownledgeRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    }

    public static MembersInjector<KownledgeDetailContanerPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<KnowledgeRepository> kownledgeRepositoryProvider) {
        return new KownledgePresenterMembersInjector(
                mContextProvider,
                mBaseDynamicRepositoryProvider,
                kownledgeRepositoryProvider);
    }

    /**
     * Writes the field directly, so that field must stay non-private and in this package; the
     * annotation records which field is the target. Any value, null included, is stored without a
     * check.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailContanerPresenter.kownledgeRepository")
    public static void injectKownledgeRepository(KownledgeDetailContanerPresenter instance, KnowledgeRepository kownledgeRepository) {
        instance.kownledgeRepository = kownledgeRepository;
    }

    @Override
    public void injectMembers(KownledgeDetailContanerPresenter instance) {
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
        injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    }
}
