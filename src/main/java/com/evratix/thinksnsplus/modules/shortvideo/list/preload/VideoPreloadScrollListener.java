package com.evratix.thinksnsplus.modules.shortvideo.list.preload;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ListPreloader;

/**
 * Loads the covers of the next pages ahead while the pager scrolls: Glide's ListPreloader, fed
 * with the RecyclerView's visible range.
 *
 * @param <T> the item whose cover is loaded
 */
public class VideoPreloadScrollListener<T> extends RecyclerView.OnScrollListener {
    private final ListPreloader<T> mPreloader;

    public VideoPreloadScrollListener(ListPreloader.PreloadModelProvider<T> modelProvider,
                                      ListPreloader.PreloadSizeProvider<T> sizeProvider, int maxPreload) {
        mPreloader = new ListPreloader<>(modelProvider, sizeProvider, maxPreload);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int visible = Math.abs(manager.findLastVisibleItemPosition() - first) + 1;
        mPreloader.onScroll(null, first, visible, recyclerView.getAdapter().getItemCount());
    }
}
