package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the comment sheet view to its presenter.
 */
@Module
public class CommentModule {
    private final CommentContract.View mView;

    public CommentModule(CommentContract.View view) {
        mView = view;
    }

    @Provides
    CommentContract.View provideCommentContractView() {
        return mView;
    }
}
