/*
 * Wires the college list screen. The builder requires both the presenter module and the app
 * component. initialize then chains providers: the module's view, the app's Application and
 * ServiceManager, a repository made from those two, and finally a presenter provider built from
 * the view, context and repository. inject takes the presenter from that provider and puts it into
 * the fragment's field. Because the fragment builds a new component in each onCreate, each
 * fragment instance gets its own presenter.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.collegelist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCollegeListPresenterComponent implements CollegeListPresenterComponent {
    private Provider<CollegeListContract.View> rootViewProvider;

    private Provider<Application> contextProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> repositoryProvider;

    private Provider<CollegeListPresenter> collegeListPresenterProvider;

    private final DaggerCollegeListPresenterComponent collegeListPresenterComponent = this;

    public static CollegeListComponentBuilder builder() {
        return new CollegeListComponentBuilder();
    }
    

    public static final class CollegeListComponentBuilder {
        private CollegeListPresenterModule collegeListPresenterModule;

        private AppComponent appComponent;

        private CollegeListComponentBuilder() {
        }

        public CollegeListComponentBuilder collegeListPresenterModule(CollegeListPresenterModule collegeListPresenterModule) {
            // The setters reject null at once, so a missing dependency fails where it is passed
            // rather than at build.
            this.collegeListPresenterModule = Preconditions.checkNotNull(collegeListPresenterModule);
            return this;
        }
        public CollegeListComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public CollegeListPresenterComponent build() {
            // build throws if either setter was never called and names the missing class.
            Preconditions.checkBuilderRequirement(collegeListPresenterModule, CollegeListPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCollegeListPresenterComponent(collegeListPresenterModule, appComponent);
        }
        
    }

    private DaggerCollegeListPresenterComponent(
            CollegeListPresenterModule collegeListPresenterModuleParam,AppComponent appComponentParam) {
        this.initialize(collegeListPresenterModuleParam,appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CollegeListPresenterModule collegeListPresenterModuleParam,
                            final AppComponent appComponentParam) {
        this.rootViewProvider =
                CollegeListModuleProvideViewFactory.create(collegeListPresenterModuleParam);

        this.contextProvider =
                new ApplicationProvider(appComponentParam);

        this.serviceManagerProvider =
                new ServiceManagerProvider(appComponentParam);

        // The repository provider is made from the service manager and application providers, so
        // both must be set up before this line.
        this.repositoryProvider =
                DynamicRepositoryFactory.create(serviceManagerProvider, contextProvider);
        
                // DoubleCheck caches the first presenter, so every get on this component returns
                // the same instance, matching the fragment scope.
                this.collegeListPresenterProvider =
                        DoubleCheck.provider(CollegeListPresenterFactory.create(rootViewProvider,contextProvider,repositoryProvider));
    }


    private CollegeListFragment injectFragment(CollegeListFragment instance) {

        // The presenter is created on the first inject call, and any later inject on the same
        // component receives that same presenter.
        CollegeListFragmentMembersInjector.injectMCollegeListPresenter(instance, collegeListPresenterProvider.get());

        return instance;
    }

    @Override
    public void inject(CollegeListFragment injectData) {
        this.injectFragment(injectData);
    }

    /**
     * Adapters that read the service manager and the Application from the app component on each
     * get; checkNotNullFromComponent throws if the app component returns null.
     */
    private static final class ServiceManagerProvider implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        ServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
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
            return Preconditions.checkNotNullFromComponent(appComponent.Application());
        }
    }
    
}
