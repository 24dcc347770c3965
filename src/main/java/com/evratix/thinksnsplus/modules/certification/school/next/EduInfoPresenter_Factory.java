package com.evratix.thinksnsplus.modules.certification.school.next;

/**
 * Makes the EduInfoPresenter of a view; DaggerEduInfoComponent then fills its members.
 */
public final class EduInfoPresenter_Factory {
  private EduInfoPresenter_Factory() {
  }

  public static EduInfoPresenter newPresenter(EduInfoContract.View rootView) {
    return new EduInfoPresenter(rootView);
  }
}
