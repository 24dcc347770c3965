/*
 * Sets GroupManagerPresenter's injected members on an existing instance in this order: application
 * context, a call to BasePresenter_MembersInjector.injectPresenter, the base dynamic repository,
 * then the group manager repository. The providers are read on every injectMembers call, so a
 * repeated call overwrites each field with whatever the providers return at that time. The
 * component and GroupManagerPresenterFactory both call the static injectGroupManagerRepository as
 * well.
 */
package com.evratix.thinksnsplus.modules.chat.edit.manager;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.GroupManagerRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GroupManagerPresenterMembersInjector implements MembersInjector<GroupManagerPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<GroupManagerRepository> groupManagerRepositoryProvider;

  public GroupManagerPresenterMembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<GroupManagerRepository> mGroupManagerRepositoryProvider) {
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.groupManagerRepositoryProvider = mGroupManagerRepositoryProvider;
  }

  @Override
  public void injectMembers(GroupManagerPresenter instance) {
    // This is the same order as the component's injectPresenter and
    // GroupManagerPresenterFactory.get.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectGroupManagerRepository(instance, groupManagerRepositoryProvider.get());
  }

  public static MembersInjector<GroupManagerPresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<GroupManagerRepository> mGroupManagerRepositoryProvider) {
    return new GroupManagerPresenterMembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mGroupManagerRepositoryProvider);
  }

  @InjectedFieldSignature(
      "com.evratix.thinksnsplus.modules.chat.edit.manager.GroupManagerPresenter.mGroupManagerRepository"
  )
  public static void injectGroupManagerRepository(GroupManagerPresenter instance,
      GroupManagerRepository mGroupManagerRepository) {
    // This is a plain field write with no null check, so a null repository is stored as is; the
    // field has to stay visible to this package for the assignment to compile.
    instance.mGroupManagerRepository = mGroupManagerRepository;
  }
}
