/*
 * Dagger factory that creates a fully injected student list presenter. get builds a new instance
 * through the constructor with the view, then injects the application context, runs the base
 * presenter injection step and sets the dynamic repository, in that order. Each get makes a fresh
 * presenter; reuse comes only from the DoubleCheck wrapper the component puts around this factory.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.stulist;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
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
public final class StuListPresenterFactory implements Factory<StuListPresenter> {
    private final Provider<StuListContract.View> rootViewProvider;

    private final Provider<Application> contextProvider;

    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public StuListPresenterFactory(
            Provider<StuListContract.View> rootViewProvider,
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.rootViewProvider = rootViewProvider;
        this.contextProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public StuListPresenter get() {
        StuListPresenter instance =
                newPresenter(rootViewProvider.get());
        // Member injection follows construction, so the constructor itself cannot use the context
        // or the repository.
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        return instance;
    }

    public static StuListPresenterFactory create(
            Provider<StuListContract.View> rootViewProvider,
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new StuListPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
    }

    /**
     * Builds the presenter with no member injection; callers must inject the members themselves.
     */
    public static StuListPresenter newPresenter(StuListContract.View rootView) {
        return new StuListPresenter(rootView);
    }
}
