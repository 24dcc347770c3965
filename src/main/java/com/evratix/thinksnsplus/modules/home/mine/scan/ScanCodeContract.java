package com.evratix.thinksnsplus.modules.home.mine.scan;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * The scan screen: the camera reads a code; a user's code (see MyCodeContract) opens their
 * personal page, an address opens in the web page, other text is shown.
 */
public interface ScanCodeContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
