/*
 * Opens the chapter editor screen. start packs the optional knowledge id and the chapter to change
 * into the intent extras, and getFragment hands those extras to PublishChapterFragment as its
 * arguments. componentInject builds PublishChapterPresenter by hand, with mContanierFragment as
 * its view and a KnowledgeRepository made from the app component's service manager, instead of
 * through a Dagger component.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.common.injection.BasePresenter_MembersInjector
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository

/**
 * Writes a chapter of a knowledge (PublishChapterFragment), or changes the chapter given.
 */
class PublishChapterActivity : TSActivity<PublishChapterPresenter, PublishChapterFragment>() {

    override fun getFragment(): PublishChapterFragment {
        return PublishChapterFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        val appComponent = AppApplication.AppComponentHolder.getAppComponent()
        // The view and repository come in through the constructor; the two calls below fill what
        // the base presenter takes by injection: first its application context, then
        // injectPresenter on it.
        mPresenter = PublishChapterPresenter(mContanierFragment, KnowledgeRepository(appComponent.serviceManager()))
        BasePresenter_MembersInjector.injectMContext(mPresenter, appComponent.Application())
        BasePresenter_MembersInjector.injectPresenter(mPresenter)
    }

    companion object {
        const val BUNDLE_KNOWLEDGE_ID = "bundle_knowledge_id"
        const val BUNDLE_CHAPTER = "bundle_chapter"

        /** Opens the screen for a new chapter of the knowledge, or to change the chapter given. */
        @JvmStatic
        fun start(context: Context?, knowledgeId: Long?, chapterBean: ChapterBean?) {
            // With no context there is nothing to start from, so the call does nothing.
            if (context == null) {
                return
            }
            val intent = Intent(context, PublishChapterActivity::class.java)
            val bundle = Bundle()
            // A null id is left out of the bundle, so reading it back with getLong gives 0.
            knowledgeId?.let { bundle.putLong(BUNDLE_KNOWLEDGE_ID, it) }
            // A null chapter is put as null, which the fragment reads as writing a new chapter.
            bundle.putParcelable(BUNDLE_CHAPTER, chapterBean)
            intent.putExtras(bundle)
            // Starting an activity from a context that is not an Activity, such as the
            // application, needs a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startPublishChapterActivity(context: Context?, knowledgeId: Long?, chapterBean: ChapterBean) {
            start(context, knowledgeId, chapterBean)
        }
    }
}
