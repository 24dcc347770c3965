package com.evratix.thinksnsplus.modules.home.qatopic.search;

import dagger.internal.o;
import dagger.internal.q;
import dagger.internal.r;

@dagger.internal.e_2
@q
@r
public final class SearchQaTopicModule_ProvideViewFactory implements dagger.internal.h_2<SearchQaTopicContract.View> {
  private final SearchQaTopicModule module;

  public SearchQaTopicModule_ProvideViewFactory(SearchQaTopicModule module) {
    this.module = module;
  }

  @Override
  public SearchQaTopicContract.View get() {
    // Delegates to the static method so both call paths behave the same.
    return provideView(module);
  }

  public static SearchQaTopicModule_ProvideViewFactory create(SearchQaTopicModule module) {
    return new SearchQaTopicModule_ProvideViewFactory(module);
  }

  /**
   * The static form lets the component call the module without a factory instance.
   */
  public static SearchQaTopicContract.View provideView(SearchQaTopicModule instance) {
    return o.f(instance.provideView());
  }
}
