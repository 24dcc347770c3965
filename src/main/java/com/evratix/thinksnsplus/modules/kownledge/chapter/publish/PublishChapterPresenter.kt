/*
 * Turns the fragment's title and contents into a SendChapterBean and sends it. With no chapter
 * given it calls addChapter with published set to true. Otherwise it calls updateChapter with the
 * chapter's id, without setting published. A loading snack shows while the request runs. Success
 * dismisses it and hands the server's chapter to publishSuccess; a refusal shows the server's
 * message, and an exception shows the network error text.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository

/**
 * Sends the chapter to the server: a new one is added published, a changed one keeps its state.
 */
class PublishChapterPresenter(rootView: PublishChapterContract.View, private val kownledgeRepository: KnowledgeRepository)
    : AppBasePresenter<PublishChapterContract.View>(rootView), PublishChapterContract.Presenter {

    override fun publish(knowledgeId: Long?, chapter: ChapterBean?, title: String, freeContent: String?, paidContent: String?) {
        val bean = SendChapterBean()
        // Set for updates as well; for a new chapter it is what ties the chapter to its knowledge.
        bean.knowledge_id = knowledgeId
        bean.title = title
        bean.free_content = freeContent
        bean.paid_content = paidContent
        val request = if (chapter == null) {
            bean.published = true
            kownledgeRepository.addChapter(bean)
        } else {
            // The id is sent in its string form, so a chapter with id 42 goes as "42".
            kownledgeRepository.updateChapter(chapter.id.toString(), bean)
        }
        // The loading snack reuses the publish label as its text.
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.publish))
        addSubscription(request.subscribe(object : BaseSubscribeForV2<ChapterBean>() {
            override fun onSuccess(data: ChapterBean) {
                mRootView.dismissSnackBar()
                mRootView.publishSuccess(data)
            }

            // The snack shows the server's message, even when that message is null.
            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }
        }))
    }
}
