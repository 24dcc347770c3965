/*
 * Dagger factory that returns the view held by a LoginPresenterModule, asking the module again on
 * every get.
 */
package com.evratix.thinksnsplus.modules.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginViewFactory
  implements Factory<LoginContract.View>
{
  private final LoginPresenterModule module;
  
  public LoginViewFactory(LoginPresenterModule module)
  {
    this.module = module;
  }
  
  public static LoginViewFactory create(LoginPresenterModule module)
  {
    return new LoginViewFactory(module);
  }
  
  /**
   * Throws if the module's provideView returns null, so a module built with a null view fails at
   * the first get rather than when the component is built.
   */
  public static LoginContract.View provideView(LoginPresenterModule instance)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
  
  @Override
  public LoginContract.View get()
  {
    return provideView(this.module);
  }
}
