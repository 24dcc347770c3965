/*
 * Fills the injectable members of an already built CircleDetailPresenter from three providers: the
 * application context, the base dynamic repository and the auth repository. create wraps the
 * providers in an instance. Each injectMembers call then takes one value from each provider and
 * hands it to the matching static injector. It uses the same order that
 * CircleDetailPresenterFactory.get uses after construction.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CircleDetailMembersInjectorFactory implements MembersInjector<CircleDetailPresenter> {
	private final Provider<Application> mContextProvider;

	private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

	private final Provider<AuthRepository> mAuthRepositoryProvider;
	public CircleDetailMembersInjectorFactory(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<AuthRepository> mAuthRepositoryProvider) {
		this.mContextProvider = mContextProvider;
		this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
		this.mAuthRepositoryProvider = mAuthRepositoryProvider;
	}
	@Override
	public void injectMembers(CircleDetailPresenter instance) {
		// The context goes in first and injectPresenter runs right after it with no dependency. So
		// whatever injectPresenter does sees mContext already set, but neither repository yet.
		BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
		BasePresenter_MembersInjector.injectPresenter(instance);
		PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
		BaseDynamicPresenter_MembersInjector.injectMAuthRepository(instance, mAuthRepositoryProvider.get());;
	}
	public static MembersInjector<CircleDetailPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<AuthRepository> mAuthRepositoryProvider) {
		return new CircleDetailMembersInjectorFactory(mContextProvider, mBaseDynamicRepositoryProvider, mAuthRepositoryProvider);
	}
}
