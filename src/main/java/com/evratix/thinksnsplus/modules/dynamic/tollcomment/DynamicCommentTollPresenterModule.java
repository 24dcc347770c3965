/*
 * Carries the view handed over by the activity and offers it to the graph. A null view is not
 * caught here; it fails later in DynamicCommentTollModule_ProvideViewFactory.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicCommentTollPresenterModule {
  DynamicCommentTollContract.View view;

  public DynamicCommentTollPresenterModule(DynamicCommentTollContract.View view) {
    this.view = view;
  }

  @Provides
  DynamicCommentTollContract.View provideView() {
    return view;
  }
}
