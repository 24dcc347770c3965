package com.evratix.thinksnsplus.modules.editor;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * Hears a rich text view's page ask to show a view full screen (a playing video) and to hide it.
 */
public interface RichCustomViewListener {

    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void onHideCustomView();
}
