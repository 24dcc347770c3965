/*
 * Fills the injected members of an already constructed FollowManaulPresenter, in the same order
 * that FollowManaulPresenter_Factory uses: the application context, the base presenter hook, the
 * dynamic repository and then the friends repository. Each injectMembers call pulls a new value
 * from every provider, so any scoping depends on the providers passed to create.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.manual;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FollowManaulPresenter_MembersInjector implements MembersInjector<FollowManaulPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BaseFriendsRepository> baseFriendsRepositoryProvider;

  public FollowManaulPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.baseFriendsRepositoryProvider = mBaseFriendsRepositoryProvider;
  }

  @Override
  public void injectMembers(FollowManaulPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // This step takes no provided value; only the instance is passed.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMBaseFriendsRepository(instance, baseFriendsRepositoryProvider.get());
  }

  public static MembersInjector<FollowManaulPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    return new FollowManaulPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBaseFriendsRepositoryProvider);
  }

  /**
   * Writes the field directly, which is why mBaseFriendsRepository in FollowManaulPresenter cannot
   * be private. The annotation records which field is targeted.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.mine.friends.manual.FollowManaulPresenter.mBaseFriendsRepository")
  public static void injectMBaseFriendsRepository(FollowManaulPresenter instance,
      BaseFriendsRepository mBaseFriendsRepository) {
    instance.mBaseFriendsRepository = mBaseFriendsRepository;
  }
}
