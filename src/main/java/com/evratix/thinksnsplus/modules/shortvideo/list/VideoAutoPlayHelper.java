/*
 * Picks a video player from the RecyclerView once scrolling stops and starts it after a 400 ms
 * delay. Scroll callbacks update the visible window, and findAndPlayVisible picks either a fully
 * visible player or one at a given position. A PlayRunnable posted on the handler then checks that
 * the player's vertical centre is still inside the configured screen range. Playback starts at
 * once on Wi-Fi; otherwise the network check and the static playState decide.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.evratix.thinksnsplus.R;

/**
 * Video 滑动自动播放
 */

public class VideoAutoPlayHelper {

    /**
     * Static, so all helper instances share it. It starts at 0, becomes 1 on the first non-Wi-Fi
     * play, while 2 blocks playback until reset().
     */
    private static int playState;
    private PlayRunnable scrollRunnable;
    private int firstVisible = 0;
    private int lastVisible = 0;
    /**
     * Limits how many children the scan visits until onScrolled supplies a real count.
     */
    private int visibleCount = 20;
    /**
     * A no-argument Handler binds to the constructing thread's Looper, so the helper must be built
     * on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler();
    private int playId;
    private int rangeTop;
    private int rangeBottom;

    /**
     * id is the view id searched for in each row; top and bottom are screen y bounds for the
     * player's centre.
     */
    public VideoAutoPlayHelper(int id, int top, int bottom) {
        this.playId = id;
        this.rangeTop = top;
        this.rangeBottom = bottom;
    }

    private void setPlayState(int playState) {
        VideoAutoPlayHelper.playState = playState;
    }

    /**
     * 根据网络和播放状态开始播放
     */
    private void playWithNetworkCheck(final GSYBaseVideoPlayer gsyBaseVideoPlayer, Context context) {
        // With no network, the helper shows the no-network toast and still calls startPlayLogic.
        if (!NetworkUtils.isAvailable(context)) {
            Toast.makeText(context, context.getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
            gsyBaseVideoPlayer.startPlayLogic();
            return;
        }
        switch (playState) {
            case 1: {
                gsyBaseVideoPlayer.startPlayLogic();
                break;
            }
            case 2: {
                break;
            }
            default: {
                setPlayState(1);
                gsyBaseVideoPlayer.startPlayLogic();
            }
        }

    }


    /**
     * 在wifi情况下播放
     */

    private void playOnWifi(final GSYBaseVideoPlayer gsyBaseVideoPlayer, Context context) {
        if (CommonUtil.isWifiConnected(context)) {
            gsyBaseVideoPlayer.startPlayLogic();
        } else {
            playWithNetworkCheck(gsyBaseVideoPlayer, context);
        }
    }


    /**
     * Returns early when the first visible index has not changed, so a change in last or in the
     * count alone is ignored.
     */
    public void onScrolled(RecyclerView recycler, int first, int last, int visibleCount) {
        if (firstVisible == first) {
            return;
        }
        firstVisible = first;
        lastVisible = last;
        this.visibleCount = visibleCount;
    }

    public void onScrollIdle(RecyclerView recycler, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滚动
            findAndPlayVisible(recycler, -1);
        }
    }

    public void onScrollIdleAt(RecyclerView recycler, int newState, int position) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滚动
            findAndPlayVisible(recycler, position);
        }
    }

    void findAndPlayVisible(RecyclerView recycler, int position) {
        if (recycler == null) {
            return;
        }
        RecyclerView.LayoutManager manager = recycler.getLayoutManager();
        GSYBaseVideoPlayer controller = null;
        boolean visible = false;
        if (position == -1) {
            for (int i = 0; i < visibleCount; i++) {
                if (manager.getChildAt(i) == null || manager.getChildAt(i).findViewById(playId) == null) {
                    continue;
                }
                controller = (GSYBaseVideoPlayer) manager.getChildAt(i).findViewById(playId);
                Rect bounds = new Rect();
                controller.getLocalVisibleRect(bounds);
                int videoHalf = controller.getHeight();
                // Full visibility means the local visible rect spans the whole height: with height
                // 400, a rect of 0..400 passes, while 50..400 (top clipped) does not.
                if (bounds.top == 0 && bounds.bottom == videoHalf) {
                    // 仅在未播放(0)或播放出错(7)时开始播放
                    visible = (controller.getCurrentPlayer().getCurrentState() == 0 || controller.getCurrentPlayer().getCurrentState() == 7);
                    // The scan stops at the first fully visible player even if its state is not 0
                    // or 7, in which case nothing plays.
                    break;
                }
            }
        } else {
            if (manager.getChildAt(position) == null || manager.getChildAt(position).findViewById(playId) == null) {
                return;
            }
            controller = (GSYBaseVideoPlayer) recycler.getChildAt(position).findViewById(playId);
            // An explicit position skips both the visibility and the state checks.
            visible = true;


        }

        if (controller == null || !visible) {
            return;
        }
        // Cancels any pending play. If the pending play was for this same player, nothing is
        // re-posted, so a repeat request cancels it. scrollRunnable is not cleared after it runs,
        // so a later request for that player also just returns.
        if (scrollRunnable != null) {
            GSYBaseVideoPlayer gsyBaseVideoPlayer = scrollRunnable.player;
            handler.removeCallbacks(scrollRunnable);
            scrollRunnable = null;
            if (gsyBaseVideoPlayer == controller) {
                return;
            }
        }
        scrollRunnable = new PlayRunnable(controller);
        handler.postDelayed(scrollRunnable, 400);
    }

    /**
     * Only clears the blocking state 2; states 0 and 1 are left as they are.
     */
    public void reset() {
        if (playState == 2) {
            setPlayState(0);
        }
    }

    private class PlayRunnable implements Runnable {

        GSYBaseVideoPlayer player;


        public PlayRunnable(GSYBaseVideoPlayer view) {
            this.player = view;
        }

        @Override
        public void run() {
            if (player != null) {
                int[] location = new int[2];
                player.getLocationOnScreen(location);

                // Example: screen y 300 and height 400 give a centre of 500, which plays for a
                // range of 200..1200.
                boolean isHalfVisibile = (location[1] + player.getHeight() / 2) >= rangeTop && (location[1] + player.getHeight() / 2) <= rangeBottom;
                if (isHalfVisibile) {
                    playOnWifi(player, player.getContext());
                }
            }
        }
    }
}
