/*
 * Dagger factory for the presenter. It constructs a presenter from the view, then fills the base
 * presenter's context, runs its presenter injection hook, and sets the dynamic repository. The
 * scope metadata marks the result as fragment-scoped, which the component enforces by wrapping
 * this factory.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.collegelist;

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
public final class CollegeListPresenterFactory implements Factory<CollegeListPresenter> {
    /**
     * Each call to get asks every provider again.
     */
    private final Provider<CollegeListContract.View> rootViewProvider;
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> repositoryProvider;

    public CollegeListPresenterFactory(Provider<CollegeListContract.View> rootViewProvider,
                                       Provider<Application> mContextProvider,
                                       Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.rootViewProvider = rootViewProvider;
        this.contextProvider = mContextProvider;
        this.repositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static CollegeListPresenterFactory create(Provider<CollegeListContract.View> rootViewProvider,
                                                     Provider<Application> mContextProvider,
                                                     Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new CollegeListPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
    }

    /**
     * Runs the constructor only; a presenter made here has no context or repository until the
     * injectors run.
     */
    public static CollegeListPresenter newInstance(CollegeListContract.View rootView) {
        return new CollegeListPresenter(rootView);
    }

    @Override
    public CollegeListPresenter get() {
        // Order matters: the instance must exist before field injection, and the repository is set
        // last, so injectPresenter runs before the repository is set.
        CollegeListPresenter instance = newInstance(rootViewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
        return instance;
    }
}
