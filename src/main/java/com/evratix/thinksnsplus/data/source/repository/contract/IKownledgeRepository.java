/*
 * Declares the paid-knowledge operations: creating, editing, deleting and reading knowledges,
 * their chapters and categories, collecting and uncollecting them, and creating, reading and
 * updating orders for them. Every method returns an rx Observable, so what runs and on which
 * thread is left to the implementation and to the subscriber. Most filter and paging arguments are
 * boxed types (Integer, Long, Boolean), which a caller may pass as null, while userId,
 * excludePurchased and the orderId of updateKownOrderById are primitives and must always be given.
 */
package com.evratix.thinksnsplus.data.source.repository.contract;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.CountConvertible;
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean;

import java.util.List;

import rx.Observable;

/**
 * Paid knowledge: knowledges, chapters, categories and orders.
 */
public interface IKownledgeRepository {
    Observable<ChapterBean> addChapter(SendChapterBean sendChapterBean);

    Observable<KownledgeBean> addKownledge(SendKownledgeBean sendKownledgeBean);

    Observable<KownCategorysBean> addKownledgeCategoty(String name, Integer sort);

    Observable<Object> collectKownledge(String kownledgeId);

    Observable<KownledgeOrderBean> createKownOrder(CreateKownRequestBean createKownRequestBean);

    Observable<Object> delChapter(String chapterId);

    Observable<Object> delKownledge(String kownledgeId);

    Observable<Object> delKownledgeCategory(String categoryId);

    Observable<KownledgeBean> editKownledge(String kownledgeId, SendKownledgeBean sendKownledgeBean);

    /**
     * deleted is a Boolean rather than a primitive, so it can be left null like name and sort.
     */
    Observable<KownCategorysBean> editKownledgeCategory(String categoryId, String name, Integer sort, Boolean deleted);

    Observable<Object> getCanPublish(int userId);

    Observable<ChapterBean> getChapterById(String chapterId, String with);

    /**
     * Pages by offset and limit, as getKownledgeList does.
     */
    Observable<List<ChapterBean>> getChapters(Long kownledgeId, Integer published, Integer offset, Integer limit);

    Observable<CountConvertible> getCountConvertible(int excludePurchased);

    Observable<List<KownCategorysBean>> getKnowledgeCategories();

    Observable<KownledgeOrderBean> getKownOrderById(Long orderId);

    Observable<KownledgeBean> getKownledgeById(String kownledgeId, String withExtrs, Integer withChaptersCount);

    Observable<KownCategorysBean> getKownledgeCategorySingle(String categoryId);

    Observable<List<KownledgeBean>> getKownledgeList(Long authorId, Long categoryId, String status, String keyword, String liked, Integer offset, Integer limit, String order);

    Observable<SystemConfigBean.KownledgeConfigBean> getKownledgeModuleConfig();

    /**
     * Unlike the other lists, this one pages by after and limit, not by offset.
     */
    Observable<List<KownledgeOrderBean>> getMyKownOrderList(String role, Long userId, Long authorId, String userTrashed, String authorTrashed, Integer kownledgeId, String payStatus, Integer commented, String startDate, String endDate, String dateKey, Long after, Integer limit, String withExtras);

    Observable<Object> unCollectKownledge(String kownledgeId);

    Observable<ChapterBean> updateChapter(String chapterId, SendChapterBean sendChapterBean);

    /**
     * Takes the order id as a primitive long, whereas getKownOrderById takes a nullable Long; the
     * remaining fields are boxed and may be null.
     */
    Observable<KownledgeOrderBean> updateKownOrderById(long orderId, String userRemark, String authorRemark, Integer userDeleted, Integer authorDeleted, Integer lastReadCid);
}
