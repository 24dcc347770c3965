/*
 * Dagger members injector that fills the fragment's presenter field. injectMembers takes one
 * presenter from the provider it was built with and assigns it through the static helper, which
 * the generated component also calls directly.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.collegelist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CollegeListFragmentMembersInjector implements MembersInjector<CollegeListFragment> {

    private final Provider<CollegeListPresenter> presenterProvider;

    public CollegeListFragmentMembersInjector(Provider<CollegeListPresenter> mCollegeListPresenterProvider) {
        presenterProvider = mCollegeListPresenterProvider;
    }

    public static MembersInjector<CollegeListFragment> create(Provider<CollegeListPresenter> mCollegeListPresenterProvider) {
        return new CollegeListFragmentMembersInjector(mCollegeListPresenterProvider);
    }

    /**
     * The signature string names the exact field that is written, so it must change if that field
     * is renamed.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qatopic.school.collegelist.CollegeListFragment.mCollegeListPresenter")
    public static void injectMCollegeListPresenter(CollegeListFragment instance, CollegeListPresenter mCollegeListPresenter) {
        instance.mCollegeListPresenter = mCollegeListPresenter;
    }

    @Override
    public void injectMembers(CollegeListFragment instance) {
        injectMCollegeListPresenter(instance, presenterProvider.get());
    }
}
