/*
 * Presenter for the choose-bind screen that adds nothing of its own: it receives its view through
 * the constructor, and its context and dynamic repository are set afterwards by
 * ChooseBindPresenterFactory.
 */
package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;

import javax.inject.Inject;

@FragmentScoped
public class ChooseBindPresenter extends BaseWalletPresenter<ChooseBindContract.View> implements ChooseBindContract.Presenter {
    @Inject
    public ChooseBindPresenter(ChooseBindContract.View rootView) {
        super(rootView);
    }
}
