/*
 * Builds GroupManagerPresenter from four providers: the view goes into the constructor, and the
 * application, the base dynamic repository and the group manager repository are set afterwards.
 * Each get call resolves every provider again and returns a new presenter, so calls share nothing
 * unless the providers themselves return shared instances. The component in this package uses only
 * the static newPresenter and does the member injection itself.
 */
package com.evratix.thinksnsplus.modules.chat.edit.manager;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.GroupManagerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GroupManagerPresenterFactory implements Factory<GroupManagerPresenter> {
  private final Provider<GroupManagerContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<GroupManagerRepository> groupManagerRepositoryProvider;

  public GroupManagerPresenterFactory(Provider<GroupManagerContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<GroupManagerRepository> mGroupManagerRepositoryProvider) {
    this.viewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.groupManagerRepositoryProvider = mGroupManagerRepositoryProvider;
  }

  @Override
  public GroupManagerPresenter get() {
    // The setters need an existing instance, so construction comes first; the order after that
    // matches GroupManagerPresenterMembersInjector.injectMembers, so either path leaves the
    // presenter in the same state.
    GroupManagerPresenter instance = newPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    GroupManagerPresenterMembersInjector.injectGroupManagerRepository(instance, groupManagerRepositoryProvider.get());
    return instance;
  }

  public static GroupManagerPresenterFactory create(Provider<GroupManagerContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<GroupManagerRepository> mGroupManagerRepositoryProvider) {
    return new GroupManagerPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mGroupManagerRepositoryProvider);
  }

  /**
   * Only the view is a constructor argument; the other three dependencies arrive only through the
   * member injectors that run after this.
   */
  public static GroupManagerPresenter newPresenter(GroupManagerContract.View rootView) {
    return new GroupManagerPresenter(rootView);
  }
}
