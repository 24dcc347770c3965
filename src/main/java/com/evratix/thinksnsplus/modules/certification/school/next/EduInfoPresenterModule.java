/*
 * Supplies the view given at construction, the fragment in EduInfoActivity, so the component can
 * build EduInfoPresenter around it.
 */
package com.evratix.thinksnsplus.modules.certification.school.next;

import dagger.Module;
import dagger.Provides;

/**
 * @Describe 编辑学信息
 *
 */

@Module
public class EduInfoPresenterModule {
  EduInfoContract.View view;
  public EduInfoPresenterModule(EduInfoContract.View view) {
    this.view = view;
  }

  @Provides
  EduInfoContract.View provideView() {
    return view;
  }
}
