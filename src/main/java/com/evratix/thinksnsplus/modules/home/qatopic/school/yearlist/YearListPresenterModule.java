/*
 * Hands the fragment passed to its constructor to Dagger as the YearListContract.View binding, so
 * the presenter talks back to that same fragment.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.yearlist;

import dagger.Module;
import dagger.Provides;

@Module
public class YearListPresenterModule {

    private YearListContract.View view;

    public YearListPresenterModule(YearListContract.View qaTopicFragment) {
        this.view = qaTopicFragment;
    }

    @Provides
    YearListContract.View provideView() {
        return view;
    }
}
