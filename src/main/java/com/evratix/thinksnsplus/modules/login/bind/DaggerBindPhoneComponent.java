/*
 * Dagger component that injects a BindPhoneActivity with a fresh BindPhonePresenter. Its builder
 * needs the presenter module, which supplies the view, and the AppComponent, which supplies the
 * Application and the service manager. inject builds the presenter from the module's view, sets
 * its context, runs the base presenter step, gives it a new dynamic repository and a new
 * verification-code repository, and only then hands it to the activity. Nothing is cached, so each
 * inject call creates new presenter and repository objects.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerBindPhoneComponent implements BindPhoneComponent {
  private final DaggerBindPhoneComponent bindPhoneComponent = this;

  private final BindPhonePresenterModule bindPhonePresenterModule;

  private final AppComponent appComponent;

  private DaggerBindPhoneComponent(BindPhonePresenterModule bindPhonePresenterModuleParams, AppComponent appComponentParams) {
    this.bindPhonePresenterModule = bindPhonePresenterModuleParams;
    this.appComponent = appComponentParams;
  }
  
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    injectBindPhoneActivity(activity);
  }
  
  public static final class Builder {
    private BindPhonePresenterModule bindPhonePresenterModule;
  
    private AppComponent appComponent;
  
    private Builder() {
    }
    
    public BindPhoneComponent build() {
      // build fails if either setter was never called; the setters themselves already reject null.
      Preconditions.checkBuilderRequirement(bindPhonePresenterModule, BindPhonePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBindPhoneComponent(bindPhonePresenterModule, appComponent);
    }
    
    
    public Builder bindPhonePresenterModule(BindPhonePresenterModule bindPhonePresenterModule) {
      this.bindPhonePresenterModule = Preconditions.checkNotNull(bindPhonePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectBaseDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  private BaseDynamicRepository proxyGetBaseDynamicRepository() {
    // DynamicRepositoryFactory builds the repository from the service manager, and the Application
    // is injected into it afterwards as its context.
    return injectBaseDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  @CanIgnoreReturnValue
  private BindPhonePresenter injectBindPhonePresenter(BindPhonePresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, proxyGetBaseDynamicRepository());
    BindPhonePresenter_MembersInjector.injectVerifyCodeRepository(instance, proxyGetVertifyCodeRepository());
    return instance;
  }

  private BindPhonePresenter proxyGetBindPhonePresenter() {
    // The view passes through the provide-view factory's null check, so a null view fails before
    // any injection.
    return injectBindPhonePresenter(BindPhonePresenter_Factory.newInstance(BindPhonePresenterModule_ProvideViewFactory.proxyProvideView(bindPhonePresenterModule)));
  }

  @CanIgnoreReturnValue
  private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    // The presenter is set on the activity only after all its fields are injected.
    BaseActivityInjector.injectPresenter(instance, proxyGetBindPhonePresenter());
    return instance;
  }

  private VertifyCodeRepository proxyGetVertifyCodeRepository() {
    // Each call creates a new repository over the app component's service manager.
    return new VertifyCodeRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }
}
