package com.evratix.thinksnsplus.modules.home;

import rx.functions.Func1;

/**
 * Forwards each emitted Long value to the fragment.
 */
public final class HomeFragmentLongFunc implements Func1 {
  public final HomeFragment fragment;

  public HomeFragmentLongFunc(HomeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * A non-Long value throws ClassCastException, and the result is always null.
   */
  @Override
  public final Object call(Object value) {
    this.fragment.onEmit((Long)value);
    return null;
  }
}
