/*
 * Turns GroupManagerModule.getView into a Factory: get and the static provideView both return the
 * module's view after a null check, and the component in this package calls provideView directly
 * without creating a factory.
 */
package com.evratix.thinksnsplus.modules.chat.edit.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GroupManagerModuleProvideViewFactory implements Factory<GroupManagerContract.View> {
  private final GroupManagerModule module;

  public GroupManagerModuleProvideViewFactory(GroupManagerModule module) {
    this.module = module;
  }

  @Override
  public GroupManagerContract.View get() {
    return provideView(module);
  }

  public static GroupManagerModuleProvideViewFactory create(GroupManagerModule module) {
    return new GroupManagerModuleProvideViewFactory(module);
  }

  public static GroupManagerContract.View provideView(GroupManagerModule instance) {
    // checkNotNullFromProvides throws NullPointerException when getView returns null, so a module
    // built with a null view fails when the presenter is created.
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
