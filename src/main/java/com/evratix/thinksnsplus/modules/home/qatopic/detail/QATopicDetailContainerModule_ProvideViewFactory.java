/*
 * Dagger factory that serves the contract view held by a QATopicDetailContainerModule. get
 * delegates to the static provideView, which calls the module's provideView and passes the result
 * through checkNotNullFromProvides. A module built with a null view therefore fails at lookup
 * instead of passing null onward.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QATopicDetailContainerModule_ProvideViewFactory
    implements Factory<QATopicDetailContanerContract.View> {
  private final QATopicDetailContainerModule module;

  public QATopicDetailContainerModule_ProvideViewFactory(QATopicDetailContainerModule module) {
    this.module = module;
  }

  @Override
  public QATopicDetailContanerContract.View get() {
    return provideView(module);
  }

  public static QATopicDetailContainerModule_ProvideViewFactory create(
      QATopicDetailContainerModule module) {
    return new QATopicDetailContainerModule_ProvideViewFactory(module);
  }

  public static QATopicDetailContanerContract.View provideView(
      QATopicDetailContainerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
