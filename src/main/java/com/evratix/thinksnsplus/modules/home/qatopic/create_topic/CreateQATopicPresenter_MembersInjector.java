/*
 * Fills the injectable fields of an already constructed CreateQATopicPresenter. injectMembers()
 * sets the application context, passes the instance to the base presenter hook, and sets the
 * dynamic repository, in the same order the factory's get() uses. Both providers are kept and
 * queried again on every injectMembers() call.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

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
public final class CreateQATopicPresenter_MembersInjector implements MembersInjector<CreateQATopicPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public CreateQATopicPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  public static MembersInjector<CreateQATopicPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new CreateQATopicPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateQATopicPresenter instance) {
    // The order is context first, then the base hook, then the repository, matching the factory;
    // if one changes, keep the other in step so both paths leave the presenter in the same state.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
  }
}
