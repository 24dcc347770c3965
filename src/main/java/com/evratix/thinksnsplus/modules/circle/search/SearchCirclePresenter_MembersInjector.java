/*
 * Injects the members SearchCirclePresenter inherits into an instance that already exists: the
 * application context, a presenter hook call that takes no value, and a BaseDynamicRepository. Its
 * steps match the member injection in SearchCirclePresenter_Factory.get, so the two must be
 * changed together.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchCirclePresenter_MembersInjector implements MembersInjector<SearchCirclePresenter> {
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public SearchCirclePresenter_MembersInjector(Provider<Application> mContextProvider,
                                                 Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.contextProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(SearchCirclePresenter instance) {
        // Providers are read on each call, once for each presenter injected.
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    }

    public static MembersInjector<SearchCirclePresenter> create(Provider<Application> mContextProvider,
                                                                Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new SearchCirclePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
