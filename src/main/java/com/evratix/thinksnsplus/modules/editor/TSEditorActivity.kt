/*
 * Hosts the rich text editor screen. The html to edit travels in the intent's extras, which become
 * the fragment's arguments. The generated component injects the presenter, using the container
 * fragment as its view. startForResult is the entry point: the edited html comes back to the
 * starting fragment under the same key.
 */
package com.evratix.thinksnsplus.modules.editor

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * The rich text editor (TSEditorFragment). Started for a result with the html to edit under
 * [BUNDLE_EDITOR_HTML]; gives back the edited html under the same key.
 */
class TSEditorActivity : TSActivity<TSEditorPresenter, TSEditorFragment>() {

    override fun getFragment(): TSEditorFragment {
        // Extras may be null when the activity is started without any. The fragment then loads the
        // editor with no html.
        return TSEditorFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        // Uses mContanierFragment as the presenter's view, so the fragment must already exist
        // here.
        DaggerTSEditorPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .tSEditorPresenterModule(TSEditorPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        /**
         * The same key carries the html in on start and back out in the result.
         */
        const val BUNDLE_EDITOR_HTML = "bundle_editor_html"

        @JvmStatic
        fun startForResult(fragment: Fragment, html: String?, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), TSEditorActivity::class.java)
            val bundle = Bundle()
            // A null html is stored as is. The editor then opens empty.
            bundle.putString(BUNDLE_EDITOR_HTML, html)
            intent.putExtras(bundle)
            // Started from the fragment, so the result goes to that fragment's onActivityResult
            // with this requestCode.
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
