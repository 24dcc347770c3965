package com.evratix.thinksnsplus.modules.kownledge.list;

import dagger.internal.e_2;
import dagger.internal.j;
import dagger.internal.q;

import f.g_2;

import javax.inject.Provider;

/**
 * Sets the presenter on a KownledgeListFragment. The list component uses only the static
 * injectPresenter, not an instance of this class.
 */
@e_2
@q
public final class KownledgeListFragmentMembersInjector implements g_2<KownledgeListFragment> {
    private final Provider<KownledgeListPresenter> presenterProvider;

    public KownledgeListFragmentMembersInjector(
            Provider<KownledgeListPresenter> mKownledgeListPresenterProvider) {
        this.presenterProvider = mKownledgeListPresenterProvider;
    }

    public static g_2<KownledgeListFragment> create(
            Provider<KownledgeListPresenter> mKownledgeListPresenterProvider) {
        return new KownledgeListFragmentMembersInjector(
                mKownledgeListPresenterProvider);
    }

    /**
     * Assigns the field directly, so mKownledgeListPresenter must stay visible from this package.
     * The annotation string names it.
     */
    @j("com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment.mKownledgeListPresenter")
    public static void injectPresenter(KownledgeListFragment instance, KownledgeListPresenter mKownledgeListPresenter) {
        instance.mKownledgeListPresenter = mKownledgeListPresenter;
    }

    @Override
    public void a(KownledgeListFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
