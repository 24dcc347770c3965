package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.request.shop.CreatOrderRequestBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.evratix.thinksnsplus.data.source.remote.ShopClient
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The shop: goods, goods orders and their expresses, through the shop client.
 */
class ShopRepository @Inject constructor(serviceManager: ServiceManager) {
    private val shopClient: ShopClient = serviceManager.shopClient

    /**
     * The goods categories (GET api/v2/mall/categories), in the server's order. Requests run on
     * the io scheduler, results come on the main thread.
     */
    val goodsCategories: Observable<List<GoodsCategoriesBean>>
        get() = shopClient.goodsCategories
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    /**
     * A page of goods (GET api/v2/mall/commodities).
     *
     * @param userId        only the goods of this seller, null for all sellers
     * @param category      category_id, null for every category
     * @param keyWords      keyword to search titles for; empty counts as none
     * @param collect       liked filter, e.g. "only" for the goods the user collected
     * @param offset        how many goods to skip, null for the first page
     * @param limit         page size
     * @param recom         recommendation list of the shop home; ShopClient has no query for it, so
     *                      it is not sent (see recomCategory, recomOrder)
     * @param recomCategory see recom
     * @param recomOrder    see recom
     * @param sort          order, e.g. "topped_at desc, updated_at desc"
     * @param address       only goods sold to this area; empty counts as none
     */
    fun getGoodsList(userId: Long?,
                     category: Long? = null,
                     keyWords: String? = null,
                     collect: String? = null,
                     offset: Int? = null,
                     limit: Int? = null,
                     recom: Int? = null,
                     recomCategory: Int? = null,
                     recomOrder: Int? = null,
                     sort: String? = null,
                     address: String? = null): Observable<List<GoodsBean>> {
        return shopClient.getGoodsList(userId, category, null,
                if (keyWords.isNullOrEmpty()) null else keyWords,
                if (collect.isNullOrEmpty()) null else collect,
                offset, limit,
                if (sort.isNullOrEmpty()) null else sort,
                null, null, null, null, null,
                if (address.isNullOrEmpty()) null else address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * One goods (GET api/v2/mall/commodities/{id}); a deleted one answers 404 or carries
     * deleted_at. Requests run on the io scheduler, results come on the main thread.
     */
    fun getGoodsById(goodsId: String): Observable<GoodsBean> {
        return shopClient.getGoodsById(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Publishes a new goods (POST api/v2/mall/commodities) from the form's data: title, prices,
     * category, options, limits, area and the uploaded photos and detail images. Answers the goods
     * as the server stored it.
     */
    fun createGoods(bean: SendGoodsDataBean): Observable<GoodsBean> {
        return shopClient.createGoods(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Opens or closes the logged-in user's mall entry (PUT api/v2/mall/user/switch, switch "1"
     * opens, "0" closes; the same values as the user's mall_switch).
     */
    fun updateMallSwitch(open: Boolean): Observable<Any> {
        return shopClient.updateMallSwitch(if (open) "1" else "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Changes the goods bean.goodsId (PATCH api/v2/mall/commodities/{id}) with the fields the bean
     * carries, e.g. deleted, isTopped or category_topped; answers the goods as it is now.
     */
    fun updateGoods(bean: SendGoodsDataBean): Observable<GoodsBean> {
        return shopClient.updateGoods(bean.goodsId.toString(), bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Collects (likes) the goods: PUT api/v2/mall/commodities/{id}/like.
     */
    fun collectGoods(goodsId: String): Observable<Any> {
        return shopClient.collectGoods(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Takes the goods out of the collection: DELETE api/v2/mall/commodities/{id}/like.
     */
    fun uncollectGoods(goodsId: String): Observable<Any> {
        return shopClient.uncollectGoods(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    // ---- 商品订单 (goods order screen) ----

    /**
     * Places an order for a goods (POST api/v2/mall/orders): address, quantity, option, note, the
     * points spent (pay_score) and, for the part left to pay, the pay method. Answers the order,
     * with pay_data when a pay method is given. Rejections come as 422 with an error_type (see
     * BuyGoodsFailBean). Requests run on the io scheduler, results come on the main thread.
     */
    fun createGoodsOrder(creatOrderRequestBean: CreatOrderRequestBean): Observable<GoodsOrderBean> {
        return shopClient.createGoodsOrder(creatOrderRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * One order (GET api/v2/mall/orders/{id}), e.g. to see whether it is paid after the pay SDK
     * returns.
     */
    fun getGoddsOrderById(orderId: Long): Observable<GoodsOrderBean> {
        return shopClient.getGoddsOrderById(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The orders of the logged-in user (GET api/v2/mall/orders): role "user" for what they bought,
     * "shopkeeper" for what they sold; after = the id the previous page ended at, null for the
     * first page.
     */
    fun getMyOrderList(role: String, after: Long?, limit: Int?): Observable<List<GoodsOrderBean>> {
        return shopClient.getMyOrderList(role, null, null, null, null, null, null, null, null, null,
                after, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Takes an order out of the user's list (PATCH api/v2/mall/orders/{id}): the buyer sets
     * user_deleted, the seller shop_deleted.
     */
    fun deleteGoodsOrder(orderId: Long, asShopkeeper: Boolean): Observable<Any> {
        return shopClient.updateGoddsOrderById(orderId, null, null,
                if (asShopkeeper) null else 1, if (asShopkeeper) 1 else null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    // ---- 物流 (expresses) ----

    /**
     * Express companies (GET api/v2/kd100/companies): the popular ones (isPopular 1) or those
     * matching keyword, paged by offset and limit, in order.
     */
    fun getExpressCompanies(isPopular: Int?, keyword: String?, offset: Long?, limit: Int?,
                            order: String?, page: String?): Observable<List<ExpressCompany>> {
        return shopClient.getExpressCompnies(isPopular, if (keyword.isNullOrEmpty()) null else keyword,
                offset, limit, order, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The expresses (parcels) sent for an order: GET api/v2/mall/orders/{id}/expresses.
     */
    fun getExpressList(orderId: Long): Observable<List<ExpressInfoBean>> {
        return shopClient.getExpressList(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * One express with its tracking steps: GET api/v2/mall/expresses/{id}.
     */
    fun getSingleExpress(expressId: Long): Observable<ExpressInfoBean> {
        return shopClient.getSingleExpress(expressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The seller ships an order: POST api/v2/mall/expresses (order, company, number or numbers).
     */
    fun addExpress(sendExpressBean: SendExpressBean): Observable<ExpressInfoBean> {
        return shopClient.addExpress(sendExpressBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Corrects an express: PATCH api/v2/mall/expresses/{id} (company, number, remark).
     */
    fun updExpress(expressId: Long, companyId: Long?, number: String?, remark: String?): Observable<ExpressInfoBean> {
        return shopClient.updExpress(expressId, companyId, number, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Removes an express: DELETE api/v2/mall/expresses/{id}.
     */
    fun delExpress(expressId: Long): Observable<Any> {
        return shopClient.delExpress(expressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
