/*
 * Starts the chapter reading screen and builds its content: start packs the chapter bean into the
 * intent's extras, getFragment hands those extras to the chapter fragment, and componentInject
 * wires the presenter module to that fragment.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean

/**
 * Reads one chapter of a knowledge (ChapterDetailFragment); the chapter comes in the extras under
 * ChapterDetailFragment.BUNDLE_CHAPTER_DATA.
 */
class ChapterDetailActivity : TSActivity<ChapterDetailPresenter, ChapterDetailFragment>() {

    override fun getFragment(): ChapterDetailFragment {
        return ChapterDetailFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        // The presenter module gets the container fragment as its view, while the built component
        // injects this activity itself.
        DaggerChapterDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chapterDetailPresenterModule(ChapterDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, chapterBean: ChapterBean) {
            // Without a context nothing can be started, so the call is dropped silently.
            if (context == null) {
                return
            }
            val intent = Intent(context, ChapterDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(ChapterDetailFragment.BUNDLE_CHAPTER_DATA, chapterBean)
            intent.putExtras(bundle)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an activity, such as the application or a service.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
