/*
 * Builds the object graph for the school certification screen. Injecting a CertifySchoolActivity
 * creates a new CertifySchoolPresenter around the view held by CertifySchoolModule. It fills that
 * presenter's context and a new BaseDynamicRepository from AppComponent, then hands the presenter
 * to the activity. Nothing is cached between calls, so every inject builds a new presenter and a
 * new repository. Builder.build needs both the module and the AppComponent to have been set, in
 * either order.
 */
package com.evratix.thinksnsplus.modules.certification.school;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerCertifySchoolComponent implements CertifySchoolComponent {

  private final DaggerCertifySchoolComponent component = this;

  private final CertifySchoolModule presenterModule;

  private final AppComponent appComponent;

  /**
   * Each call creates a new repository from the AppComponent's service manager and then sets its
   * context on it; a null service manager or application from AppComponent makes this throw a
   * NullPointerException.
   */
  private BaseDynamicRepository getBaseDynamicRepository() {
    return injectRepository(DynamicRepositoryFactory.newInstance(dagger.internal.Preconditions.checkNotNullFromComponent(
        appComponent.serviceManager())));
  }

  /**
   * The presenter is built around the view the module supplies, then its members are filled before
   * it is returned.
   */
  private CertifySchoolPresenter getCertifySchoolPresenter() {
    return injectCertifySchoolPresenter(
        CertifySchoolPresenter_Factory.newPresenter(CertifySchoolModule_ProvideViewFactory.provideView(
            presenterModule)));
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @CanIgnoreReturnValue
  private CertifySchoolPresenter injectCertifySchoolPresenter(CertifySchoolPresenter instance) {
    // Same steps in the same order as CertifySchoolPresenter_MembersInjector.injectMembers, but
    // the repository is built inline instead of read from a provider.
    BasePresenter_MembersInjector.injectMContext(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, getBaseDynamicRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private CertifySchoolActivity injectCertifySchoolActivity(CertifySchoolActivity instance) {
    // Only the activity's presenter is set here; the presenter gets its view through the module,
    // not through the activity.
    BaseActivityInjector.injectPresenter(instance, getCertifySchoolPresenter());
    return instance;
  }

  @Override
  public void inject(CertifySchoolActivity certifySchoolActivity) {
    injectCertifySchoolActivity(certifySchoolActivity);
  }

  private DaggerCertifySchoolComponent(CertifySchoolModule certifySchoolPresenterModuleParam,
      AppComponent appComponentParam) {

    this.presenterModule = certifySchoolPresenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static final class Builder {

    private CertifySchoolModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CertifySchoolComponent build() {


      // Either missing value makes build throw IllegalStateException naming the missing type.
      dagger.internal.Preconditions.checkBuilderRequirement(presenterModule, CertifySchoolModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);



      return new DaggerCertifySchoolComponent(presenterModule, appComponent);
    }

    public Builder presenterModule(CertifySchoolModule certifySchoolPresenterModule) {
      // Passing null throws at once rather than at build time.
      this.presenterModule = dagger.internal.Preconditions.checkNotNull(certifySchoolPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
