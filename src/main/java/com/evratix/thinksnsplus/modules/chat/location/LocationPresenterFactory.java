/*
 * Provider-based factory that builds a LocationPresenter and fills in its members in the same
 * order as LocationComponentImpl: Application context, then injectPresenter, then the repository.
 * Each get call reads each of the three providers once.
 */
package com.evratix.thinksnsplus.modules.chat.location;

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
@ScopeMetadata
public final class LocationPresenterFactory implements Factory<LocationPresenter> {
    /**
     * Supplies the view passed to the presenter's constructor.
     */
    private final Provider<LocationContract.View> rootViewProvider;

    private final Provider<Application> contextProvider;

    /**
     * Read on every get call, so any sharing of repositories depends on this provider.
     */
    private final Provider<BaseDynamicRepository> repositoryProvider;

    public LocationPresenterFactory(Provider<LocationContract.View> rootViewProvider,
                                    Provider<Application> contextProvider,
                                    Provider<BaseDynamicRepository> repositoryProvider) {
        this.rootViewProvider = rootViewProvider;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LocationPresenter get() {
        // Construct first; the members below are set only after the constructor has run.
        LocationPresenter instance = newInstance(rootViewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        // The presenter is passed alone, after its context is set and before its repository is
        // set.
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
        return instance;
    }

    public static LocationPresenterFactory create(Provider<LocationContract.View> rootViewProvider,
                                                  Provider<Application> contextProvider,
                                                  Provider<BaseDynamicRepository> repositoryProvider) {
        return new LocationPresenterFactory(rootViewProvider, contextProvider, repositoryProvider);
    }

    /**
     * Only runs the constructor. Callers such as LocationComponentImpl must inject the context and
     * repository themselves; otherwise those fields stay unset.
     */
    public static LocationPresenter newInstance(LocationContract.View rootView) {
        return new LocationPresenter(rootView);
    }
}
