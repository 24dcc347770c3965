/*
 * Holds the chapter being written: the title field and the two html contents, which start from the
 * chapter in the arguments, if any, and change each time the rich text editor returns. Tapping a
 * content row opens the editor with the current html under that row's request code, and
 * onActivityResult stores the result and shows it as plain text. The publish button checks the
 * title and that some content exists, then calls the presenter. The presenter answers with
 * publishSuccess, which posts the update events and closes the screen.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.modules.editor.TSEditorActivity
import com.jakewharton.rxbinding.view.RxView
import org.simple.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * The chapter's title and its free and paid content; each content is written in the rich text
 * editor (TSEditorActivity). Publishing tells the chapter list and, for a changed chapter, its
 * detail screen.
 */
class PublishChapterFragment : TSFragment<PublishChapterContract.Presenter>(), PublishChapterContract.View {

    /**
     * Null when writing a new chapter; publishSuccess also uses it to tell whether an existing
     * chapter changed.
     */
    private var mChapter: ChapterBean? = null
    /**
     * Html from the editor, kept apart from the row's text, which shows only the plain form.
     */
    private var mFreeContent: String? = null
    private var mPaidContent: String? = null
    private lateinit var mEtTitle: EditText
    private lateinit var mTvFree: TextView
    private lateinit var mTvPaid: TextView

    override fun getBodyLayoutId(): Int = R.layout.fragment_publish_chapter

    override fun setCenterTitle(): String = getString(R.string.chapter_publish_title)

    override fun setRightTitle(): String = getString(R.string.publish)

    override fun setUseSatusbar(): Boolean = false

    override fun setUseStatusView(): Boolean = false

    override fun initView(rootView: View) {
        // Null for a new chapter; then both contents stay null and their rows show the hint.
        mChapter = arguments?.getParcelable(PublishChapterActivity.BUNDLE_CHAPTER)
        mEtTitle = rootView.findViewById(R.id.et_chapter_title)
        mTvFree = rootView.findViewById(R.id.tv_free_content)
        mTvPaid = rootView.findViewById(R.id.tv_paid_content)
        mChapter?.let {
            mEtTitle.setText(it.title)
            mFreeContent = it.free_content
            mPaidContent = it.paid_content
        }
        showContent(mTvFree, mFreeContent)
        showContent(mTvPaid, mPaidContent)
        // throttleFirst lets only the first tap in each second through, so a double tap opens the
        // editor once; bindToLifecycle ends the stream with the fragment.
        RxView.clicks(mTvFree).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe { TSEditorActivity.startForResult(this, mFreeContent, REQUEST_FREE) }
        RxView.clicks(mTvPaid).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe { TSEditorActivity.startForResult(this, mPaidContent, REQUEST_PAID) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An editor that was cancelled or returned no data leaves the content as it was.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        // May be null or empty, and then the row shows the hint again.
        val html = data.getStringExtra(TSEditorActivity.BUNDLE_EDITOR_HTML)
        when (requestCode) {
            REQUEST_FREE -> {
                mFreeContent = html
                showContent(mTvFree, html)
            }
            REQUEST_PAID -> {
                mPaidContent = html
                showContent(mTvPaid, html)
            }
        }
    }

    private fun showContent(view: TextView, html: String?) {
        // fromHtml followed by toString strips the tags, so "<p>Intro</p>" shows as "Intro"; trim
        // drops the line breaks that block tags leave at the ends.
        view.text = if (html.isNullOrEmpty()) getString(R.string.chapter_content_hint)
        else Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString().trim()
    }

    /**
     * A knowledge id missing from the arguments reaches the presenter as 0, since getLong falls
     * back to 0.
     */
    override fun setRightClick() {
        val title = mEtTitle.text.toString().trim()
        when {
            title.isEmpty() -> showSnackErrorMessage(getString(R.string.chapter_need_title))
            // One of the two contents is enough, so a chapter may be all free or all paid.
            mFreeContent.isNullOrEmpty() && mPaidContent.isNullOrEmpty() -> showSnackErrorMessage(getString(R.string.chapter_need_content))
            else -> mPresenter.publish(arguments?.getLong(PublishChapterActivity.BUNDLE_KNOWLEDGE_ID), mChapter, title, mFreeContent, mPaidContent)
        }
    }

    override fun publishSuccess(chapter: ChapterBean) {
        // The chapter list gets the saved chapter under this tag; the detail screen is told only
        // when an existing chapter changed.
        EventBus.getDefault().post(chapter, "event_update_chapter_list")
        if (mChapter != null) {
            EventBus.getDefault().post("", "event_update_chapter_detail")
        }
        mActivity.finish()
    }

    companion object {
        /**
         * Tell the two editor results apart in onActivityResult.
         */
        private const val REQUEST_FREE = 2001
        private const val REQUEST_PAID = 2002

        fun newInstance(bundle: Bundle?): PublishChapterFragment {
            val fragment = PublishChapterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
