/*
 * Creates edit presenters for Dagger from four providers: view, application context, base dynamic
 * repository and screen repository. get builds the presenter with its view, then fills the members
 * in the same order as the members injector, taking a fresh value from each provider on every
 * call. The static provideEditGroupOwnerPresenter is the construction step alone; the generated
 * component calls it directly and never creates this class.
 */
package com.evratix.thinksnsplus.modules.chat.edit.owner;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.EditGroupOwnerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditGroupOwnerPresenterFactory implements Factory<EditGroupOwnerPresenter> {
  private final Provider<EditGroupOwnerContract.View> viewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  /**
   * This second repository provider feeds the presenter's mRepository field; the first one feeds
   * the base dynamic repository.
   */
  private final Provider<EditGroupOwnerRepository> repositoryProvider2;

  public EditGroupOwnerPresenterFactory(Provider<EditGroupOwnerContract.View> viewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<EditGroupOwnerRepository> repositoryProvider2) {
    this.viewProvider = viewProvider;
    this.mContextProvider = mContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.repositoryProvider2 = repositoryProvider2;
  }

  @Override
  public EditGroupOwnerPresenter get() {
    // The constructor needs only the view; every other member is set afterward, so they are all
    // unset until get returns.
    EditGroupOwnerPresenter instance = provideEditGroupOwnerPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    EditGroupOwnerPresenterMembersInjector.injectRepository(instance, repositoryProvider2.get());
    return instance;
  }

  public static EditGroupOwnerPresenterFactory create(Provider<EditGroupOwnerContract.View> viewProvider,
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> repositoryProvider,
      Provider<EditGroupOwnerRepository> repositoryProvider2) {
    return new EditGroupOwnerPresenterFactory(viewProvider, mContextProvider, repositoryProvider, repositoryProvider2);
  }

  /**
   * Returns a new presenter on each call with no members filled in.
   */
  public static EditGroupOwnerPresenter provideEditGroupOwnerPresenter(EditGroupOwnerContract.View view) {
    return new EditGroupOwnerPresenter(view);
  }
}
