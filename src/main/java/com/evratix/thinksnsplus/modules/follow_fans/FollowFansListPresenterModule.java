/*
 * Dagger module that supplies, wherever the graph asks for a FollowFansListContract.View, the
 * single view instance it was constructed with.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the list page the presenter reports to.
 */
@Module
public class FollowFansListPresenterModule {
    private final FollowFansListContract.View mView;

    public FollowFansListPresenterModule(FollowFansListContract.View view) {
        mView = view;
    }

    @Provides
    FollowFansListContract.View provideFollowFansListContractView() {
        return mView;
    }
}
