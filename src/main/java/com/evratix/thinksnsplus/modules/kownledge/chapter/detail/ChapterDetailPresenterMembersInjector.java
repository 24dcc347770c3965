/*
 * Fills the injectable fields of a ChapterDetailPresenter that already exists, without
 * constructing one. injectMembers sets the context, calls the base presenter hook, then sets the
 * base dynamic repository and the knowledge repository, reading each provider anew on every call.
 * The static injectKownledgeRepository is also called by ChapterDetailPresenterFactory, so both
 * paths assign that field the same way.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChapterDetailPresenterMembersInjector implements MembersInjector<ChapterDetailPresenter> {
    /**
     * Providers are kept rather than their values, so each injectMembers call gets fresh values
     * from them.
     */
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private final Provider<KnowledgeRepository> kownledgeRepositoryProvider;

    public ChapterDetailPresenterMembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<KnowledgeRepository> kownledgeRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    }

    @Override
    public void injectMembers(ChapterDetailPresenter instance) {
        // Same order as ChapterDetailPresenterFactory.get; keep the two in step when adding
        // fields.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(
                instance, baseDynamicRepositoryProvider.get());
        injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    }

    /**
     * Builds an injector over the given providers; nothing is read from them until injectMembers
     * runs.
     */
    public static MembersInjector<ChapterDetailPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<KnowledgeRepository> kownledgeRepositoryProvider) {
        return new ChapterDetailPresenterMembersInjector(
                mContextProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
    }

    /**
     * Injects the kownledgeRepository field.
     *
     * @param instance the consumer to inject
     * @param kownledgeRepository the value to be injected
     */
    @InjectedFieldSignature(
            "com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailPresenter.kownledgeRepository")
    public static void injectKownledgeRepository(
            ChapterDetailPresenter instance, KnowledgeRepository kownledgeRepository) {
        // Plain field assignment, so the kownledgeRepository field must be reachable from this
        // package, that is, it must not be private.
        instance.kownledgeRepository = kownledgeRepository;
    }
}
