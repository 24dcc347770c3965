/*
 * Supplies SearchFriendsContract.View by reading it from SearchFriendsPresenterModule on every
 * get(), with a null check. The component feeds this provider into the presenter factory.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchFriendsViewFactory implements Factory<SearchFriendsContract.View> {
  private final SearchFriendsPresenterModule module;

  public SearchFriendsViewFactory(SearchFriendsPresenterModule module) {
    this.module = module;
  }

  @Override
  public SearchFriendsContract.View get() {
    return proxyView(module);
  }

  public static SearchFriendsViewFactory create(SearchFriendsPresenterModule module) {
    return new SearchFriendsViewFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when getView() returns null, so a module
   * built with a null view fails here, at presenter creation.
   */
  public static SearchFriendsContract.View proxyView(SearchFriendsPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
