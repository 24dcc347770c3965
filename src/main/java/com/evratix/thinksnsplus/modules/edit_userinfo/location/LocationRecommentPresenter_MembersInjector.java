/*
 * Sets the injectable fields of a LocationRecommentPresenter that already exists, using three
 * providers: the application context, the dynamic repository and the system repository.
 * injectMembers first runs the base presenter steps (context, then injectPresenter) and then sets
 * the two repository fields. Each provider's get() is called again on every injectMembers call.
 * The static injectMSystemRepository lets other wiring code set that one field without building an
 * injector.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location;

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
public final class LocationRecommentPresenter_MembersInjector implements MembersInjector<LocationRecommentPresenter> {
    /**
     * The application context that goes into the base presenter's context field.
     */
    private final Provider<Application> contextProvider;

    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private final Provider<SystemRepository> systemRepositoryProvider;

    /**
     * The providers are stored but not called here; nothing is fetched until injectMembers runs.
     */
    public LocationRecommentPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<SystemRepository> mSystemRepositoryProvider) {
        this.contextProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.systemRepositoryProvider = mSystemRepositoryProvider;
    }

    public static MembersInjector<LocationRecommentPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<SystemRepository> mSystemRepositoryProvider) {
        return new LocationRecommentPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mSystemRepositoryProvider);
    }

    /**
     * The field is assigned directly from this class, so it must stay visible within the package
     * and must not be made private.
     */
    @InjectedFieldSignature(value = "com.evratix.thinksnsplus.modules.edit_userinfo.location.LocationRecommentPresenter.mSystemRepository")
    public static void injectMSystemRepository(LocationRecommentPresenter instance, SystemRepository mSystemRepository) {
        instance.mSystemRepository = mSystemRepository;
    }

    @Override
    public void injectMembers(LocationRecommentPresenter instance) {
        // Base-class members are set before the repository fields, in the same order
        // LocationSearchPresenter_Factory.get uses.
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);

        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        // The SystemRepository comes from a fresh get() call, so whether presenters share one
        // depends on how the provider is bound.
        injectMSystemRepository(instance, systemRepositoryProvider.get());
    }
}
