/*
 * Performs the member-injection half of presenter setup on an existing
 * FindSomeOneNearbyListPresenter. It sets the base context, calls the base injectPresenter step
 * and sets the dynamic repository, in the same order as
 * FindSomeOneNearbyListPresenter_Factory.get. It does not touch the view, user repository or user
 * table supplied to the constructor.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list.nearby;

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
public final class FindSomeOneNearbyListPresenter_MembersInjector implements MembersInjector<FindSomeOneNearbyListPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public FindSomeOneNearbyListPresenter_MembersInjector(Provider<Application> contextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  public static MembersInjector<FindSomeOneNearbyListPresenter> create(Provider<Application> contextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new FindSomeOneNearbyListPresenter_MembersInjector(contextProvider, baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(FindSomeOneNearbyListPresenter instance) {
    // Calls each provider again on every injection, so injecting the same presenter twice passes
    // it whatever the providers return at that time.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
  }
}
