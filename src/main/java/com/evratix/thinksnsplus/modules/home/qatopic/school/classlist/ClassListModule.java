/*
 * Supplies the fragment as ClassListContract.View to the graph, so the presenter constructor
 * receives it as rootView.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.classlist;

import dagger.Module;
import dagger.Provides;

@Module
public class ClassListModule {
   private ClassListContract.View view;

  public ClassListModule(ClassListContract.View view) {
    this.view = view;
  }

  @Provides
  ClassListContract.View provideView() {
    return this.view;
  }
}
