/*
 * Writes a BaseDynamicRepository straight into a presenter's dynamicRepository field, so that
 * field must stay reachable from this package; the private constructor keeps the class a holder of
 * this one static method.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Gives a presenter its BaseDynamicRepository (the field every BaseWalletPresenter has).
 */
@QualifierMetadata
@DaggerGenerated
public final class PresenterRepositoryInjector {
  private PresenterRepositoryInjector() {
  }

  /**
   * The annotation names the field this method sets, so renaming or moving the field means
   * changing this string too.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.base.BaseWalletPresenter.dynamicRepository")
  public static void injectBaseDynamicRepository(BaseWalletPresenter<?> instance,
      BaseDynamicRepository dynamicRepository) {
    instance.dynamicRepository = dynamicRepository;
  }
}
