package com.evratix.baseproject.share;

import android.app.Activity;

/**
 * Shares a {@link ShareContent} to a platform, or lets the user choose one from a sheet.
 */
public interface SharePolicy {

    void setShareContent(ShareContent shareContent);

    ShareContent getShareContent();

    void setOnShareCallbackListener(OnShareCallbackListener listener);

    /**
     * Shares the current content to one platform.
     */
    void share(Activity activity, Share share);

    /**
     * Shows the platforms to choose from.
     */
    void showShare(Activity activity);
}
