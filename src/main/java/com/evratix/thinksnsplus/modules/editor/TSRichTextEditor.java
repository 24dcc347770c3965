package com.evratix.thinksnsplus.modules.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

/**
 * Rich text in a WebView: shows a chapter's html with the editor's preview css and js
 * ({@link #loadDataWithNetCssForHtml}), or runs the rich text editor's page ({@link #loadEditor})
 * and calls its functions ({@link #callJs}). Tells its {@link AfterInitialLoadListener} when the
 * first page has loaded, and its {@link RichCustomViewListener} when the page shows a view full
 * screen.
 */
public class TSRichTextEditor extends WebView {

    /** The rich text editor's page, in the app's assets. */
    public static final String EDITOR_PAGE = "file:///android_asset/editor/editor.html";

    /** Hears that the first page has loaded. */
    public interface AfterInitialLoadListener {
        void onAfterInitialLoad(boolean isReady);
    }

    private AfterInitialLoadListener mAfterInitialLoadListener;
    private RichCustomViewListener mRichCustomViewListener;
    private boolean mLoaded;

    public TSRichTextEditor(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public TSRichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!mLoaded) {
                    mLoaded = true;
                    if (mAfterInitialLoadListener != null) {
                        mAfterInitialLoadListener.onAfterInitialLoad(true);
                    }
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                if (mRichCustomViewListener != null) {
                    mRichCustomViewListener.onShowCustomView(view, callback);
                } else {
                    callback.onCustomViewHidden();
                }
            }

            @Override
            public void onHideCustomView() {
                if (mRichCustomViewListener != null) {
                    mRichCustomViewListener.onHideCustomView();
                }
            }
        });
    }

    public void setAfterInitialLoadListener(AfterInitialLoadListener listener) {
        mAfterInitialLoadListener = listener;
    }

    public void setMRichCustomViewListener(RichCustomViewListener listener) {
        mRichCustomViewListener = listener;
    }

    /**
     * Shows the html in a page with the given style sheet and script.
     */
    public void loadDataWithNetCssForHtml(String html, String cssUrl, String jsUrl) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<link rel=\"stylesheet\" href=\"" + cssUrl + "\"></head><body>"
                + (html == null ? "" : html)
                + "<script src=\"" + jsUrl + "\"></script></body></html>";
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    /**
     * Opens the editor's page; once it has loaded, the html (if any) is what it edits.
     */
    public void loadEditor(final String html) {
        if (!TextUtils.isEmpty(html)) {
            final AfterInitialLoadListener after = mAfterInitialLoadListener;
            mAfterInitialLoadListener = isReady -> {
                callJs("setHtml", new Gson().toJson(html));
                if (after != null) {
                    after.onAfterInitialLoad(isReady);
                }
            };
        }
        loadUrl(EDITOR_PAGE);
    }

    /**
     * Calls a function of the page with one argument, a JSON value.
     */
    public void callJs(String function, String jsonArgument) {
        evaluateJavascript("javascript:" + function + "(" + jsonArgument + ");", null);
    }

    /**
     * Stops the page and lets the view go.
     */
    public void destryWeb() {
        stopLoading();
        setWebChromeClient(null);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        destroy();
    }
}
