package com.evratix.baseproject.impl.share;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * STAND-IN: the Umeng share service (WeChat, QQ, Weibo SDKs) is not part of this build. This
 * policy keeps the share content, records every share that would have gone to a platform
 * ({@link #getShareRecords()}) and reports each of them through the listener as not available
 * (onStart, then onError with {@link ShareNotAvailableException}). The extra actions of the sheet
 * (download, delete, report...) are not shares: picking one reports onStart and onSuccess with
 * that action, so the page can carry it out.
 */
public class UmengSharePolicyImpl implements SharePolicy {

    /** Platforms offered on the sheet, in this order. */
    private static final Share[] PLATFORMS = {Share.WEIXIN, Share.WEIXIN_CIRCLE, Share.QQ, Share.QZONE, Share.SINA};

    private final Activity mActivity;
    private ShareContent mShareContent;
    private OnShareCallbackListener mOnShareCallbackListener;
    private final List<ShareRecord> mShareRecords = new ArrayList<>();

    public UmengSharePolicyImpl(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void setShareContent(ShareContent shareContent) {
        this.mShareContent = shareContent;
    }

    @Override
    public ShareContent getShareContent() {
        return mShareContent;
    }

    @Override
    public void setOnShareCallbackListener(OnShareCallbackListener listener) {
        this.mOnShareCallbackListener = listener;
    }

    /**
     * The shares asked for so far, oldest first.
     */
    public List<ShareRecord> getShareRecords() {
        return Collections.unmodifiableList(mShareRecords);
    }

    @Override
    public void share(Activity activity, Share share) {
        if (share == null) {
            return;
        }
        if (mOnShareCallbackListener != null) {
            mOnShareCallbackListener.onStart(share);
        }
        if (!share.isPlatform()) {
            // An action of the sheet, handled by the page.
            if (mOnShareCallbackListener != null) {
                mOnShareCallbackListener.onSuccess(share);
            }
            return;
        }
        mShareRecords.add(new ShareRecord(share, mShareContent, System.currentTimeMillis()));
        if (mOnShareCallbackListener != null) {
            mOnShareCallbackListener.onError(share, new ShareNotAvailableException(share));
        }
    }

    @Override
    public void showShare(Activity activity) {
        showShare(activity, null);
    }

    /**
     * Shows the platforms, followed by the given actions (null entries are skipped).
     */
    public void showShare(Activity activity, List<ShareBean> shareBeans) {
        final Activity host = activity != null ? activity : mActivity;
        if (host == null || host.isFinishing()) {
            return;
        }
        final List<Share> shares = new ArrayList<>();
        final List<String> names = new ArrayList<>();
        for (Share platform : PLATFORMS) {
            shares.add(platform);
            names.add(platformName(host, platform));
        }
        if (shareBeans != null) {
            for (ShareBean shareBean : shareBeans) {
                if (shareBean == null || shareBean.getShare() == null) {
                    continue;
                }
                shares.add(shareBean.getShare());
                names.add(shareBean.getText());
            }
        }
        new AlertDialog.Builder(host)
                .setTitle(R.string.share_policy_title)
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    dialog.dismiss();
                    share(host, shares.get(which));
                })
                .setNegativeButton(R.string.share_policy_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private static String platformName(Context context, Share share) {
        switch (share) {
            case WEIXIN:
                return context.getString(R.string.share_policy_weixin);
            case WEIXIN_CIRCLE:
                return context.getString(R.string.share_policy_weixin_circle);
            case QQ:
                return context.getString(R.string.share_policy_qq);
            case QZONE:
                return context.getString(R.string.share_policy_qzone);
            case SINA:
                return context.getString(R.string.share_policy_sina);
            default:
                return share.name();
        }
    }

    /**
     * An extra action of the share sheet: its icon, its text and the action it stands for.
     */
    public static class ShareBean {
        private int iconRes;
        private String text;
        private Share share;

        public ShareBean(int iconRes, String text, Share share) {
            this.iconRes = iconRes;
            this.text = text;
            this.share = share;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getText() {
            return text;
        }

        public Share getShare() {
            return share;
        }
    }

    /**
     * One share that would have been sent: the platform, the content at that moment and when.
     */
    public static class ShareRecord {
        private final Share share;
        private final ShareContent shareContent;
        private final long time;

        ShareRecord(Share share, ShareContent shareContent, long time) {
            this.share = share;
            this.shareContent = shareContent;
            this.time = time;
        }

        public Share getShare() {
            return share;
        }

        public ShareContent getShareContent() {
            return shareContent;
        }

        public long getTime() {
            return time;
        }
    }

    /**
     * Reported for every platform share: the share service is not available in this build.
     */
    public static class ShareNotAvailableException extends Exception {
        public ShareNotAvailableException(Share share) {
            super("share to " + share + " is not available");
        }
    }
}
