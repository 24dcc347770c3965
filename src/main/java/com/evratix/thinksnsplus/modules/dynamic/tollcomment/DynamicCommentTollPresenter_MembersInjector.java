package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Gives the comment-toll presenter its own repository field (apart from the base one).
 */
@QualifierMetadata
@DaggerGenerated
public final class DynamicCommentTollPresenter_MembersInjector {
  private DynamicCommentTollPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.tollcomment.DynamicCommentTollPresenter.repository")
  public static void injectRepository(DynamicCommentTollPresenter instance,
      BaseDynamicRepository repository) {
    instance.repository = repository;
  }
}
