/*
 * Builds a CreateLiveShowPresenter from four providers. It constructs the presenter with the view,
 * then sets its context, runs the presenter hookup, and sets the dynamic repository and then the
 * upload repository, in that order. Each get asks every provider again and returns a new
 * presenter, because nothing is cached here.
 */
package com.evratix.thinksnsplus.modules.home.liveshow.create;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateLiveShowPresenter_Factory
        implements Factory<CreateLiveShowPresenter> {
    private final Provider<CreateLiveShowContract.View> rootViewProvider;
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

    public CreateLiveShowPresenter_Factory(
            Provider<CreateLiveShowContract.View> rootViewProvider,
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
        this.rootViewProvider = rootViewProvider;
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
    }

    @Override
    public CreateLiveShowPresenter get() {
        // Only the view goes through the constructor; every other dependency is set on fields
        // afterward, so the constructor must not use them.
        CreateLiveShowPresenter instance = newCreateLiveShowPresenter(rootViewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector
                .injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
        CreateLiveShowPresenter_MembersInjector
                .injectMUpLoadRepository(instance, mUpLoadRepositoryProvider.get());
        return instance;
    }

    public static CreateLiveShowPresenter_Factory create(
            Provider<CreateLiveShowContract.View> rootViewProvider,
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
        return new CreateLiveShowPresenter_Factory(
                rootViewProvider,
                mContextProvider,
                mBaseDynamicRepositoryProvider,
                mUpLoadRepositoryProvider);
    }

    /**
     * Returns a presenter with only its view set and no field injection; callers must inject the
     * members themselves, as get and the component do.
     */
    public static CreateLiveShowPresenter newCreateLiveShowPresenter(
            CreateLiveShowContract.View rootView) {
        return new CreateLiveShowPresenter(rootView);
    }
}
