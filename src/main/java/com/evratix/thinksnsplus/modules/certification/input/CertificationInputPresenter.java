/*
 * Presenter for the certification input view, built with the view it serves and handed to
 * BasePresenter; FragmentScoped marks it so a component of that scope shares one instance.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.injection.BasePresenter;

import javax.inject.Inject;

@FragmentScoped
public class CertificationInputPresenter extends BasePresenter<CertificationInputContract.View>
    implements CertificationInputContract.Presenter {
  /**
   * Dagger calls this constructor with the view from the presenter module.
   */
  @Inject
  public CertificationInputPresenter(CertificationInputContract.View rootView) {
    super(rootView);
  }

  @Override
  public void rewardDynamic(Long id, long giftId, String giftSuccessIcon, String name,
                            int price, int number) {

  }

  @Override
  public void rewardCircle(Long id, long giftId, String giftSuccessIcon, String name,
                           int price, int number) {

  }


}
