/*
 * Creates DynamicCommentTollPresenter instances from providers, following the same steps that
 * DaggerDynamicCommentTollComponent performs inline. It constructs the presenter around the view,
 * sets the context, runs the base-class hook and then fills both repository fields. Every get call
 * builds a new presenter and asks each provider afresh.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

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
public final class DynamicCommentTollPresenter_Factory implements Factory<DynamicCommentTollPresenter> {
  private final Provider<DynamicCommentTollContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  /**
   * Kept separate from repositoryProvider because the presenter has two repository fields, one in
   * its base class and one of its own, filled from separate get calls.
   */
  private final Provider<BaseDynamicRepository> secondRepositoryProvider;

  public DynamicCommentTollPresenter_Factory(
      Provider<DynamicCommentTollContract.View> rootViewProvider,
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> repositoryProvider,
      Provider<BaseDynamicRepository> secondRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.secondRepositoryProvider = secondRepositoryProvider;
  }

  @Override
  public DynamicCommentTollPresenter get() {
    DynamicCommentTollPresenter instance = newPresenter(rootViewProvider.get());
    // The context is set before the hook on the next line, matching the component's order.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    // Fills the presenter's own repository field, after the base-class one has been set.
    DynamicCommentTollPresenter_MembersInjector.injectRepository(instance, secondRepositoryProvider.get());
    return instance;
  }

  public static DynamicCommentTollPresenter_Factory create(
      Provider<DynamicCommentTollContract.View> rootViewProvider,
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> repositoryProvider,
      Provider<BaseDynamicRepository> secondRepositoryProvider) {
    return new DynamicCommentTollPresenter_Factory(rootViewProvider, mContextProvider, repositoryProvider, secondRepositoryProvider);
  }

  /**
   * Builds only the bare presenter and leaves its members unset, so callers must inject them as
   * get does.
   */
  public static DynamicCommentTollPresenter newPresenter(DynamicCommentTollContract.View rootView) {
    return new DynamicCommentTollPresenter(rootView);
  }
}
