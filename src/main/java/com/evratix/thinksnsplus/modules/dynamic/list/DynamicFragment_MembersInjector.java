/*
 * Puts a DynamicPresenter into a DynamicFragment's mDynamicPresenter field: injectMembers takes
 * one presenter from the provider on each call and hands it to the static injectDynamicPresenter,
 * which does the write.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Gives a DynamicFragment its presenter (the presenter has set itself as the fragment's
 * mPresenter when it was built).
 */
@DaggerGenerated
@QualifierMetadata
public final class DynamicFragment_MembersInjector implements MembersInjector<DynamicFragment> {
    private final Provider<DynamicPresenter> dynamicPresenterProvider;

    public DynamicFragment_MembersInjector(Provider<DynamicPresenter> dynamicPresenterProvider) {
        this.dynamicPresenterProvider = dynamicPresenterProvider;
    }

    public static MembersInjector<DynamicFragment> create(Provider<DynamicPresenter> dynamicPresenterProvider) {
        return new DynamicFragment_MembersInjector(dynamicPresenterProvider);
    }

    @Override
    public void injectMembers(DynamicFragment instance) {
        // The provider is asked on every call, so injecting the same fragment twice gives it
        // whatever the provider returns the second time.
        injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    }

    /**
     * The annotation names the field that the static write targets, so it must keep matching the
     * field's name in DynamicFragment.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment.mDynamicPresenter")
    public static void injectDynamicPresenter(DynamicFragment instance, DynamicPresenter dynamicPresenter) {
        instance.mDynamicPresenter = dynamicPresenter;
    }
}
