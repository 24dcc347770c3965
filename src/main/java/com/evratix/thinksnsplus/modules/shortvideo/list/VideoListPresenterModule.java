package com.evratix.thinksnsplus.modules.shortvideo.list;

import dagger.Module;
import dagger.Provides;

/**
 * Carries the pager's view (the fragment) to its presenter.
 */
@Module
public class VideoListPresenterModule {
    private final VideoListContract.View view;

    public VideoListPresenterModule(VideoListContract.View view) {
        this.view = view;
    }

    @Provides
    VideoListContract.View provideView() {
        return view;
    }
}
