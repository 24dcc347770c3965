/*
 * Adapts SearchSomeOneModule.provideView to the Factory interface. Both get and the static
 * provideView read the module's stored view and throw if it is null. DaggerSearchSomeOneComponent
 * calls the static form directly and never constructs this class.
 */
package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchSomeOneModule_ProvideViewFactory implements Factory<SearchSomeOneContract.View> {
  private final SearchSomeOneModule module;

  public SearchSomeOneModule_ProvideViewFactory(SearchSomeOneModule module) {
    this.module = module;
  }

  @Override
  public SearchSomeOneContract.View get() {
    return provideView(module);
  }

  public static SearchSomeOneModule_ProvideViewFactory create(SearchSomeOneModule module) {
    return new SearchSomeOneModule_ProvideViewFactory(module);
  }

  public static SearchSomeOneContract.View provideView(SearchSomeOneModule instance) {
    // A null view passed to the module's constructor surfaces here as an exception during
    // injection, not when the module is created.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
