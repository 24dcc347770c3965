/*
 * Fills the fragment's injected repository field. The constructor keeps a Provider; injectMembers
 * asks it for a repository and passes that to injectKnowledgeRepository, which assigns
 * mKnowledgeRepository directly. That direct assignment works because the field is package-private
 * and this class sits in the same package.
 */
package com.evratix.thinksnsplus.modules.kownledge.container;

import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Only sets the fragment's knowledge repository field. It never constructs the fragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class KownledgeContainerViewPagerFragment_MembersInjector implements MembersInjector<KownledgeContainerViewPagerFragment> {
  /**
   * Asked once for each injectMembers call.
   */
  private final Provider<KnowledgeRepository> knowledgeRepositoryProvider;

  public KownledgeContainerViewPagerFragment_MembersInjector(
      Provider<KnowledgeRepository> knowledgeRepositoryProvider) {
    this.knowledgeRepositoryProvider = knowledgeRepositoryProvider;
  }

  public static MembersInjector<KownledgeContainerViewPagerFragment> create(
      Provider<KnowledgeRepository> knowledgeRepositoryProvider) {
    return new KownledgeContainerViewPagerFragment_MembersInjector(knowledgeRepositoryProvider);
  }

  @Override
  public void injectMembers(KownledgeContainerViewPagerFragment instance) {
    injectKnowledgeRepository(instance, knowledgeRepositoryProvider.get());
  }

  /**
   * The annotation names the field this method fills, as the full class name followed by the field
   * name.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment.mKnowledgeRepository")
  public static void injectKnowledgeRepository(KownledgeContainerViewPagerFragment instance,
      KnowledgeRepository knowledgeRepository) {
    // Static so the app component can assign the field without holding an injector instance.
    instance.mKnowledgeRepository = knowledgeRepository;
  }
}
