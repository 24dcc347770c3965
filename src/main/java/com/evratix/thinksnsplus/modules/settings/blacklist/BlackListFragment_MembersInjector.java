/*
 * Sets BlackListFragment's presenter field. The component calls the static setter directly, while
 * injectMembers first pulls a value from the stored provider.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BlackListFragment_MembersInjector implements MembersInjector<BlackListFragment> {
    private final Provider<BlackListPresenter> presenterProvider;

    public BlackListFragment_MembersInjector(Provider<BlackListPresenter> mBlackListPresenterProvider) {

        this.presenterProvider = mBlackListPresenterProvider;
    }

    public static MembersInjector<BlackListFragment> create(Provider<BlackListPresenter> mBlackListPresenterProvider) {
        return new BlackListFragment_MembersInjector(mBlackListPresenterProvider);

    }

    @Override
    public void injectMembers(BlackListFragment instance) {
        // Each call asks the provider again, so repeated injection stores whatever that provider
        // returns at that moment.
        injectMBlackListPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.settings.blacklist.BlackListFragment.mBlackListPresenter")
    public static void injectMBlackListPresenter(BlackListFragment instance, BlackListPresenter mBlackListPresenter) {
        // This is a direct field write, so mBlackListPresenter must not be private.
        instance.mBlackListPresenter = mBlackListPresenter;
    }
}
