/*
 * Creates a KownledgeOrderPresenter and populates it in one step. get constructs the presenter
 * around the view, then sets the Application context, runs the base presenter step, and assigns
 * the dynamic and knowledge repositories. Nothing is cached here, so each get yields a new
 * presenter with values freshly pulled from the providers. The scope annotation records metadata
 * only; reuse comes from the DoubleCheck wrapper that KownledgeOrderComponentImpl applies.
 */
package com.evratix.thinksnsplus.modules.kownledge.order;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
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
public final class KownledgeOrderPresenterFactory implements Factory<KownledgeOrderPresenter> {
    private final Provider<KownledgeOrderContract.View> viewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;
    private final Provider<KnowledgeRepository> kownledgeRepositoryProvider;

    public KownledgeOrderPresenterFactory(Provider<KownledgeOrderContract.View> rootViewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<KnowledgeRepository> kownledgeRepositoryProvider) {
        this.viewProvider = rootViewProvider;
        this.applicationProvider = mContextProvider;
        this.dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    }

    @Override
    public KownledgeOrderPresenter get() {
        // Only the view goes through the constructor; everything else is assigned after the object
        // exists.
        KownledgeOrderPresenter instance = newPresenter(viewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
        // Placed after the context and before the repositories, mirroring injectMembers in
        // KownledgeOrderPresenterMembersInjector. Change both together so a constructed presenter
        // and an injected one end up set the same way.
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
        // Shares the static setter with the members injector, keeping a single place that writes
        // kownledgeRepository.
        KownledgeOrderPresenterMembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
        return instance;
    }

    public static KownledgeOrderPresenterFactory create(Provider<KownledgeOrderContract.View> rootViewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<KnowledgeRepository> kownledgeRepositoryProvider) {
        return new KownledgeOrderPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, kownledgeRepositoryProvider);
    }

    /**
     * Static constructor wrapper usable without a factory. The returned presenter has only its
     * view set until get fills the rest.
     */
    public static KownledgeOrderPresenter newPresenter(KownledgeOrderContract.View rootView) {
        return new KownledgeOrderPresenter(rootView);
    }
}
