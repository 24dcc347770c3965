/*
 * Dagger members injector that completes an already constructed NewMsgTipSettingPresenter.
 * injectMembers sets the application context, runs the base presenter hook and then attaches a
 * repository, in the same order the presenter factory uses. Both providers are asked again on
 * every call, so repeated injection takes whatever the repository provider returns each time.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NewMsgTipSettingPresenterMembersInjector implements MembersInjector<NewMsgTipSettingPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public NewMsgTipSettingPresenterMembersInjector(Provider<Application> contextProvider, Provider<BaseDynamicRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(NewMsgTipSettingPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
  }

  /**
   * Returns the injector as its interface type and otherwise behaves like the constructor.
   */
  public static MembersInjector<NewMsgTipSettingPresenter> create(Provider<Application> contextProvider, Provider<BaseDynamicRepository> repositoryProvider) {
    return new NewMsgTipSettingPresenterMembersInjector(contextProvider, repositoryProvider);
  }
}
