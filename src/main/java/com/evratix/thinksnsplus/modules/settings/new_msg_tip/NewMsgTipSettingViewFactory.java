/*
 * Dagger factory exposing the module's view as a binding. get and the static provideView both read
 * getView on the module. provideView throws NullPointerException when that returns null, so a null
 * view fails when first requested rather than when the module is built.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewMsgTipSettingViewFactory implements Factory<NewMsgTipSettingContract.View> {
  private final NewMsgTipSettingPresenterModule module;

  public NewMsgTipSettingViewFactory(NewMsgTipSettingPresenterModule module) {
    this.module = module;
  }

  @Override
  public NewMsgTipSettingContract.View get() {
    return provideView(module);
  }

  /**
   * Equivalent to the constructor.
   */
  public static NewMsgTipSettingViewFactory create(NewMsgTipSettingPresenterModule module) {
    return new NewMsgTipSettingViewFactory(module);
  }

  /**
   * Proxies {@link NewMsgTipSettingPresenterModule#getView()}.
   */
  public static NewMsgTipSettingContract.View provideView(NewMsgTipSettingPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
