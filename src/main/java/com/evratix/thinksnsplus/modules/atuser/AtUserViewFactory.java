package com.evratix.thinksnsplus.modules.atuser;

import dagger.internal.o;
import dagger.internal.q;
import dagger.internal.r;

@dagger.internal.e_2
@q
@r
public final class AtUserViewFactory implements dagger.internal.h_2<AtUserContract.View> {
  private final AtUserModule module;

  public AtUserViewFactory(AtUserModule module) {

    this.module = module;
  }

  @Override
  public AtUserContract.View get() {
    return provideView(module);
  }

  public static AtUserViewFactory create(AtUserModule module) {
    return new AtUserViewFactory(module);
  }

  /**
   * Static path used by AtUserComponentImpl; it returns the view the module was built with.
   */
  public static AtUserContract.View provideView(AtUserModule instance) {
    return o.f(instance.provideView());
  }
}
