/*
 * Dagger module that supplies the certification input view given when the module is built.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import dagger.Module;
import dagger.Provides;

@Module
public class CertificationInputPresenterModule {

  private CertificationInputContract.View mView;

  /**
   * Stores the view as given; a null view fails only later, when Dagger provides it.
   */
  public CertificationInputPresenterModule(CertificationInputContract.View view) {
    mView = view;
  }

  @Provides
  public CertificationInputContract.View getView() {
    return mView;
  }

}
