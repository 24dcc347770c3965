/*
 * Fills in the members of an already constructed LocationPresenter. It reads one Application and
 * one repository from its providers on every injectMembers call. The order matches
 * LocationPresenterFactory.get: context, injectPresenter, repository.
 */
package com.evratix.thinksnsplus.modules.chat.location;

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
public final class LocationPresenterMembersInjector implements MembersInjector<LocationPresenter> {
    private final Provider<Application> contextProvider;

    private final Provider<BaseDynamicRepository> repositoryProvider;

    public LocationPresenterMembersInjector(Provider<Application> contextProvider,
                                            Provider<BaseDynamicRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(LocationPresenter instance) {
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    }

    /**
     * Static creation method; it behaves the same as calling the constructor directly.
     */
    public static MembersInjector<LocationPresenter> create(
            Provider<Application> contextProvider, Provider<BaseDynamicRepository> repositoryProvider) {
        return new LocationPresenterMembersInjector(contextProvider, repositoryProvider);
    }
}
