/*
 * Sets the injectable fields of a LocationSearchPresenter that has already been constructed. The
 * values come from three providers: the application context, the dynamic repository and the system
 * repository. injectMembers runs the base presenter steps (context, then injectPresenter) before
 * setting the repository fields. Each provider's get() is called again on every injectMembers
 * call. The static injectMSystemRepository is also used by LocationSearchPresenter_Factory and
 * DaggerLocationSearchComponent to set that field without an injector instance.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LocationSearchPresenter_MembersInjector implements MembersInjector<LocationSearchPresenter> {
    /**
     * The application context that goes into the base presenter's context field.
     */
    private final Provider<Application> contextProvider;

    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private final Provider<SystemRepository> systemRepositoryProvider;

    /**
     * The providers are only stored here; nothing is fetched until injectMembers runs.
     */
    public LocationSearchPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<SystemRepository> mSystemRepositoryProvider) {
        this.contextProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.systemRepositoryProvider = mSystemRepositoryProvider;
    }

    public static MembersInjector<LocationSearchPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<SystemRepository> mSystemRepositoryProvider) {
        return new LocationSearchPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mSystemRepositoryProvider);
    }

    /**
     * The field is assigned directly, so it must stay visible within the package and must not be
     * made private.
     */
    @InjectedFieldSignature(value = "com.evratix.thinksnsplus.modules.edit_userinfo.location.search.LocationSearchPresenter.mSystemRepository")
    public static void injectMSystemRepository(LocationSearchPresenter instance, SystemRepository mSystemRepository) {
        instance.mSystemRepository = mSystemRepository;
    }

    @Override
    public void injectMembers(LocationSearchPresenter instance) {
        // Base-class members go first, the same order that DaggerLocationSearchComponent uses.
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);

        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        // The SystemRepository comes from a fresh get() call, so whether presenters share one
        // depends on how the provider is bound.
        injectMSystemRepository(instance, systemRepositoryProvider.get());
    }
}
