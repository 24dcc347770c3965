// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (see video/base/GSYBaseVideoPlayer): gathers
// a video's options, under the names the app's code calls, and sets a player up with them. The
// stand-in player acts on the cover, the url, the cache flag and the callbacks; the touch, rotation,
// lock, animation and speed options are taken and not acted on.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
    private View mThumb;
    private String mUrl;
    private boolean mCacheWithPlay;
    private VideoAllCallBack mCallBack;

    /** The cover (setThumbImageView). */
    public GSYVideoOptionBuilder S(View thumb) {
        mThumb = thumb;
        return this;
    }

    /** The video (setUrl). */
    public GSYVideoOptionBuilder U(String url) {
        mUrl = url;
        return this;
    }

    /** Caches while playing (setCacheWithPlay). */
    public GSYVideoOptionBuilder y(boolean cacheWithPlay) {
        mCacheWithPlay = cacheWithPlay;
        return this;
    }

    /** The callbacks (setVideoAllCallBack). */
    public GSYVideoOptionBuilder V(VideoAllCallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    public GSYVideoOptionBuilder g(boolean value) {
        return this;
    }

    public GSYVideoOptionBuilder s(boolean value) {
        return this;
    }

    public GSYVideoOptionBuilder G(boolean value) {
        return this;
    }

    public GSYVideoOptionBuilder v(boolean value) {
        return this;
    }

    public GSYVideoOptionBuilder c(boolean value) {
        return this;
    }

    public GSYVideoOptionBuilder M(boolean value) {
        return this;
    }

    /** The speed (setSpeed). */
    public GSYVideoOptionBuilder J(float speed) {
        return this;
    }

    /** Sets the player up (build). */
    public void a(GSYBaseVideoPlayer player) {
        player.setThumbImageView(mThumb);
        player.setVideoAllCallBack(mCallBack);
        player.setUp(mUrl, mCacheWithPlay, null);
    }
}
