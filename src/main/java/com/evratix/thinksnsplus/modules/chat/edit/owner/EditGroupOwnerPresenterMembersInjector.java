/*
 * Fills the edit presenter's injected fields after it is built, taking the context, base dynamic
 * repository and screen repository from providers on each call. The order is context, base
 * presenter hook, base dynamic repository, then mRepository. The static injectRepository writes
 * the field directly, and the factory and the generated component use it too, so a change to that
 * field's name or type affects all three.
 */
package com.evratix.thinksnsplus.modules.chat.edit.owner;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.EditGroupOwnerRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EditGroupOwnerPresenterMembersInjector implements MembersInjector<EditGroupOwnerPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  private final Provider<EditGroupOwnerRepository> repositoryProvider2;

  public EditGroupOwnerPresenterMembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<EditGroupOwnerRepository> repositoryProvider2) {
    this.mContextProvider = mContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.repositoryProvider2 = repositoryProvider2;
  }

  @Override
  public void injectMembers(EditGroupOwnerPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    // Goes through the static setter, so the field write stays in one place.
    injectRepository(instance, repositoryProvider2.get());
  }

  public static MembersInjector<EditGroupOwnerPresenter> create(
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> repositoryProvider,
      Provider<EditGroupOwnerRepository> repositoryProvider2) {
    return new EditGroupOwnerPresenterMembersInjector(mContextProvider, repositoryProvider, repositoryProvider2);
  }

  /**
   * The annotation records the exact field this setter targets.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.chat.edit.owner.EditGroupOwnerPresenter.mRepository")
  public static void injectRepository(EditGroupOwnerPresenter instance,
      EditGroupOwnerRepository mRepository) {
    // Writes the presenter's field directly, so the field must stay non-private and visible within
    // this package.
    instance.mRepository = mRepository;
  }
}
