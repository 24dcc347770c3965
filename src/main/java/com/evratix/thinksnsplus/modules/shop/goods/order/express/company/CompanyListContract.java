package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany;

import java.util.List;

/**
 * Choosing an express company: the popular ones while the search box is empty, else those
 * matching what was typed.
 */
public interface CompanyListContract {

    interface View extends ITSListView<ExpressCompany, Presenter> {
        /**
         * @return what is typed in the search box, empty for none
         */
        String getSearchKeyWords();

        /**
         * Keeps the popular companies to show again when the search box is cleared.
         */
        void setHotCompanyList(List<ExpressCompany> expressCompanys);
    }

    interface Presenter extends ITSListPresenter<ExpressCompany> {
    }
}
