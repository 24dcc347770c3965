/*
 * Creates a new LookLocationPresenter on each get. The constructor receives the view, then the
 * application is set as the context, the BasePresenter injector step runs, and a
 * BaseDynamicRepository is set last. Each provider is called afresh on every get, so each
 * presenter receives whatever its providers return at that moment.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a LookLocationPresenter with the view, then sets the context and the repository, in the
 * order LookLocationComponentImpl uses.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LookLocationPresenterFactory implements Factory<LookLocationPresenter> {
    private final Provider<LookLocationContract.View> rootViewProvider;

    private final Provider<Application> contextProvider;

    private final Provider<BaseDynamicRepository> repositoryProvider;

    public LookLocationPresenterFactory(Provider<LookLocationContract.View> rootViewProvider,
                                        Provider<Application> contextProvider,
                                        Provider<BaseDynamicRepository> repositoryProvider) {
        this.rootViewProvider = rootViewProvider;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LookLocationPresenter get() {
        // Each of the three providers is read once per get.
        LookLocationPresenter instance = newInstance(rootViewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
        return instance;
    }

    /**
     * Static creator, the same as calling the constructor.
     */
    public static LookLocationPresenterFactory create(Provider<LookLocationContract.View> rootViewProvider,
                                                      Provider<Application> contextProvider,
                                                      Provider<BaseDynamicRepository> repositoryProvider) {
        return new LookLocationPresenterFactory(rootViewProvider, contextProvider, repositoryProvider);
    }

    /**
     * Gives the presenter only its view, with the context and repository unset; get is the path
     * that fills them.
     */
    public static LookLocationPresenter newInstance(LookLocationContract.View rootView) {
        return new LookLocationPresenter(rootView);
    }
}
