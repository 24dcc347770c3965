/*
 * Dagger factory that produces a fully injected NewMsgTipSettingPresenter from three providers.
 * get constructs the presenter with the view, then sets the application context, runs the base
 * presenter hook and attaches the repository, pulling a value from each provider on every call.
 * newInstance only runs the constructor and leaves member injection to the caller, as
 * NewMsgTipSettingComponentImpl does in injectPresenter.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded here, so each get returns a new presenter, and any sharing has to come from
 * whoever holds the factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewMsgTipSettingPresenterFactory implements Factory<NewMsgTipSettingPresenter> {
  private final Provider<NewMsgTipSettingContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public NewMsgTipSettingPresenterFactory(Provider<NewMsgTipSettingContract.View> rootViewProvider, Provider<Application> contextProvider, Provider<BaseDynamicRepository> repositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewMsgTipSettingPresenter get() {
    NewMsgTipSettingPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, offered as a static entry point for component code.
   */
  public static NewMsgTipSettingPresenterFactory create(Provider<NewMsgTipSettingContract.View> rootViewProvider, Provider<Application> contextProvider, Provider<BaseDynamicRepository> repositoryProvider) {
    return new NewMsgTipSettingPresenterFactory(rootViewProvider, contextProvider, repositoryProvider);
  }

  /**
   * Proxies {@link NewMsgTipSettingPresenter#NewMsgTipSettingPresenter(NewMsgTipSettingContract.View)}.
   */
  public static NewMsgTipSettingPresenter newInstance(NewMsgTipSettingContract.View view) {
    return new NewMsgTipSettingPresenter(view);
  }
}
