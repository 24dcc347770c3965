/*
 * Edits html in a web page that runs inside TSRichTextEditor. The page and native code talk in two
 * directions: the presenter's JSON is sent to same-named page functions through callJs, while the
 * page calls back through Bridge under the name "TSEditor". Bridge moves every call onto the main
 * thread before the presenter sees it. Picked photos go from PhotoSelectorImpl to the presenter.
 * The "done" button asks the page for its content, and the presenter decides when to close with
 * goBackWithResult.
 */
package com.evratix.thinksnsplus.modules.editor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.eidtor.EditorImageBean
import com.evratix.thinksnsplus.data.beans.eidtor.EditorVideoBean
import com.google.gson.Gson
import com.jakewharton.rxbinding.view.RxView
import java.util.concurrent.TimeUnit

/**
 * The rich text editor's screen: the editor's page (TSRichTextEditor on assets/editor), a button
 * that puts pictures in, and "done", which asks the page for its content. The page talks back
 * through the "TSEditor" bridge.
 */
class TSEditorFragment : TSFragment<TSEditorContract.Presenter>(), TSEditorContract.View, PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Set in initView. Any use before then, including onDestroyView, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mEditor: TSRichTextEditor
    private var mPhotoSelector: PhotoSelectorImpl? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_ts_editor

    override fun setCenterTitle(): String = getString(R.string.editor_title)

    override fun setRightTitle(): String = getString(R.string.complete)

    override fun setUseSatusbar(): Boolean = false

    override fun setUseStatusView(): Boolean = false

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    override fun initView(rootView: View) {
        mEditor = rootView.findViewById(R.id.rich_editor)
        // The name "TSEditor" is the object the page's script calls. The bridge is registered
        // before the page loads so it is ready when the page starts.
        mEditor.addJavascriptInterface(Bridge(), "TSEditor")
        // A null html, for example when the activity was started with no extras, loads the editor
        // empty.
        mEditor.loadEditor(arguments?.getString(TSEditorActivity.BUNDLE_EDITOR_HTML))
        mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, PhotoSelectorImpl.NO_CRAFT))
                .build().photoSelectorImpl()
        // throttleFirst keeps the first tap and ignores any taps in the next second.
        // bindToLifecycle ends the stream along with the fragment. The selector allows up to
        // MAX_IMAGES pictures per pick.
        RxView.clicks(rootView.findViewById(R.id.tv_insert_image))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe { mPhotoSelector?.getPhotoListFromSelector(MAX_IMAGES, null) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed to the selector so it can finish a pick it started from this
        // fragment.
        mPhotoSelector?.onActivityResult(requestCode, resultCode, data)
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        // The picked images go straight to the presenter. This screen does not show them itself.
        mPresenter.handleImageData(photoList)
    }

    override fun getPhotoFailure(errorMsg: String?) {
        showSnackErrorMessage(errorMsg)
    }

    /** Done: the page hands its content to [Bridge.resultData]. */
    override fun setRightClick() {
        // The page answers through Bridge.resultData, not with a return value.
        mEditor.callJs("getResultData", "")
    }

    /**
     * Each receiver passes the presenter's JSON unchanged to the page function of the same name.
     */
    override fun imagePreviewReceiver(json: String) = mEditor.callJs("imagePreviewReceiver", json)

    override fun imageProgressReceiver(json: String) = mEditor.callJs("imageProgressReceiver", json)

    override fun imageUrlReceiver(json: String) = mEditor.callJs("imageUrlReceiver", json)

    override fun imageFailedReceiver(json: String) = mEditor.callJs("imageFailedReceiver", json)

    override fun videoPreviewReceiver(json: String) = mEditor.callJs("videoPreviewReceiver", json)

    override fun videoProgressReceiver(json: String) = mEditor.callJs("videoProgressReceiver", json)

    override fun videoUrlReceiver(json: String) = mEditor.callJs("videoUrlReceiver", json)

    override fun videoFailedReceiver(json: String) = mEditor.callJs("videoFailedReceiver", json)

    override fun goBackWithResult(html: String?) {
        // Returns RESULT_OK even when html is null. The caller then gets a null extra under
        // BUNDLE_EDITOR_HTML.
        mActivity.setResult(Activity.RESULT_OK, Intent().putExtra(TSEditorActivity.BUNDLE_EDITOR_HTML, html))
        mActivity.finish()
    }

    override fun goBackWithResult() {
        goBackWithResult(null)
    }

    override fun onDestroyView() {
        // The web view is torn down before the base class destroys the view.
        mEditor.destryWeb()
        super.onDestroyView()
    }

    /** What the editor's page calls (on the page's thread; handed on to the main thread). */
    private inner class Bridge {
        @JavascriptInterface
        fun resultData(json: String?) = onMain { mPresenter.handleResultData(json) }

        @JavascriptInterface
        fun reUploadImage(id: String?) = onMain { mPresenter.reUploadFailImage(id) }

        @JavascriptInterface
        fun reUploadVideo(id: String?) = onMain { mPresenter.reUploadFailVideo(id) }

        @JavascriptInterface
        fun removeImage(json: String?) = onMain { mPresenter.removeImage(Gson().fromJson(json, EditorImageBean::class.java)) }

        @JavascriptInterface
        fun reinsertImage(json: String?) = onMain { mPresenter.reinsertImage(Gson().fromJson(json, EditorImageBean::class.java)) }

        @JavascriptInterface
        fun removeVideo(json: String?) = onMain { mPresenter.removeVideo(Gson().fromJson(json, EditorVideoBean::class.java)) }

        @JavascriptInterface
        fun reinsertVideo(json: String?) = onMain { mPresenter.reinsertVideo(Gson().fromJson(json, EditorVideoBean::class.java)) }

        private fun onMain(action: () -> Unit) {
            // Posting to the editor view's queue reaches the main thread. The isAdded check drops
            // calls that arrive after the fragment has left its activity.
            mEditor.post { if (isAdded) action() }
        }
    }

    companion object {
        /**
         * The most pictures one tap of the insert button can pick.
         */
        private const val MAX_IMAGES = 9

        fun newInstance(bundle: Bundle?): TSEditorFragment {
            val fragment = TSEditorFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
