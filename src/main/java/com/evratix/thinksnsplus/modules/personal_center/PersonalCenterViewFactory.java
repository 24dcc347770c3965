/*
 * Turns the module's view into a Provider by calling getView() on every get(). A null view is
 * reported only when get() runs, not when the factory is created.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PersonalCenterViewFactory implements Factory<PersonalCenterContract.View> {
  private final PersonalCenterPresenterModule module;

  public PersonalCenterViewFactory(PersonalCenterPresenterModule module) {  
    this.module = module;
  }

  @Override
  public PersonalCenterContract.View get() {  
    return proxyProvideView(module);
  }

  public static PersonalCenterViewFactory create(PersonalCenterPresenterModule module) {  
    return new PersonalCenterViewFactory(module);
  }

  public static PersonalCenterContract.View proxyProvideView(PersonalCenterPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module was built with a null
    // view.
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
