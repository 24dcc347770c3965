/*
 * Builds a CreateQATopicPresenter on demand. get() constructs it from the view that viewProvider
 * supplies, then sets the application context, passes the instance to the base presenter hook, and
 * assigns the dynamic repository, drawing each value fresh from its provider. The static create()
 * wraps the three providers into a factory, and newPresenter() is the bare constructor call for
 * code that already has a view.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateQATopicPresenter_Factory implements Factory<CreateQATopicPresenter> {
  private final Provider<CreateQATopicContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public CreateQATopicPresenter_Factory(
      Provider<CreateQATopicContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public CreateQATopicPresenter get() {
    CreateQATopicPresenter instance = newPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    // Each get() call asks the repository provider again, so whether presenters share one
    // repository depends on that provider.
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static CreateQATopicPresenter_Factory create(
      Provider<CreateQATopicContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new CreateQATopicPresenter_Factory(
        viewProvider, applicationProvider, baseDynamicRepositoryProvider);
  }

  public static CreateQATopicPresenter newPresenter(CreateQATopicContract.View rootView) {
    return new CreateQATopicPresenter(rootView);
  }
}
