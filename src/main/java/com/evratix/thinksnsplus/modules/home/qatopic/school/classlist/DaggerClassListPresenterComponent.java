/*
 * Wires the class list graph. initialize chains providers from the module's view and from
 * AppComponent's Application and ServiceManager into DynamicRepositoryFactory and
 * ClassListPresenterFactory, and wraps the latter in DoubleCheck so the component makes at most
 * one presenter. inject writes that presenter into the fragment. Builder requires both
 * ClassListModule and AppComponent, and since the fragment builds a new component in each
 * onCreate, each fragment instance gets its own presenter.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.classlist;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerClassListPresenterComponent implements ClassListPresenterComponent {
  private Provider<ClassListContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ClassListPresenter> presenterProvider;

  private final DaggerClassListPresenterComponent component = this;

  private DaggerClassListPresenterComponent(
      ClassListModule classListPresenterModuleParam, AppComponent appComponentParam) {
    initialize(classListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ClassListModule classListPresenterModuleParam,
      final AppComponent appComponentParam) {

    // The view provider wraps the module, which holds the fragment itself.
    this.viewProvider = ClassListModuleProvideViewFactory.create(classListPresenterModuleParam);

    // This provider and ServiceManagerProvider ask AppComponent on each get instead of keeping a
    // copy.
    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);

    // The repository provider is not wrapped in DoubleCheck here. It is asked when the presenter
    // is built, which happens once per component.
    this.baseDynamicRepositoryProvider =
        DynamicRepositoryFactory.create(serviceManagerProvider,
            applicationProvider);

    // With DoubleCheck, every get on this component returns the same presenter, which matches the
    // @FragmentScoped scope.
    this.presenterProvider =
        DoubleCheck.provider(
            ClassListPresenterFactory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  @Override
  public void inject(ClassListFragment fragment) {
    injectClassListFragment(fragment);
  }

  @CanIgnoreReturnValue
  private ClassListFragment injectClassListFragment(
      ClassListFragment instance) {
    // Only the presenter field is set here; the view fields are bound by
    // ClassListFragment_ViewBinding.
    ClassListFragmentMembersInjector.injectMClassListPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ClassListModule classListModule;

    private AppComponent appComponent;

    private Builder() { }

    public ClassListPresenterComponent build() {
      // build throws if either setter was skipped, and each setter rejects null at once.
      Preconditions.checkBuilderRequirement(classListModule, ClassListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerClassListPresenterComponent(classListModule, appComponent);
    }

    public Builder setClassListModule(ClassListModule classListPresenterModule) {
      this.classListModule = Preconditions.checkNotNull(classListPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Rejects a null from AppComponent at the moment of the call rather than at build time.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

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
}
