/*
 * Supplies the contract view by calling the module's provideView on every get, failing through
 * checkNotNullFromProvides if the module holds null.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QATopicListModule_ProvideViewFactory implements Factory<QATopicListContract.View> {
    private final QATopicListModule module;

    public QATopicListModule_ProvideViewFactory(QATopicListModule module) {
        this.module = module;
    }

    public static QATopicListModule_ProvideViewFactory create(QATopicListModule module) {
        return new QATopicListModule_ProvideViewFactory(module);
    }

    /**
     * Static form for direct calls; it rejects a null view instead of returning it.
     */
    public static QATopicListContract.View provideView(QATopicListModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }

    @Override
    public QATopicListContract.View get() {
        return provideView(this.module);
    }
}
