/*
 * Loads one web address from the fragment arguments into a WebView and shows its load progress and
 * errors. onCreate reads and normalizes the URL and reads the title, initView configures the
 * WebView and its two clients, and initData starts the load or reports an empty address. The
 * WebViewClient lets http and https links load in this view and reacts to page start, page finish
 * and main-frame errors. The WebChromeClient drives the progress bar and fills an empty toolbar
 * title from the page. The lifecycle overrides pass pause and resume on to the WebView and tear it
 * down with the view.
 */
package com.evratix.thinksnsplus.modules.settings.aboutus;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

/**
 * A WebView under the toolbar with a load progress bar. Links inside the page open in the same
 * view; back steps through the page history before closing the screen.
 */
public class CustomWEBFragment extends TSFragment<IBasePresenter> {

    /**
     * Both the bar's maximum and the point at which it hides, matching the 0–100 progress that
     * WebChromeClient reports.
     */
    private static final int PROGRESS_MAX = 100;

    private WebView mWebView;
    private ProgressBar mProgressBar;

    /**
     * The title the caller gave; empty when the page's own title is shown.
     */
    private String mTitle;

    /**
     * Already passed through normalizeUrl; stays null when the fragment has no arguments.
     */
    private String mUrl;

    public static CustomWEBFragment newInstance(Bundle bundle) {
        CustomWEBFragment fragment = new CustomWEBFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_custom_web;
    }

    @Override
    protected String setCenterTitle() {
        // A null title becomes an empty string, which is also the case in which onReceivedTitle
        // puts the page's own title in the toolbar.
        return mTitle == null ? "" : mTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments are read before the base onCreate runs, so mUrl and mTitle are set for
        // everything that follows it.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mUrl = normalizeUrl(arguments.getString(CustomWEBActivity.BUNDLE_WEB_URL));
            mTitle = arguments.getString(CustomWEBActivity.BUNDLE_WEB_TITLE);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {
        mWebView = rootView.findViewById(R.id.wv_web_content);
        mProgressBar = rootView.findViewById(R.id.pb_web_progress);
        mProgressBar.setMax(PROGRESS_MAX);

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lays the page out at its own width and zooms
        // out to fit the screen; pinch zoom stays on while the on-screen zoom buttons are hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                // Web links stay in this view; other schemes (tel:, market:...) are not handled.
                return !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme));
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new page, including links followed inside the view, shows the bar again
                // after a finish or error has hidden it.
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failing page counts; a failing image or script inside it does not.
                if (request.isForMainFrame()) {
                    mProgressBar.setVisibility(View.GONE);
                    showSnackErrorMessage(getString(R.string.web_load_failed));
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mProgressBar.setProgress(newProgress);
                // For example, 40 shows the bar at 40%, while 100 hides it, so the bar also
                // disappears when onPageFinished is late.
                mProgressBar.setVisibility(newProgress >= PROGRESS_MAX ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The caller's title wins; otherwise the toolbar follows the page shown.
                if (TextUtils.isEmpty(mTitle) && mToolbarCenter != null && title != null) {
                    mToolbarCenter.setText(title);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Nothing is loaded for a null or blank address; normalizeUrl turns "   " into "", so it
        // lands here as well.
        if (TextUtils.isEmpty(mUrl)) {
            mProgressBar.setVisibility(View.GONE);
            showSnackErrorMessage(getString(R.string.web_url_empty));
            return;
        }
        mWebView.loadUrl(mUrl);
    }

    /**
     * Back goes one page back in the web history first.
     */
    @Override
    public void onBackPressed() {
        // The null check covers a back press after onDestroyView has released the WebView.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            // Pause and resume are passed on in mirror order: the WebView resumes after the
            // fragment and pauses before it.
            mWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mWebView != null) {
            mWebView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // Loading is stopped and the WebView is taken out of its parent before destroy. The
            // field is then cleared, so the null checks in onBackPressed, onResume and onPause
            // skip it from then on.
            mWebView.stopLoading();
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }

    /**
     * Trims the address and gives one without a scheme ("www.example.com") an http one.
     */
    static String normalizeUrl(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        if (trimmed.isEmpty()) {
            return trimmed;
        }
        if (!trimmed.contains("://")) {
            return "http://" + trimmed;
        }
        return trimmed;
    }
}
