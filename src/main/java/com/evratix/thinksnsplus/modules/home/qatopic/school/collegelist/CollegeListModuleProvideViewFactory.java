/*
 * Dagger factory that hands out the fragment view held by the presenter module; get delegates to
 * the static provideView, so generated code can call either one.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.collegelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CollegeListModuleProvideViewFactory implements Factory<CollegeListContract.View> {

    private final CollegeListPresenterModule module;

    public CollegeListModuleProvideViewFactory(CollegeListPresenterModule module) {
        this.module = module;
    }

    public static CollegeListModuleProvideViewFactory create(CollegeListPresenterModule module) {
        return new CollegeListModuleProvideViewFactory(module);
    }

    public static CollegeListContract.View provideView(CollegeListPresenterModule instance) {
        // checkNotNullFromProvides throws if the module returns null, so a module built with a
        // null view fails here rather than inside the presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }

    @Override
    public CollegeListContract.View get() {
        return provideView(module);
    }
}
