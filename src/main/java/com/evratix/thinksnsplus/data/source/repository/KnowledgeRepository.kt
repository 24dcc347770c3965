/*
 * Exposes the knowledge module's remote operations as RxJava 1 Observables: chapters, knowledge
 * items, categories, collecting, orders and module config. Each method hands its arguments
 * unchanged to a single KownledgeClient obtained from ServiceManager when the repository is built.
 * It then adds subscribeOn(Schedulers.io()) so the request runs on the IO pool, and
 * observeOn(AndroidSchedulers.mainThread()) so the subscriber's onNext, onError and onCompleted
 * run on the Android main thread. Nothing is cached, mapped or validated here, so results, errors
 * and empty lists reach callers exactly as the client emits them.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.CountConvertible
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean
import com.evratix.thinksnsplus.data.source.remote.KownledgeClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.evratix.thinksnsplus.data.source.repository.contract.IKownledgeRepository
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class KnowledgeRepository @Inject constructor(serviceManager: ServiceManager) : IKownledgeRepository {

    /**
     * Read once at construction, so every method shares this client instance for the repository's
     * lifetime.
     */
    private val knowledgeClient: KownledgeClient =  serviceManager.kownledgeClient

    override fun addChapter(sendChapterBean: SendChapterBean): Observable<ChapterBean> {
        // Operators a caller chains onto the returned Observable run after observeOn, hence on the
        // main thread, so heavy work added there by callers would block the UI unless they switch
        // schedulers again.
        return knowledgeClient.addChapter(sendChapterBean).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun addKownledge(sendKownledgeBean: SendKownledgeBean): Observable<KownledgeBean> {
        return knowledgeClient.addKownledge(sendKownledgeBean).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A null sort is passed through to the client as is, with no default chosen here.
     */
    override fun addKownledgeCategoty(name: String, sort: Int?): Observable<KownCategorysBean> {
        return knowledgeClient.addKownledgeCategoty(name,sort).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Typed Observable<Any> because the response body is not used; callers should treat
     * onCompleted or onNext as success and onError as failure.
     */
    override fun collectKownledge(kownledgeId: String): Observable<Any> {
        return knowledgeClient.collectKownledge(kownledgeId).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun createKownOrder(createKownRequestBean: CreateKownRequestBean): Observable<KownledgeOrderBean> {
        return knowledgeClient.createKownOrder(createKownRequestBean).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun delChapter(chapterId: String): Observable<Any> {
        return knowledgeClient.delChapter(chapterId).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun delKownledge(kownledgeId: String): Observable<Any> {
        return knowledgeClient.delKownledge(kownledgeId).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun delKownledgeCategory(categoryId: String): Observable<Any> {
        return knowledgeClient.delKownledgeCategory(categoryId).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun editKownledge(kownledgeId: String, sendKownledgeBean: SendKownledgeBean): Observable<KownledgeBean> {
        return knowledgeClient.editKownledge(kownledgeId,sendKownledgeBean).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Each of name, sort and deleted may be null and goes to the client untouched, letting callers
     * change only some fields of a category.
     */
    override fun editKownledgeCategory(categoryId: String, name: String?, sort: Int?, deleted: Boolean?): Observable<KownCategorysBean> {
        return knowledgeClient.editKownledgeCategory(categoryId,name,sort,deleted).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCanPublish(userId: Int): Observable<Any> {
        return knowledgeClient.getCanPublish(userId).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getChapterById(chapterId: String, with: String?): Observable<ChapterBean> {
        return knowledgeClient.getChapterById(chapterId, with).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Named getChapters here but calls the client's getChapterList; offset and limit are forwarded
     * for paging without bounds checks.
     */
    override fun getChapters(kownledgeId: Long?, published: Int?, offset: Int?, limit: Int?): Observable<List<ChapterBean>> {
        return knowledgeClient.getChapterList(kownledgeId,published,offset,limit).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Unlike most parameters here, excludePurchased is non-null, so callers must always supply a
     * value.
     */
    override fun getCountConvertible(excludePurchased: Int): Observable<CountConvertible> {
        return knowledgeClient.getCountConvertible(excludePurchased).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The client's Observable is read as a property, so the getter is invoked again on every call
     * to this method.
     */
    override fun getKnowledgeCategories(): Observable<List<KownCategorysBean>> {
        return knowledgeClient.kownledgeCategories.subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A null orderId is not rejected here; it reaches the client unchanged.
     */
    override fun getKownOrderById(orderId: Long?): Observable<KownledgeOrderBean> {
        return knowledgeClient.getKownOrderById(orderId).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * withExtrs and withChaptersCount are optional extras forwarded as given; kownledgeId stays a
     * String while list filters use Long.
     */
    override fun getKownledgeById(kownledgeId: String, withExtrs: String?, withChaptersCount: Int?): Observable<KownledgeBean> {
        return knowledgeClient.getKownledgeById(kownledgeId, withExtrs, withChaptersCount).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getKownledgeCategorySingle(categoryId: String): Observable<KownCategorysBean> {
        return knowledgeClient.getKownledgeCategorySingle(categoryId).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * All eight filters are forwarded positionally; several share the type String? or Long?, so
     * reordering the client's parameters would still compile but send values to the wrong fields.
     */
    override fun getKownledgeList(authorId: Long?, categoryId: Long?, status: String?, keyword: String?, liked: String?, offset: Int?, limit: Int?, order: String?): Observable<List<KownledgeBean>> {
        return knowledgeClient.getKownledgeList(authorId,categoryId,status,keyword,liked,offset,limit,order).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits the KownledgeConfigBean nested in SystemConfigBean, fetched fresh from the client on
     * each subscription to the returned chain.
     */
    override fun getKownledgeModuleConfig(): Observable<SystemConfigBean.KownledgeConfigBean> {
        return knowledgeClient.kownledgeModuleConfigs.subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fourteen arguments are passed positionally in the declared order; many are String?, Long? or
     * Int?, so a mismatch with the client's parameter order would compile silently.
     */
    override fun getMyKownOrderList(role: String, userId: Long?, authorId: Long?, userTrashed: String?, authorTrashed: String?, kownledgeId: Int?, payStatus: String?, commented: Int?, startDate: String?, endDate: String?, dateKey: String?, after: Long?, limit: Int?, withExtras: String?): Observable<List<KownledgeOrderBean>> {
        return knowledgeClient.getMyKownOrderList(role,userId,authorId,userTrashed,authorTrashed,
                kownledgeId ,payStatus,commented,startDate,endDate,dateKey,after,limit, withExtras).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Counterpart of collectKownledge, with the same Observable<Any> success convention.
     */
    override fun unCollectKownledge(kownledgeId: String): Observable<Any> {
        return knowledgeClient.unCollectKownledge(kownledgeId).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends the whole SendChapterBean for the given chapterId; the updated ChapterBean returned by
     * the client is emitted.
     */
    override fun updateChapter(chapterId: String, sendChapterBean: SendChapterBean): Observable<ChapterBean> {
        return knowledgeClient.updateChapter(chapterId,sendChapterBean).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * orderId is non-null here although getKownOrderById accepts Long?; the remaining fields are
     * optional and passed through unchanged.
     */
    override fun updateKownOrderById(orderId: Long, userRemark: String?, authorRemark: String?, userDeleted: Int?, authorDeleted: Int?, lastReadCid: Int?): Observable<KownledgeOrderBean> {
        return knowledgeClient.updateKownOrderById(orderId,userRemark,authorRemark,userDeleted,authorDeleted,lastReadCid).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
