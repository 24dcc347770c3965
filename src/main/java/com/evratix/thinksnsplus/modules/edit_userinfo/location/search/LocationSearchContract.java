package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.LocationContainerBean;

import java.util.List;

/**
 * 位置搜索: places whose name holds the typed words.
 */
public interface LocationSearchContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The places found for the last search; empty when none.
         */
        void updateLocationsData(List<LocationContainerBean> data);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Searches the places by name; a blank name clears the list.
         */
        void searchLocation(String name);
    }
}
