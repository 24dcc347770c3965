/*
 * Applies to an existing presenter the same three field injections that the presenter factory
 * performs after construction: the application context, the base presenter hook, then the dynamic
 * repository.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.collegelist;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CollegePresenterMembersInjector implements MembersInjector<CollegeListPresenter> {

    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> repositoryProvider;

    public CollegePresenterMembersInjector(Provider<Application> mContextProvider,Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider){

        contextProvider = mContextProvider;

        repositoryProvider = mBaseDynamicRepositoryProvider;
    }

    /**
     * create is the static entry point that generated code uses; it only wraps the two providers.
     */
    public static MembersInjector<CollegeListPresenter> create(Provider<Application>
                                                                  mContextProvider,Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new CollegePresenterMembersInjector(mContextProvider,mBaseDynamicRepositoryProvider);
    }


    @Override
    public void injectMembers(CollegeListPresenter instance) {

        // Kept in the same order as the factory, so both paths leave a presenter in the same
        // state.
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());

        BasePresenter_MembersInjector.injectPresenter(instance);

        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    }
}
