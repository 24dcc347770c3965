/*
 * Presenter for the scan-code screen. It adds nothing to BaseWalletPresenter and only binds the
 * base class to the ScanCodeContract view it receives through injection.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;

import javax.inject.Inject;

@FragmentScoped
public class ScanCodePresenter extends BaseWalletPresenter<ScanCodeContract.View> implements ScanCodeContract.Presenter {

    @Inject
    public ScanCodePresenter(ScanCodeContract.View rootView) {
        super(rootView);
    }
}
