/*
 * Implements NewMsgTipSettingComponent by building each object directly instead of through stored
 * providers. inject hands the activity a presenter that createPresenter builds from the module's
 * view. injectPresenter then sets the presenter's context, runs the base presenter hook and
 * attaches a repository, which createDynamicRepository builds from AppComponent's service manager
 * and application. Nothing is cached, so each inject call yields a new presenter and a new
 * repository.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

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
public final class NewMsgTipSettingComponentImpl implements NewMsgTipSettingComponent {
  private final NewMsgTipSettingComponentImpl self = this;

  private final AppComponent appComponent;

  private final NewMsgTipSettingPresenterModule module;

  /**
   * Builds the repository from the service manager, then sets its context.
   * checkNotNullFromComponent throws NullPointerException if AppComponent returns null for either
   * one.
   */
  private BaseDynamicRepository createDynamicRepository() {
    return injectDynamicRepository(DynamicRepositoryFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private BaseDynamicRepository injectDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @CanIgnoreReturnValue
  private NewMsgTipSettingActivity injectActivity(NewMsgTipSettingActivity instance) {
    // The presenter is fully built, members included, before the activity receives it.
    BaseActivityInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private NewMsgTipSettingPresenter injectPresenter(NewMsgTipSettingPresenter instance) {
    // The context is set first and the repository last, which matches the order in
    // NewMsgTipSettingPresenterFactory.get and the members injector, so all three paths leave the
    // presenter in the same state.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, createDynamicRepository());
    return instance;
  }

  /**
   * provideView throws NullPointerException if the module holds a null view, so that failure comes
   * before any presenter exists.
   */
  private NewMsgTipSettingPresenter createPresenter() {
    return injectPresenter(NewMsgTipSettingPresenterFactory.newInstance(NewMsgTipSettingViewFactory.provideView(
        module)));
  }

  @Override
  public void inject(NewMsgTipSettingActivity activity) {
    injectActivity(activity);
  }

  private NewMsgTipSettingComponentImpl(NewMsgTipSettingPresenterModule moduleParam,
      AppComponent appComponentParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
  }

  /**
   * Collects the two required inputs. The setters reject null at once with NullPointerException,
   * and build throws IllegalStateException naming the class if either setter was never called.
   */
  public static final class Builder {
    private NewMsgTipSettingPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(NewMsgTipSettingPresenterModule moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public NewMsgTipSettingComponent build() {
      Preconditions.checkBuilderRequirement(module, NewMsgTipSettingPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewMsgTipSettingComponentImpl(module, appComponent);
    }
  }
}
