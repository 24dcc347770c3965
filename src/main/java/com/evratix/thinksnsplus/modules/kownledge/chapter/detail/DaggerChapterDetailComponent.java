/*
 * Dagger component that injects a ChapterDetailActivity. Builder collects a
 * ChapterDetailPresenterModule and an AppComponent, build() checks that both were set, and the
 * constructor runs initialize. initialize chains the providers: the view comes from the module,
 * Application and ServiceManager are read through the AppComponent, the two repositories are built
 * from those, and the presenter factory is wrapped in DoubleCheck. inject then places that single
 * cached presenter into the activity through BaseActivityInjector.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerChapterDetailComponent implements ChapterDetailComponent {
    /**
     * Assigned once in initialize and left unchanged afterwards; they are not final because they
     * are set there and not in a field initializer.
     */
    private Provider<ChapterDetailContract.View> viewProvider;

    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<KnowledgeRepository> kownledgeRepositoryProvider;

    private Provider<ChapterDetailPresenter> presenterProvider;

    private final DaggerChapterDetailComponent chapterDetailComponent = this;

    private DaggerChapterDetailComponent(ChapterDetailPresenterModule chapterDetailPresenterModuleParam,
            AppComponent appComponentParam) {
        initialize(chapterDetailPresenterModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final ChapterDetailPresenterModule chapterDetailPresenterModuleParam,
            final AppComponent appComponentParam) {

        // Each provider is created before any provider that takes it, for example
        // serviceManagerProvider before both repository factories. No object is built here; the
        // providers are only linked together.
        this.viewProvider = ChapterDetailViewFactory.create(chapterDetailPresenterModuleParam);

        this.applicationProvider = new ApplicationProvider(appComponentParam);

        this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);

        // The dynamic repository takes both the service manager and the Application, while the
        // knowledge repository below takes only the service manager.
        this.baseDynamicRepositoryProvider =
                DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);

        this.kownledgeRepositoryProvider = KownledgeRepositoryFactory.create(serviceManagerProvider);

        // DoubleCheck builds the presenter on the first get() and returns that same instance
        // afterwards, so repeated inject calls on one component share one presenter.
        this.presenterProvider =
                DoubleCheck.provider(
                        ChapterDetailPresenterFactory.create(
                                viewProvider,
                                applicationProvider,
                                baseDynamicRepositoryProvider,
                                kownledgeRepositoryProvider));
    }

    @Override
    public void inject(ChapterDetailActivity chapterDetailActivity) {
        injectChapterDetailActivity(chapterDetailActivity);
    }

    @CanIgnoreReturnValue
    private ChapterDetailActivity injectChapterDetailActivity(ChapterDetailActivity instance) {
        // The first inject triggers the whole chain: the view, the context, the repositories and
        // then the presenter.
        BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static final class ServiceManagerProvider implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        ServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            // Fails if the AppComponent's serviceManager() returns null, rather than passing the
            // null on to the repositories.
            return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
        }
    }

    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Same null check for the AppComponent's Application() method, whose name keeps the
            // capital letter.
            return Preconditions.checkNotNullFromComponent(appComponent.Application());
        }
    }

    public static final class Builder {
        private ChapterDetailPresenterModule chapterDetailPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public ChapterDetailComponent build() {
            // Throws if either builder setter was not called, so a component is never built with a
            // missing module or parent.
            Preconditions.checkBuilderRequirement(chapterDetailPresenterModule, ChapterDetailPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerChapterDetailComponent(chapterDetailPresenterModule, appComponent);
        }

        public Builder chapterDetailPresenterModule(
                ChapterDetailPresenterModule chapterDetailPresenterModule) {
            // Rejects null right away at the setter, which keeps the error near the caller instead
            // of surfacing at build().
            this.chapterDetailPresenterModule = Preconditions.checkNotNull(chapterDetailPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
