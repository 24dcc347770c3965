/*
 * Supplies the search-circle view to Dagger by delegating to a SearchCircleModule instance, where
 * both get and the static provideRootView end in the module's provideRootView.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchCircleModule_ProvideRootViewFactory implements Factory<SearchCircleContract.View> {
  private final SearchCircleModule module;

  public SearchCircleModule_ProvideRootViewFactory(SearchCircleModule module) {
    this.module = module;
  }

  @Override
  public SearchCircleContract.View get() {
    return provideRootView(module);
  }

  public static SearchCircleModule_ProvideRootViewFactory create(SearchCircleModule module) {
    return new SearchCircleModule_ProvideRootViewFactory(module);
  }

  public static SearchCircleContract.View provideRootView(SearchCircleModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a module built with a null
    // view fails here rather than later, when the view is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideRootView());
  }
}
