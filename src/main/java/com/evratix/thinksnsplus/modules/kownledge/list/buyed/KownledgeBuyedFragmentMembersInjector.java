/*
 * Sets the presenter field of an existing KownledgeBuyedFragment. It does this either through
 * injectMembers, using the stored provider, or through the static injectPresenter with a presenter
 * the caller already holds, which is the path the component uses.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class KownledgeBuyedFragmentMembersInjector implements MembersInjector<KownledgeBuyedFragment> {
    private final Provider<KownledgeBuyedPresenter> presenterProvider;

    public KownledgeBuyedFragmentMembersInjector(Provider<KownledgeBuyedPresenter> mKownledgeBuyedPresenterProvider) {
        this.presenterProvider = mKownledgeBuyedPresenterProvider;
    }

    public static MembersInjector<KownledgeBuyedFragment> create(Provider<KownledgeBuyedPresenter> mKownledgeBuyedPresenterProvider) {
        return new KownledgeBuyedFragmentMembersInjector(mKownledgeBuyedPresenterProvider);
    }

    @Override
    public void injectMembers(KownledgeBuyedFragment instance) {
        // Takes one value from the provider per call, so whether fragments share a presenter
        // depends on the provider passed in, such as the component's cached one.
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedFragment.mKownledgeBuyedPresenter")
    public static void injectPresenter(KownledgeBuyedFragment instance, KownledgeBuyedPresenter mKownledgeBuyedPresenter) {
        // Direct field write, so mKownledgeBuyedPresenter must not be private; a null presenter is
        // stored as given.
        instance.mKownledgeBuyedPresenter = mKownledgeBuyedPresenter;
    }
}
