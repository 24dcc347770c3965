/*
 * Supplies the presenter's view from DynamicCommentTollPresenterModule. The static provideView
 * serves callers that build the graph inline, such as DaggerDynamicCommentTollComponent, while get
 * serves provider-based callers. Both paths go through the same null check.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class DynamicCommentTollModule_ProvideViewFactory implements Factory<DynamicCommentTollContract.View> {
  private final DynamicCommentTollPresenterModule presenterModule;

  public DynamicCommentTollModule_ProvideViewFactory(DynamicCommentTollPresenterModule presenterModule) {
    this.presenterModule = presenterModule;
  }

  public static DynamicCommentTollModule_ProvideViewFactory create(
      DynamicCommentTollPresenterModule presenterModule) {
    return new DynamicCommentTollModule_ProvideViewFactory(presenterModule);
  }

  public static DynamicCommentTollContract.View provideView(
      DynamicCommentTollPresenterModule presenterModule) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing view fails at presenter creation.
    return Preconditions.checkNotNullFromProvides(presenterModule.provideView());
  }

  @Override
  public DynamicCommentTollContract.View get() {
    return provideView(presenterModule);
  }
}
