package com.evratix.thinksnsplus.modules.edit_userinfo.location;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

/**
 * 选择城市: the hot cities, and a search bar leading to the place search.
 */
public interface LocationRecommentContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The hot cities ("中国 四川省 成都市" ...).
         */
        void updateHotCity(List<String> data);
    }

    interface Presenter extends IBasePresenter {

        void getHotCity();
    }
}
