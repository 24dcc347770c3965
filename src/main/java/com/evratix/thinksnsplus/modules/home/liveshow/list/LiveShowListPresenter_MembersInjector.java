/*
 * Fills the context, presenter hookup and dynamic repository of an existing LiveShowListPresenter
 * using the shared base presenter and repository injectors. Each injectMembers call pulls new
 * values from both providers.
 */
package com.evratix.thinksnsplus.modules.home.liveshow.list;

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
public final class LiveShowListPresenter_MembersInjector implements MembersInjector<LiveShowListPresenter> {
	private final Provider<Application> applicationProvider;

	private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

	public LiveShowListPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
		this.applicationProvider = mContextProvider;
		this.dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
	}

	public static MembersInjector<LiveShowListPresenter> create(Provider<Application> mContextProvider,
																Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
		return new LiveShowListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
	}

	/**
	 * Same steps and order as LiveShowListPresenter_Factory.get after construction; this injector
	 * sets no field declared in LiveShowListPresenter itself.
	 */
	@Override
	public void injectMembers(LiveShowListPresenter instance) {
		BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
		BasePresenter_MembersInjector.injectPresenter(instance);
		PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
	}
}
