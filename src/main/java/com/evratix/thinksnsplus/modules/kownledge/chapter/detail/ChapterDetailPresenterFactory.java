/*
 * Dagger Factory that builds a new ChapterDetailPresenter on every get() call. It constructs the
 * presenter with the view only, then sets its fields in a fixed order: application context, the
 * base presenter hook, the base dynamic repository, then the knowledge repository. This is the
 * same order as ChapterDetailPresenterMembersInjector.injectMembers. DaggerChapterDetailComponent
 * wraps this factory in DoubleCheck, so within one component get() runs once.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class ChapterDetailPresenterFactory implements Factory<ChapterDetailPresenter> {
    /**
     * Each of the four providers is read exactly once per get() call, so each new presenter gets
     * whatever its providers return at that moment.
     */
    private final Provider<ChapterDetailContract.View> viewProvider;

    private final Provider<Application> contextProvider;

    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private final Provider<KnowledgeRepository> kownledgeRepositoryProvider;

    public ChapterDetailPresenterFactory(
            Provider<ChapterDetailContract.View> viewProvider,
            Provider<Application> contextProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<KnowledgeRepository> kownledgeRepositoryProvider) {
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    }

    @Override
    public ChapterDetailPresenter get() {
        // Only the view is passed to the constructor; the context and repositories are set
        // afterwards, so the presenter's constructor cannot rely on them yet.
        ChapterDetailPresenter instance = newInstance(viewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        // Runs after the context has been set and before the repositories are set, matching the
        // order in the members injector.
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(
                instance, baseDynamicRepositoryProvider.get());
        // Uses the members injector's static setter, so both construction paths assign the
        // knowledge repository field the same way.
        ChapterDetailPresenterMembersInjector.injectKownledgeRepository(
                instance, kownledgeRepositoryProvider.get());
        return instance;
    }

    /**
     * Entry point used by DaggerChapterDetailComponent.initialize to pass in its provider chain.
     */
    public static ChapterDetailPresenterFactory create(
            Provider<ChapterDetailContract.View> viewProvider,
            Provider<Application> contextProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<KnowledgeRepository> kownledgeRepositoryProvider) {
        return new ChapterDetailPresenterFactory(
                viewProvider, contextProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
    }

    /**
     * Calls the constructor with the view alone; it sets none of the injected fields.
     */
    public static ChapterDetailPresenter newInstance(ChapterDetailContract.View view) {
        return new ChapterDetailPresenter(view);
    }
}
