/*
 * Dagger member injector for a presenter that already exists. It applies the same three steps as
 * StuListPresenterFactory.get, in the same order: context, base presenter injection, then
 * repository. It skips construction and pulls a value from each provider on every injectMembers
 * call.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.stulist;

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
public final class StuListPresenter_MembersInjector implements MembersInjector<StuListPresenter> {
    private final Provider<Application> contextProvider;

    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public StuListPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.contextProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(StuListPresenter instance) {
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        // Runs after the context is set, the same order the factory uses.
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    }

    /**
     * Static entry point that wraps the two providers; no view is needed because nothing is
     * constructed here.
     */
    public static MembersInjector<StuListPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new StuListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
