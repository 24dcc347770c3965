/*
 * Wires SendLocationActivity: a Builder takes a SendLocationPresenterModule and an AppComponent,
 * and inject() then builds a SendLocationPresenter, fills in its context and repository from the
 * AppComponent, and stores it on the activity. Nothing is cached, so each inject call creates a
 * new presenter and a new BaseDynamicRepository. Both builder setters must run, in either order,
 * before build().
 */
package com.evratix.thinksnsplus.modules.chat.location.send;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerSendLocationComponent implements SendLocationComponent {
  private final SendLocationPresenterModule sendLocationPresenterModule;

  private final AppComponent appComponent;

  private final DaggerSendLocationComponent component;

  /**
   * Builds the repository from the AppComponent's service manager and then sets its context. If
   * either AppComponent getter returns null, this throws instead of storing the null.
   */
  private BaseDynamicRepository getBaseDynamicRepository() {
    return injectBaseDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectBaseDynamicRepository(
      BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @CanIgnoreReturnValue
  private SendLocationActivity injectSendLocationActivity(SendLocationActivity instance) {
    // The presenter is fully injected before the activity receives it.
    BaseActivityInjector.injectPresenter(instance, getSendLocationPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SendLocationPresenter injectSendLocationPresenter(
      SendLocationPresenter instance) {
    // The order is the application context, then injectPresenter on the instance itself, then the
    // repository.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, getBaseDynamicRepository());
    return instance;
  }

  private SendLocationPresenter getSendLocationPresenter() {
    // The module passes through SendLocationModuleProvider, which supplies the presenter's
    // constructor argument.
    return injectSendLocationPresenter(SendLocationPresenterFactory.newInstance(SendLocationModuleProvider.provide(sendLocationPresenterModule)));
  }

  @Override
  public void inject(SendLocationActivity injectData) {
    injectSendLocationActivity(injectData);
  }

  private DaggerSendLocationComponent(
      SendLocationPresenterModule sendLocationPresenterModuleParam,
      AppComponent appComponentParam) {
    this.component = this;
    this.sendLocationPresenterModule = sendLocationPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static final class Builder {
    private SendLocationPresenterModule sendLocationPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SendLocationComponent build() {
      // A skipped setter is caught here. build() throws IllegalStateException naming the missing
      // class, e.g. AppComponent when appComponent() was never called.
      if (sendLocationPresenterModule == null) {
        throw new IllegalStateException(SendLocationPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSendLocationComponent(sendLocationPresenterModule, appComponent);
    }

    public Builder sendLocationPresenterModule(
        SendLocationPresenterModule sendLocationPresenterModule) {
      // Passing null throws at once, so a null seen by build() always means this setter was never
      // called.
      this.sendLocationPresenterModule = Preconditions.checkNotNull(sendLocationPresenterModule);
      return this;
    }
  }
}
