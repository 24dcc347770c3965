/*
 * Adapts ClassListModule.provideView to a Provider. Each get goes through the static provideView,
 * which rejects a null from the module. DaggerClassListPresenterComponent uses it as the view
 * source for ClassListPresenterFactory.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.classlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClassListModuleProvideViewFactory implements Factory<ClassListContract.View> {
  
  private final ClassListModule module;

  public ClassListModuleProvideViewFactory(ClassListModule module) {
    this.module = module;
  }

  @Override
  public ClassListContract.View get() {
    return provideView(module);
  }

  public static ClassListModuleProvideViewFactory create(ClassListModule module) {
      return new ClassListModuleProvideViewFactory(module);
  }

  /** Proxies {@link ClassListModule#provideView()}. */
  public static ClassListContract.View provideView(ClassListModule instance) {
    // Throws if the module was built with a null view, so that failure shows here rather than
    // later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
