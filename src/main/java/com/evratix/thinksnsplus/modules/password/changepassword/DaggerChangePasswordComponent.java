/*
 * Assembles the change-password object graph: a builder collects the module and the app component,
 * the constructor wires providers from them, and inject puts a presenter into the activity. The
 * view comes from the module, and the application and service manager come from the app component.
 * The two repositories are built from those. Only the presenter provider is wrapped to cache, so
 * within one component every inject reuses the same presenter, while the repository providers are
 * not wrapped.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import android.app.Application;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;
import com.evratix.thinksnsplus.data.source.repository.CommonRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerChangePasswordComponent implements ChangePasswordComponent
{
 private Provider<ChangePasswordContract.View> viewProvider;
 private Provider<Application> applicationProvider;
 private Provider<ServiceManager> serviceManagerProvider;
 private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
 private Provider<CommonRepository> passwordRepositoryProvider;
 private Provider<ChangePasswordPresenter> presenterProvider;
 private final DaggerChangePasswordComponent component=this;
 
 public static Builder builder()
 {
  return new Builder();
 }
 
 /**
  * The order follows the dependencies: the service manager and application providers must exist
  * before the repository factories that take them, and all four must exist before the presenter
  * factory.
  */
 private void initialize(final ChangePasswordModule changePasswordPresenterModuleParam,final AppComponent appComponentParam)
 {
  this.viewProvider=ChangePasswordModule_ProvideViewFactory.create(changePasswordPresenterModuleParam);
  this.applicationProvider=new ChangePasswordComponent_ApplicationProvider(appComponentParam);
  this.serviceManagerProvider=new ChangePasswordComponent_ServiceManagerProvider(appComponentParam);
  this.baseDynamicRepositoryProvider=DynamicRepositoryFactory.create(this.serviceManagerProvider,this.applicationProvider);
  this.passwordRepositoryProvider=CommonRepositoryFactory.create(this.serviceManagerProvider);
  // DoubleCheck creates the presenter on the first get(), thread-safely, and returns that same
  // instance afterwards.
  this.presenterProvider=DoubleCheck.provider(ChangePasswordPresenter_Factory.create(this.viewProvider,this.applicationProvider,this.baseDynamicRepositoryProvider,this.passwordRepositoryProvider));
 }
 
 @com.google.errorprone.annotations.CanIgnoreReturnValue
 private ChangePasswordActivity injectActivity(ChangePasswordActivity instance)
 {
  // The first inject call builds the presenter; later calls on the same component reuse it.
  BaseActivityInjector.injectPresenter(instance,this.presenterProvider.get());
  return instance;
 }
 
 @Override
 public void inject(ChangePasswordActivity injectData)
 {
  injectActivity(injectData);
 }
 
 /**
  * Private so that instances come only from Builder.build, which has checked both arguments.
  */
 private DaggerChangePasswordComponent(ChangePasswordModule changePasswordPresenterModuleParam,AppComponent appComponentParam)
 {
  initialize(changePasswordPresenterModuleParam,appComponentParam);
 }
 
 public static final class Builder
 {
  private ChangePasswordModule module;
  private AppComponent appComponent;
  
  public Builder setAppComponent(AppComponent appComponent)
  {
   // A null argument fails immediately with a NullPointerException instead of at build time.
   this.appComponent=Preconditions.checkNotNull(appComponent);
   return this;
  }
  
  /**
   * Throws an IllegalStateException naming the missing type if either setter was not called, so
   * the component is never built half-configured.
   */
  public ChangePasswordComponent build()
  {
   Preconditions.checkBuilderRequirement(this.module,ChangePasswordModule.class);
   Preconditions.checkBuilderRequirement(this.appComponent,AppComponent.class);
   return new DaggerChangePasswordComponent(this.module,this.appComponent);
  }
  
  public Builder setModule(ChangePasswordModule changePasswordPresenterModule)
  {
   this.module=Preconditions.checkNotNull(changePasswordPresenterModule);
   return this;
  }
  
  private Builder() {}
 }
 
 private static final class ChangePasswordComponent_ServiceManagerProvider implements Provider<ServiceManager>
 {
  private final AppComponent appComponent;
  
  ChangePasswordComponent_ServiceManagerProvider(AppComponent appComponent)
  {
   this.appComponent=appComponent;
  }
  
  @Override
  public ServiceManager get()
  {
   // The app component is asked on each get(). A null result throws rather than passing null into
   // the repositories.
   return Preconditions.checkNotNullFromComponent(this.appComponent.serviceManager());
  }
 }
 
 private static final class ChangePasswordComponent_ApplicationProvider implements Provider<Application>
 {
  private final AppComponent appComponent;
  
  ChangePasswordComponent_ApplicationProvider(AppComponent appComponent)
  {
   this.appComponent=appComponent;
  }
  
  @Override
  public Application get()
  {
   // The application follows the same pattern: it is fetched on each get() and checked for null.
   return Preconditions.checkNotNullFromComponent(this.appComponent.Application());
  }
 }
}
