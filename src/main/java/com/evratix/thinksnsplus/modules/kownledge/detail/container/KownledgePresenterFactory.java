/*
 * Creates a detail-screen presenter and fills in its dependencies. The constructor takes only the
 * view. The Application, the dynamic repository and the knowledge repository are written into
 * fields after the constructor returns, so the presenter's constructor must not rely on them.
 * get() reads each of its four providers once per call and does no caching, which is left to the
 * caller.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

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
public final class KownledgePresenterFactory implements Factory<KownledgeDetailContanerPresenter> {
    /**
     * This is the only provider consulted before the presenter exists; the other three are read
     * after construction.
     */
    private final Provider<KownledgeDetailContanerContract.View> rootViewProvider;

    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<KnowledgeRepository> kownledgeRepositoryProvider;

    public KownledgePresenterFactory(
            Provider<KownledgeDetailContanerContract.View> rootViewProvider,
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<KnowledgeRepository> kownledgeRepositoryProvider) {
        this.rootViewProvider = rootViewProvider;
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    }

    public static KownledgePresenterFactory create(
            Provider<KownledgeDetailContanerContract.View> rootViewProvider,
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<KnowledgeRepository> kownledgeRepositoryProvider) {
        return new KownledgePresenterFactory(
                rootViewProvider,
                mContextProvider,
                mBaseDynamicRepositoryProvider,
                kownledgeRepositoryProvider);
    }

    /**
     * Static so the view-only construction step can be reused without a factory instance. It sets
     * no injected fields, so a presenter made this way has no context or repositories until they
     * are injected.
     */
    public static KownledgeDetailContanerPresenter newPresenter(KownledgeDetailContanerContract.View rootView) {
        return new KownledgeDetailContanerPresenter(rootView);
    }

    /**
     * Steps run in this order: construct with the view, set the context, call
     * BasePresenter_MembersInjector.injectPresenter with the instance alone, then set the two
     * repositories. Each call builds a fresh presenter and calls get() on every provider again, so
     * two calls yield two distinct presenters.
     */
    @Override
    public KownledgeDetailContanerPresenter get() {
        KownledgeDetailContanerPresenter instance =
                newPresenter(rootViewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
        KownledgePresenterMembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
        return instance;
    }
}
