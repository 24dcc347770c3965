package com.evratix.thinksnsplus.modules.chat.location;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.LocationBean;

/**
 * Searching a place by name (for sending a location in a chat); each place is shown with the area
 * it lies in.
 */
public interface LocationContract {

    interface View extends ITSListView<LocationBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<LocationBean> {

        /**
         * Searches the places whose name holds the word.
         */
        void searchLocation(String keyWord);
    }
}
