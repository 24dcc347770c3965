/*
 * Writes a SystemRepository into a PictureTollFragment's mSystemRepository field. An instance
 * pulls the value from a Provider on each injectMembers call. The static injectMSystemRepository
 * instead lets a caller pass a repository it has already built, as DaggerPictureTollComponent
 * does. Both assign the field directly, so the field cannot be private.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.picture_toll;

import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PictureTollFragment_MembersInjector implements MembersInjector<PictureTollFragment> {
  private final Provider<SystemRepository> systemRepositoryProvider;

  public PictureTollFragment_MembersInjector(
      Provider<SystemRepository> mSystemRepositoryProvider) {
    this.systemRepositoryProvider = mSystemRepositoryProvider;
  }

  public static MembersInjector<PictureTollFragment> create(
      Provider<SystemRepository> mSystemRepositoryProvider) {
    return new PictureTollFragment_MembersInjector(mSystemRepositoryProvider);
  }

  @Override
  public void injectMembers(PictureTollFragment instance) {
    // The provider is asked on every call, so whether repeated injections share one repository
    // depends on that provider.
    injectMSystemRepository(instance, systemRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.send.picture_toll.PictureTollFragment.mSystemRepository")
  public static void injectMSystemRepository(PictureTollFragment instance,
      SystemRepository mSystemRepository) {
    instance.mSystemRepository = mSystemRepository;
  }
}
