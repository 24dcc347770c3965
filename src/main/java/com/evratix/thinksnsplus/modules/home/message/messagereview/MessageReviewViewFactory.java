/*
 * Provides the review View by calling the module's provideView on each get(). The constructor and
 * create() only store the module.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageReviewViewFactory implements Factory<MessageReviewContract.View> {
  private final MessageReviewPresenterModule module;

  public MessageReviewViewFactory(MessageReviewPresenterModule module) {
    this.module = module;
  }

  @Override
  public MessageReviewContract.View get() {
    return provideView(module);
  }

  public static MessageReviewViewFactory create(MessageReviewPresenterModule module) {
    return new MessageReviewViewFactory(module);
  }

  public static MessageReviewContract.View provideView(MessageReviewPresenterModule instance) {
    // A null from the module throws here through checkNotNullFromProvides instead of reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
