/*
 * Exposes the module's view as a Dagger factory and null-checks it on every request.
 */
package com.evratix.thinksnsplus.modules.chat.edit.owner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditGroupOwnerViewFactory implements Factory<EditGroupOwnerContract.View> {
  private final EditGroupOwnerPresenterModule module;

  public EditGroupOwnerViewFactory(EditGroupOwnerPresenterModule module) {
    this.module = module;
  }

  @Override
  public EditGroupOwnerContract.View get() {
    return provideView(module);
  }

  public static EditGroupOwnerViewFactory create(EditGroupOwnerPresenterModule module) {
    return new EditGroupOwnerViewFactory(module);
  }

  public static EditGroupOwnerContract.View provideView(EditGroupOwnerPresenterModule instance) {
    // Throws NullPointerException when the module returns null, so a missing view fails during
    // injection instead of on the presenter's first use.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
