/*
 * Puts a list presenter into a KownledgeListFragment's field. The list component calls the static
 * injectPresenter directly, while injectMembers offers the same assignment driven by a stored
 * provider.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class KownledgeListFragmentMembersInjector implements MembersInjector<KownledgeListFragment> {
    private final Provider<KownledgeListPresenter> presenterProvider;

    public KownledgeListFragmentMembersInjector(
            Provider<KownledgeListPresenter> mKownledgeListPresenterProvider) {
        this.presenterProvider = mKownledgeListPresenterProvider;
    }

    public static MembersInjector<KownledgeListFragment> create(
            Provider<KownledgeListPresenter> mKownledgeListPresenterProvider) {
        return new KownledgeListFragmentMembersInjector(
                mKownledgeListPresenterProvider);
    }

    /**
     * Writes the field directly, so mKownledgeListPresenter must stay visible to this package. No
     * null check is made.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment.mKownledgeListPresenter")
    public static void injectPresenter(KownledgeListFragment instance, KownledgeListPresenter mKownledgeListPresenter) {
        instance.mKownledgeListPresenter = mKownledgeListPresenter;
    }

    @Override
    public void injectMembers(KownledgeListFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
