/*
 * Sets the presenter on a LiveShowListFragment through setPresenter rather than by writing a
 * field. injectMembers takes a presenter from the provider on each call. Whether that is the same
 * instance depends on the provider, as with the DoubleCheck one in the list component.
 */
package com.evratix.thinksnsplus.modules.home.liveshow.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LiveShowListFragment_MembersInjector implements MembersInjector<LiveShowListFragment> {
	private final Provider<LiveShowListPresenter> presenterProvider;

	public LiveShowListFragment_MembersInjector(Provider<LiveShowListPresenter> mPresenterProvider) {
		this.presenterProvider = mPresenterProvider;
	}


	@Override
	public void injectMembers(LiveShowListFragment instance) {
		injectPresenter(instance, presenterProvider.get());
	}

	public static MembersInjector<LiveShowListFragment> create(Provider<LiveShowListPresenter> mPresenterProvider) {
		return new LiveShowListFragment_MembersInjector(mPresenterProvider);
	}

	@InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.liveshow.list.LiveShowListFragment.mPresenter")
	public static void injectPresenter(LiveShowListFragment instance, LiveShowListPresenter mPresenter) {
		// Goes through the setter, so any logic in setPresenter runs during injection.
		instance.setPresenter(mPresenter);
	}
}
