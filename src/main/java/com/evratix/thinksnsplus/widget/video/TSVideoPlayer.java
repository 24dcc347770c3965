package com.evratix.thinksnsplus.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * The app's video player: the library's player whose cover (thumb) is a picture, which the short
 * video pager draws into the picture it shares.
 */
public class TSVideoPlayer extends GSYBaseVideoPlayer {

    public TSVideoPlayer(Context context) {
        super(context);
    }

    public TSVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ImageView getThumbImageView() {
        return (ImageView) super.getThumbImageView();
    }
}
