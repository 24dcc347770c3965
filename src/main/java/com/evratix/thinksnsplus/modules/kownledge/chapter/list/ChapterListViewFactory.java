/*
 * Supplies the ChapterListContract.View by calling ChapterListModule.provideContractView() on
 * every get(). A null result fails inside checkNotNullFromProvides instead of reaching the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChapterListViewFactory implements Factory<ChapterListContract.View> {

    private final ChapterListModule module;

    public ChapterListViewFactory(ChapterListModule module) {
        this.module = module;
    }

    @Override
    public ChapterListContract.View get() {
        // Nothing is cached; DaggerChapterListPresenterComponent reads this only when its
        // DoubleCheck-wrapped presenter factory first builds.
        return provideView(module);
    }

    public static ChapterListViewFactory create(ChapterListModule module) {
        return new ChapterListViewFactory(module);
    }

    public static ChapterListContract.View provideView(ChapterListModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideContractView());
    }
}
