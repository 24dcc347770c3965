// Stand-in for GSYVideoPlayer's OrientationUtils (see video/base/GSYBaseVideoPlayer): turns the
// activity between portrait and landscape for the player's full screen, under the names the app's
// code calls. No sensor listener: the screen turns only on the calls.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private int mIsLand;
    private boolean mEnable = true;
    private boolean mIsPause;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player, OrientationOption option) {
        mActivity = activity;
    }

    /** Turns to landscape (resolveByClick). */
    public void D() {
        mIsLand = 1;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Back to portrait (backToProtVideo); answers the delay before the player leaves full screen. */
    public int p() {
        if (mIsLand > 0) {
            mIsLand = 0;
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return 0;
    }

    /** 1 when landscape (getIsLand). */
    public int q() {
        return mIsLand;
    }

    /** Turns auto rotation on or off (setEnable). */
    public void H(boolean enable) {
        mEnable = enable;
    }

    /** Pauses auto rotation (setIsPause). */
    public void J(boolean isPause) {
        mIsPause = isPause;
    }

    /** Lets go of the activity's rotation (releaseListener). */
    public void C() {
        mEnable = false;
    }
}
