/*
 * Wraps the module's view method as a provider so the component can request the view on demand.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChangePasswordModule_ProvideViewFactory implements Factory<ChangePasswordContract.View>
{
 private final ChangePasswordModule module;
 
 public ChangePasswordModule_ProvideViewFactory(ChangePasswordModule module)
 {
  this.module=module;
 }
 
 public static ChangePasswordModule_ProvideViewFactory create(ChangePasswordModule module)
 {
  return new ChangePasswordModule_ProvideViewFactory(module);
 }
 
 /**
  * Throws if the module returns null, so a module constructed with a null view fails at the first
  * request.
  */
 public static ChangePasswordContract.View proxyProvideView(ChangePasswordModule instance)
 {
  return Preconditions.checkNotNullFromProvides(instance.provideView());
 }
 
 @Override
 public ChangePasswordContract.View get()
 {
  // There is no caching: each call asks the module again.
  return proxyProvideView(this.module);
 }
}
