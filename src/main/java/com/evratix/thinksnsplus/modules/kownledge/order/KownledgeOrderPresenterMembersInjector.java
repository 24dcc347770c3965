/*
 * Populates the injectable members of an existing KownledgeOrderPresenter without constructing it.
 * injectMembers assigns the Application context, runs the base presenter step, then sets the
 * dynamic repository and the knowledge repository, taking each from its provider at call time.
 * KownledgeOrderPresenterFactory calls the static injectKownledgeRepository too, so construction
 * and later injection assign that field identically.
 */
package com.evratix.thinksnsplus.modules.kownledge.order;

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
public final class KownledgeOrderPresenterMembersInjector implements MembersInjector<KownledgeOrderPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;
    private final Provider<KnowledgeRepository> kownledgeRepositoryProvider;

    public KownledgeOrderPresenterMembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<KnowledgeRepository> kownledgeRepositoryProvider) {
        this.applicationProvider = mContextProvider;
        this.dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    }

    public static MembersInjector<KownledgeOrderPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<KnowledgeRepository> kownledgeRepositoryProvider) {
        return new KownledgeOrderPresenterMembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, kownledgeRepositoryProvider);
    }

    @Override
    public void injectMembers(KownledgeOrderPresenter instance) {
        // Same sequence as the presenter factory's get, context first; altering one order without
        // the other lets the two paths diverge.
        BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
        injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderPresenter.kownledgeRepository")
    public static void injectKownledgeRepository(KownledgeOrderPresenter instance, KnowledgeRepository kownledgeRepository) {
        // Writes the field directly, so kownledgeRepository must remain non-private; a null
        // repository is stored unchanged.
        instance.kownledgeRepository = kownledgeRepository;
    }
}
