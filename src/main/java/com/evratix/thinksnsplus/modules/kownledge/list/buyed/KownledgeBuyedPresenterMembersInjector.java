/*
 * Fills the injectable members of a KownledgeBuyedPresenter that already exists, without
 * constructing one. injectMembers sets the Application context, runs the base presenter step, then
 * sets the dynamic repository and the knowledge repository, each taken from its provider at call
 * time. KownledgeBuyedPresenterFactory also calls the static injectKownledgeRepository, so both
 * paths share that write.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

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
public final class KownledgeBuyedPresenterMembersInjector implements MembersInjector<KownledgeBuyedPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;
    private final Provider<KnowledgeRepository> kownledgeRepositoryProvider;

    public KownledgeBuyedPresenterMembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<KnowledgeRepository> kownledgeRepositoryProvider) {
        this.applicationProvider = mContextProvider;
        this.dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    }

    public static MembersInjector<KownledgeBuyedPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<KnowledgeRepository> kownledgeRepositoryProvider) {
        return new KownledgeBuyedPresenterMembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, kownledgeRepositoryProvider);
    }

    @Override
    public void injectMembers(KownledgeBuyedPresenter instance) {
        // Context goes first, matching the order in the presenter factory's get. Reordering here
        // without changing it there would make the two paths disagree.
        BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
        injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedPresenter.kownledgeRepository")
    public static void injectKownledgeRepository(KownledgeBuyedPresenter instance, KnowledgeRepository kownledgeRepository) {
        // Plain assignment to a field that must stay non-private for this line to compile; null is
        // stored as given.
        instance.kownledgeRepository = kownledgeRepository;
    }
}
