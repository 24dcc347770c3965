// Stand-in for GSYVideoPlayer's GSYVideoManager (see video/base/GSYBaseVideoPlayer): keeps the one
// player that plays, so that starting another pauses it and the screen-level calls (pause, resume,
// release all) reach it.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private WeakReference<GSYBaseVideoPlayer> mPlaying;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /**
     * The player that plays now, null when none does.
     */
    public synchronized GSYBaseVideoPlayer getPlaying() {
        return mPlaying == null ? null : mPlaying.get();
    }

    /**
     * Makes this player the one that plays; the one before is paused.
     */
    public synchronized void setPlaying(GSYBaseVideoPlayer player) {
        GSYBaseVideoPlayer before = getPlaying();
        mPlaying = new WeakReference<>(player);
        if (before != null && before != player) {
            before.onVideoPause();
        }
    }

    public synchronized void forget(GSYBaseVideoPlayer player) {
        if (getPlaying() == player) {
            mPlaying = null;
        }
    }

    public static void onPause() {
        GSYBaseVideoPlayer player = INSTANCE.getPlaying();
        if (player != null) {
            player.onVideoPause();
        }
    }

    public static void onResume() {
        GSYBaseVideoPlayer player = INSTANCE.getPlaying();
        if (player != null) {
            player.onVideoResume();
        }
    }

    /**
     * Takes the playing player out of full screen (backFromWindowFull); true when it was in it.
     */
    public static boolean b0(Context context) {
        GSYBaseVideoPlayer player = INSTANCE.getPlaying();
        if (player != null && player.isIfCurrentIsFullscreen()) {
            player.quitFullscreen();
            return true;
        }
        return false;
    }

    /**
     * The manager (the library's instance()).
     */
    public static GSYVideoManager d0() {
        return INSTANCE;
    }

    /**
     * The list position of the player that plays (the library's getPlayPosition()), -1 when none
     * does.
     */
    public synchronized int o() {
        GSYBaseVideoPlayer player = getPlaying();
        return player == null ? -1 : player.getPlayPosition();
    }

    /**
     * Releases the player that plays (the library's releaseAllVideos()).
     */
    public static void i0() {
        releaseAllVideos();
    }

    public static void releaseAllVideos() {
        GSYBaseVideoPlayer player = INSTANCE.getPlaying();
        if (player != null) {
            player.release();
        }
    }
}
