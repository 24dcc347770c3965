/*
 * Runs the chapter detail screen's network actions. Each public method starts a
 * KnowledgeRepository request, wraps it in a BaseSubscribeForV2 callback registered through
 * addSubscription, and reports the result back through mRootView. Ids come from the passed beans
 * or from the view's chapterBean and withExtras, so the view must have these ready before any
 * call. Publishing and recording a read chapter also post EventBus events tagged
 * "event_update_chapter_list" and "event_update_order_read_chapter". Only updateCurrentChapter
 * sets its own io and main-thread schedulers.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import com.evratix.common.annotation.FragmentScope
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository
import org.simple.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

@FragmentScope
class ChapterDetailPresenter @Inject constructor(rootView: ChapterDetailContract.View): AppBasePresenter<ChapterDetailContract.View>(rootView), ChapterDetailContract.Presenter{

    /**
     * Set by Dagger field injection after construction; using it before that throws an
     * uninitialized lateinit error.
     */
    @Inject
    lateinit var kownledgeRepository: KnowledgeRepository

    private fun handleChapterHasBeDeleted() {
        mRootView.chapterHasBeDeleted()
    }

    /**
     * Sends the chapter id as a string. A network exception shows a generic error, and a server
     * failure shows the server's message. Success only shows a snackbar, so the view is not told
     * here to close or refresh.
     */
    override fun deleteChapter(chapterBean: ChapterBean, mallAdmin: Boolean) {
        addSubscription(kownledgeRepository.delChapter(chapterBean.id.toString()).subscribe(object : BaseSubscribeForV2<Any?>() {
            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onSuccess(data: Any?) {
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
            }
        }))
    }

    /**
     * Runs only when the view reports that the viewer is not the author, so authors get no
     * callback. Otherwise the view gets exactly one getKownledgeOrderSuccess call: the first
     * order, or null on an empty list, a failure or an exception.
     */
    override fun getKownOrder(chapterBean: ChapterBean) {
        // 用户身份
        if (!mRootView.isAuthor) {
            // knowledge_id goes through toInt, so it must fit in an Int; the other literal
            // arguments are passed as they stand.
            addSubscription(kownledgeRepository.getMyKownOrderList("user",null,null,null,null,chapterBean.knowledge_id.toInt(),"2",null,null,null,null,null,null,mRootView.withExtras).subscribe(object : BaseSubscribeForV2<List<KownledgeOrderBean>>(){
                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    mRootView.getKownledgeOrderSuccess(null)
                }

                override fun onFailure(message: String?, code: Int) {
                    super.onFailure(message, code)
                    mRootView.getKownledgeOrderSuccess(null)
                }

                override fun onSuccess(data: List<KownledgeOrderBean>) {
                    // For example, a list of two orders passes the first one, and an empty list
                    // passes null.
                    if(data.isNotEmpty()&&data.size>0){
                        mRootView.getKownledgeOrderSuccess(data[0])
                    }else{
                        mRootView.getKownledgeOrderSuccess(null)
                    }
                }
            }))
        }
    }

    override fun publishChapter(mChapterBean: ChapterBean) {
        // A fresh SendChapterBean with published set to true is the whole update payload.
        var bean = SendChapterBean()
        bean.published = true
        addSubscription(kownledgeRepository.updateChapter( mChapterBean.id.toString(),bean).subscribe(object : BaseSubscribeForV2<Any?>() {
            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onSuccess(data: Any?) {
                // The local bean is marked published only after the server accepts, so a failed
                // request leaves it unchanged.
                mChapterBean.published = true
                EventBus.getDefault().post(mChapterBean,"event_update_chapter_list")
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.publish_success))
            }
        }))
    }

    /**
     * Stores the view's current chapter id, converted with toInt, as the order's read position.
     * Errors are only logged, so the view shows nothing either way.
     */
    override fun updOrderChapterRead(kownledgeOrderBean: KownledgeOrderBean) {
        addSubscription(kownledgeRepository.updateKownOrderById(kownledgeOrderBean.id.toLong(),
                null,null,null,null,mRootView.chapterBean.id.toInt()
                ).subscribe(object : BaseSubscribeForV2<KownledgeOrderBean>(){
            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                LogUtils.d("onSuccess","update chapter location exception:")
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                LogUtils.d("onSuccess","update chapter location fail:"+message)
            }

            override fun onSuccess(data: KownledgeOrderBean) {
                LogUtils.d("onSuccess","update chapter location sus")
                // Changes the passed order bean in place before posting it, so any holder of that
                // instance sees the new last-read chapter.
                kownledgeOrderBean.last_read_chapter = mRootView.chapterBean
                kownledgeOrderBean.knowledge = mRootView.chapterBean.knowledge
                EventBus.getDefault().post(kownledgeOrderBean,"event_update_order_read_chapter")
            }
        }))
    }

    override fun updateCurrentChapter(data: ChapterBean) {
        addSubscription(
                kownledgeRepository.getChapterById(data.id.toString(), mRootView.withExtras)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseSubscribeForV2<ChapterBean>() {
                            override fun onException(throwable: Throwable) {

                                // Exceptions go to the view's onResponseError rather than to a
                                // snackbar.
                                mRootView.onResponseError(throwable)
                            }

                            override fun onFailure(message: String, code: Int) {
                                super.onFailure(message, code)
                                mRootView.showSnackErrorMessage(message)
                            }

                            override fun onSuccess(data: ChapterBean) {
                                // On success the freshly fetched chapter replaces what the view
                                // shows.
                                mRootView.updateCurrentChapterData(data)
                            }
                        }))
    }
}
