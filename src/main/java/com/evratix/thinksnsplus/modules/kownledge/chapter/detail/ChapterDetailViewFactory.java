/*
 * Supplies the ChapterDetailContract.View by calling provideContractView() on the module each time
 * get() runs. A null result fails inside checkNotNullFromProvides instead of reaching the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChapterDetailViewFactory implements Factory<ChapterDetailContract.View> {
  private final ChapterDetailPresenterModule module;

  public ChapterDetailViewFactory(ChapterDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChapterDetailContract.View get() {
    // Nothing is cached here; in DaggerChapterDetailComponent this is read only when the
    // DoubleCheck-wrapped presenter factory first builds its presenter.
    return provideView(module);
  }

  public static ChapterDetailViewFactory create(ChapterDetailPresenterModule module) {
    return new ChapterDetailViewFactory(module);
  }

  public static ChapterDetailContract.View provideView(ChapterDetailPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
