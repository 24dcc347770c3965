/*
 * Exposes the module's view as a Dagger Factory. The component uses the static provideView
 * directly instead of a factory instance.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.search;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchQaTopicModule_ProvideViewFactory implements dagger.internal.Factory<SearchQaTopicContract.View> {
  private final SearchQaTopicModule module;

  public SearchQaTopicModule_ProvideViewFactory(SearchQaTopicModule module) {
    this.module = module;
  }

  @Override
  public SearchQaTopicContract.View get() {
    return provideView(module);
  }

  public static SearchQaTopicModule_ProvideViewFactory create(SearchQaTopicModule module) {
    return new SearchQaTopicModule_ProvideViewFactory(module);
  }

  public static SearchQaTopicContract.View provideView(SearchQaTopicModule instance) {
    // Throws NullPointerException if the module was built with a null view, because the provided
    // view may not be null here.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
