/*
 * Sets the fragment's mQATopicListPresenter field from a provider: injectMembers asks the provider
 * for a presenter on each call and hands it to the static injectMPresenter, which assigns the
 * field directly and can also be called on its own.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class QATopicListFragment_MembersInjector implements MembersInjector<QATopicListFragment> {
    /**
     * Asked once per injectMembers call; whether it returns a new presenter depends on the
     * provider.
     */
    private final Provider<QATopicListPresenter> mQATopicListPresenterProvider;

    public QATopicListFragment_MembersInjector(Provider<QATopicListPresenter> mQATopicListPresenterProvider) {
        this.mQATopicListPresenterProvider = mQATopicListPresenterProvider;
    }

    public static MembersInjector<QATopicListFragment> create(Provider<QATopicListPresenter> mQATopicListPresenterProvider) {
        return new QATopicListFragment_MembersInjector(mQATopicListPresenterProvider);
    }

    /**
     * Writes the field directly, so the fragment field must stay non-private and keep this name.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qatopic.list.QATopicListFragment.mQATopicListPresenter")
    public static void injectMPresenter(QATopicListFragment instance, QATopicListPresenter mQATopicListPresenter) {
        instance.mQATopicListPresenter = mQATopicListPresenter;
    }

    @Override
    public void injectMembers(QATopicListFragment instance) {
        injectMPresenter(instance, this.mQATopicListPresenterProvider.get());
    }
}
