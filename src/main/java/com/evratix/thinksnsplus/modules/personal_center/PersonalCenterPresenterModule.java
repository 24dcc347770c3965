/*
 * Holds the fragment's view passed in at construction and provides it unchanged whenever the
 * presenter's view is requested.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonalCenterPresenterModule {

  private PersonalCenterContract.View view;

  public PersonalCenterPresenterModule(PersonalCenterContract.View view) {
        this.view = view;
    }

  @Provides
  public PersonalCenterContract.View getView() {
        return view;
    }
}
