/*
 * Builds a LiveShowListPresenter by constructing it with the view and then setting its context,
 * running the presenter hookup and setting the dynamic repository. This class caches nothing, so
 * each get builds a new presenter; the list component wraps it in DoubleCheck to keep one per
 * component. Its scope metadata names FragmentScoped.
 */
package com.evratix.thinksnsplus.modules.home.liveshow.list;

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
public final class LiveShowListPresenter_Factory implements Factory<LiveShowListPresenter> {
	private final Provider<LiveShowListContract.View> rootViewProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

	public LiveShowListPresenter_Factory(Provider<LiveShowListContract.View> rootViewProvider,
										 Provider<Application> mContextProvider,
										 Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
		this.rootViewProvider = rootViewProvider;
		this.applicationProvider = mContextProvider;
		this.dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
	}

	@Override
	public LiveShowListPresenter get() {
		// Only the view is a constructor argument; the context and repository are set afterward,
		// so the constructor cannot rely on them.
		LiveShowListPresenter instance = newLiveShowListPresenter(rootViewProvider.get());
		BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
		BasePresenter_MembersInjector.injectPresenter(instance);
		PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
		return instance;
	}

	public static LiveShowListPresenter_Factory create(Provider<LiveShowListContract.View> rootViewProvider,
													   Provider<Application> mContextProvider,
													   Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
		return new LiveShowListPresenter_Factory(
				rootViewProvider,
				mContextProvider,
				mBaseDynamicRepositoryProvider);
	}

	/**
	 * Returns a presenter with no field injection, and get supplies the rest.
	 */
	public static LiveShowListPresenter newLiveShowListPresenter(LiveShowListContract.View rootView) {
		return new LiveShowListPresenter(rootView);
	}
}
