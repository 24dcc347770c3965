/*
 * Dagger factory for the list view binding: every get returns the view stored in the module, so
 * all callers share the one fragment.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.stulist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StuListViewFactory implements Factory<StuListContract.View> {
    private final StuListPresenterModule module;

    public StuListViewFactory(StuListPresenterModule module) {
        this.module = module;
    }

    @Override
    public StuListContract.View get() {
        return provideView(module);
    }

    public static StuListViewFactory create(
            StuListPresenterModule module) {
        return new StuListViewFactory(module);
    }

    public static StuListContract.View provideView(StuListPresenterModule instance) {
        // Throws if the module holds a null view, so a missing view fails at injection time and
        // not later inside the presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
