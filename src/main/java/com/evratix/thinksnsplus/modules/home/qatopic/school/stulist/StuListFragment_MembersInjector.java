/*
 * Dagger member injector that sets the fragment's presenter field from a provider. injectMembers
 * asks the provider for a value on each call and passes it to injectPresenter, which assigns the
 * field directly, so this class must stay in the fragment's package.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.stulist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class StuListFragment_MembersInjector implements MembersInjector<StuListFragment> {
    private final Provider<StuListPresenter> mStuListPresenterProvider;

    public StuListFragment_MembersInjector(Provider<StuListPresenter> mStuListPresenterProvider) {
        this.mStuListPresenterProvider = mStuListPresenterProvider;
    }

    public static MembersInjector<StuListFragment> create(Provider<StuListPresenter> mStuListPresenterProvider) {
        return new StuListFragment_MembersInjector(mStuListPresenterProvider);
    }

    @Override
    public void injectMembers(StuListFragment instance) {
        // The provider decides whether the presenter is new or shared; nothing is cached here.
        injectPresenter(instance, mStuListPresenterProvider.get());
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qatopic.school.stulist.StuListFragment.mStuListPresenter")
    public static void injectPresenter(StuListFragment instance, StuListPresenter mStuListPresenter) {
        instance.presenter = mStuListPresenter;
    }
}
