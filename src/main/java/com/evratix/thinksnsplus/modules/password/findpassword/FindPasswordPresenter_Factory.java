/*
 * Builds a FindPasswordPresenter for injection. Each get constructs a new presenter with the view
 * from its provider, then sets the members in a fixed order: the application context, the base
 * presenter step, the base dynamic repository and, last, mCommonRepository. create and newInstance
 * are static shortcuts, one for making the factory and one for the bare constructor call.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a presenter from the view, then fills the context and the repositories.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.annotation.FragmentScope")
public final class FindPasswordPresenter_Factory implements Factory<FindPasswordPresenter> {
    private final Provider<FindPasswordContract.View> rootViewProvider;
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<CommonRepository> commonRepositoryProvider;

    public FindPasswordPresenter_Factory(Provider<FindPasswordContract.View> rootViewProvider, Provider<Application> contextProvider,
                                         Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                         Provider<CommonRepository> commonRepositoryProvider) {
        this.rootViewProvider = rootViewProvider;
        this.contextProvider = contextProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
    }

    @Override
    public FindPasswordPresenter get() {
        // The view comes first because the constructor takes it. The other members are only set
        // after construction, so the constructor must not use them.
        FindPasswordPresenter instance = newInstance(rootViewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        // injectPresenter receives the instance only after mContext is set.
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        // mCommonRepository is assigned directly, so the field must stay visible to this package.
        instance.mCommonRepository = commonRepositoryProvider.get();
        return instance;
    }

    public static FindPasswordPresenter_Factory create(Provider<FindPasswordContract.View> rootViewProvider,
                                                       Provider<Application> contextProvider,
                                                       Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                                       Provider<CommonRepository> commonRepositoryProvider) {
        return new FindPasswordPresenter_Factory(rootViewProvider, contextProvider, baseDynamicRepositoryProvider, commonRepositoryProvider);
    }

    /**
     * Builds the presenter with no members set; calling this alone leaves mContext and the
     * repositories unset.
     */
    public static FindPasswordPresenter newInstance(FindPasswordContract.View rootView) {
        return new FindPasswordPresenter(rootView);
    }
}
