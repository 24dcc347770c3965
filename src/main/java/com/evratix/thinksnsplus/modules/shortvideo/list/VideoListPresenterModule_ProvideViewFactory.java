/*
 * Wraps the module's provideView for the injection graph, failing with a null-pointer error when
 * that method returns null.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import dagger.internal.Preconditions;

/**
 * The view of a VideoListPresenterModule.
 */
public final class VideoListPresenterModule_ProvideViewFactory {
    private VideoListPresenterModule_ProvideViewFactory() {
    }

    public static VideoListContract.View provideView(VideoListPresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
