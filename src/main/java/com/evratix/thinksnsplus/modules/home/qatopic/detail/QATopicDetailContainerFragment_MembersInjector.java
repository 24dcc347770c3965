/*
 * Fills the fragment's presenter field from a Dagger provider. create builds the injector around
 * that provider. injectMembers asks the provider for a value on each call and hands it to
 * injectMPresenter, which assigns it directly to the field.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class QATopicDetailContainerFragment_MembersInjector
    implements MembersInjector<QATopicDetailContainerFragment> {
  private final Provider<QATopicDetailContainerPresenter> presenterProvider;

  public QATopicDetailContainerFragment_MembersInjector(
      Provider<QATopicDetailContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QATopicDetailContainerFragment> create(
      Provider<QATopicDetailContainerPresenter> presenterProvider) {
    return new QATopicDetailContainerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QATopicDetailContainerFragment instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailContainerFragment.mQATopicDetailContanerPresenter")
  public static void injectMPresenter(QATopicDetailContainerFragment instance, Object mQATopicDetailContanerPresenter) {
    instance.mQATopicDetailContanerPresenter =
        (QATopicDetailContainerPresenter) mQATopicDetailContanerPresenter;
  }
}
