package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

/**
 * The goods detail screen: the goods (banner, price, seller, detail page), collecting it, buying
 * it, commenting on it, following its seller, and deleting or pinning it.
 */
public interface GoodsDetailContanerContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The goods as the server has it now.
         *
         * @param goodsBean           the goods
         * @param isNeedInitViewPager true to build the pages (banner and detail) anew
         * @param isNeedRefreshBanner true to show the banner of these photos
         */
        void updateCurrentGoods(GoodsBean goodsBean, boolean isNeedInitViewPager, boolean isNeedRefreshBanner);

        /**
         * The goods after a change (pinned or not): kept without redrawing the pages.
         */
        void updateCurrentGoodsData(GoodsBean goodsBean);

        /**
         * The goods can still be bought: go on to the order.
         *
         * @param isFromOrigin true to buy at the original (market) price
         */
        void checkBuyConditionSuccess(GoodsBean goodsBean, boolean isFromOrigin);

        /**
         * @param isCollected whether the user has the goods in the collection now
         */
        void updateCollection(boolean isCollected);

        /**
         * The following of the seller changed.
         */
        void updateFollowState();

        /**
         * The user may comment on the goods: open the comment editor.
         */
        void goSendComment();

        /**
         * Shows a notice the user only acknowledges.
         */
        void showAuditTipPopupWindow(String tipStr);

        /**
         * The goods was deleted (or is not found any more).
         */
        void goodsHasBeDeleted();
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Loads the goods again; the view gets it in updateCurrentGoods. While a load runs, further
         * calls are dropped.
         *
         * @param isNeedCheckCanComment true to go on to the comment (goSendComment) when the goods
         *                              allows it, or else to show the one-comment tip
         */
        void updateCurrentGoods(GoodsBean goodsBean, boolean isNeedInitViewPager, boolean isNeedCheckCanComment,
                                boolean isNeedRefreshBanner);

        /**
         * Loads the goods again and, when it still exists, lets the view go on to the order.
         */
        void checkBuyCondition(GoodsBean goodsBean, boolean isFromOrigin);

        /**
         * Loads the goods again to see whether the user may comment on it.
         */
        void checkCanComment(GoodsBean goodsBean);

        /**
         * @param mallAdmin whether the user deletes it as the shop's administrator
         */
        void deleteGoods(GoodsBean goodsBean, boolean mallAdmin);

        /**
         * Collects the goods, or takes it out of the collection when it is in.
         */
        void doCollect(GoodsBean goodsBean);

        /**
         * Follows the seller, or stops following.
         */
        void handleUserFollowState(UserInfoBean userInfo);

        /**
         * Pins the goods on top of all goods, or unpins it.
         *
         * @param isTopped whether it is pinned now
         */
        void topAllOrCancel(boolean isTopped, GoodsBean goodsBean);

        /**
         * Pins the goods on top of its category, or unpins it.
         *
         * @param isCategoryTopped whether it is pinned in its category now
         */
        void topClassifyOrCancel(boolean isCategoryTopped, GoodsBean goodsBean);
    }
}
