package com.evratix.thinksnsplus.modules.shop.goods.list;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;

import java.util.List;

/**
 * A list of goods: one category of the shop, the goods the user collected, or search results.
 */
public interface GoodsListContract {

    /**
     * The view tells the presenter which goods to ask for.
     */
    interface View extends ITSListView<GoodsBean, Presenter> {

        /**
         * @return the category shown, null (or 0) for all goods; the shop home also uses -1 and -2
         * for its recommendation lists
         */
        Long getCurrenCategoryId();

        /**
         * @return the liked filter ("only" for the collected goods), null for none
         */
        String getCollect();

        /**
         * @return only the goods of this seller, null for every seller
         */
        Long getUserId();

        /**
         * @return the search keyword, null or empty for none
         */
        String getKeyWords();

        /**
         * @return the area the goods must be sold to, "" for any
         */
        String getAddress();

        /**
         * Shows the goods matching this keyword.
         */
        void doSearch(String keyWords);

        /**
         * The shop's categories came (from the cache or the server), sorted for showing.
         */
        void updateGoodsCategories(List<GoodsCategoriesBean> data);
    }

    interface Presenter extends ITSListPresenter<GoodsBean>, IBaseTouristPresenter {

        /**
         * Loads the categories; the view gets them in updateGoodsCategories.
         */
        void getGoodsCategories();

        /**
         * @return the cached advert at the top of the shop home, null for none
         */
        RealAdvertListBean getShopTopAdvert();
    }
}
