/*
 * Sets a ChapterListFragment's mKownledgeListPresenter field. injectMembers takes a presenter from
 * the provider. DaggerChapterListPresenterComponent does not use injectMembers; it calls the
 * static injectPresenter directly with its cached presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChapterListMembersInjector implements MembersInjector<ChapterListFragment> {
    private final Provider<ChapterListPresenter> presenterProvider;

    public ChapterListMembersInjector(
            Provider<ChapterListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ChapterListFragment instance) {
        // Reads the provider on every call, so the same presenter is shared across fragments only
        // if the provider itself caches.
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<ChapterListFragment> create(
            Provider<ChapterListPresenter> presenterProvider){
        return new ChapterListMembersInjector(presenterProvider);
    }

    /**
     * Injects the mKownledgeListPresenter field.
     *
     * @param instance the consumer to inject
     * @param mKownledgeListPresenter the value to be injected
     */
    @InjectedFieldSignature(
            "com.evratix.thinksnsplus.modules.kownledge.chapter.list.ChapterListFragment.mKownledgeListPresenter")
    public static void injectPresenter(
            ChapterListFragment instance, ChapterListPresenter mKownledgeListPresenter) {
        // Direct assignment, so the fragment's field must not be private.
        instance.mKownledgeListPresenter = mKownledgeListPresenter;
    }
}
