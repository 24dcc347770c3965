/*
 * Builds a fully populated KownledgeBuyedPresenter. get constructs it with the view, fills the
 * base context, runs the base presenter step, and sets the dynamic and knowledge repositories.
 * Each dependency is pulled from its provider at call time and no instance is kept, so every get
 * returns a new presenter. The scope annotation is metadata only; the sharing comes from the
 * DoubleCheck wrapper the component puts around this factory.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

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
public final class KownledgeBuyedPresenterFactory implements Factory<KownledgeBuyedPresenter> {
    private final Provider<KownledgeBuyedContract.View> viewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;
    private final Provider<KnowledgeRepository> kownledgeRepositoryProvider;

    public KownledgeBuyedPresenterFactory(Provider<KownledgeBuyedContract.View> rootViewProvider
    , Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<KnowledgeRepository> kownledgeRepositoryProvider) {
        this.viewProvider = rootViewProvider;
        this.applicationProvider = mContextProvider;
        this.dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    }

    @Override
    public KownledgeBuyedPresenter get() {
        // The view is the only constructor argument; the remaining dependencies are set afterwards
        // and need the object to exist first.
        KownledgeBuyedPresenter instance = newPresenter(viewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
        // Runs after the context is set and before the repositories, the same order as
        // injectMembers in KownledgeBuyedPresenterMembersInjector. Keep the two in step when
        // changing either.
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
        // Reuses the members injector's static setter, so construction and later injection write
        // the knowledge repository field the same way.
        KownledgeBuyedPresenterMembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
        return instance;
    }

    public static KownledgeBuyedPresenterFactory create(Provider<KownledgeBuyedContract.View> rootViewProvider
    , Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<KnowledgeRepository> kownledgeRepositoryProvider) {
        return new KownledgeBuyedPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, kownledgeRepositoryProvider);
    }

    /**
     * Static so the constructor call can be used without a factory instance. It sets only the view
     * and leaves the injected members unset until get fills them.
     */
    public static KownledgeBuyedPresenter newPresenter(KownledgeBuyedContract.View rootView) {
        return new KownledgeBuyedPresenter(rootView);
    }
}
