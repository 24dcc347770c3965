/*
 * Exposes the view held by a CreateQATopicModule as a Factory, reading it through the module's
 * provides method on every get. It throws a NullPointerException if the module holds null, so this
 * path never gives the presenter a null rootView.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateQATopicViewFactory implements Factory<CreateQATopicContract.View> {
  private final CreateQATopicModule module;

  public CreateQATopicViewFactory(CreateQATopicModule module) {
    this.module = module;
  }

  @Override
  public CreateQATopicContract.View get() {
    return provideView(module);
  }

  public static CreateQATopicViewFactory create(CreateQATopicModule module) {
    return new CreateQATopicViewFactory(module);
  }

  public static CreateQATopicContract.View provideView(CreateQATopicModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
