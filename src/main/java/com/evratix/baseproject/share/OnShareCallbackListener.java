package com.evratix.baseproject.share;

/**
 * Progress of one share: started, done, failed or cancelled. For the extra actions of the sheet
 * (download, delete, report...) onSuccess means the user picked that action.
 */
public interface OnShareCallbackListener {

    void onStart(Share share);

    void onSuccess(Share share);

    void onError(Share share, Throwable throwable);

    void onCancel(Share share);
}
