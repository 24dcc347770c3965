/*
 * Hands the view given to its constructor to the injection graph as QATopicListContract.View,
 * which the presenter's constructor requires.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import dagger.Module;
import dagger.Provides;

@Module
public class QATopicListModule {
    private final QATopicListContract.View view;

    public QATopicListModule(QATopicListContract.View view) {
        this.view = view;
    }

    @Provides
    QATopicListContract.View provideView() {
        return view;
    }
}
