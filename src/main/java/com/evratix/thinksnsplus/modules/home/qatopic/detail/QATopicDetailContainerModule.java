/*
 * Dagger module that supplies the view given to its constructor wherever the graph needs the
 * contract view, such as the presenter's injected constructor.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import dagger.Module;
import dagger.Provides;

/**
 * @Describe 问答话题详情容器
 */

@Module
public class QATopicDetailContainerModule {
    private final QATopicDetailContanerContract.View view;

    public QATopicDetailContainerModule(QATopicDetailContanerContract.View view) {
        this.view = view;
    }

    @Provides
    QATopicDetailContanerContract.View provideView() {
        return this.view;
    }
}
