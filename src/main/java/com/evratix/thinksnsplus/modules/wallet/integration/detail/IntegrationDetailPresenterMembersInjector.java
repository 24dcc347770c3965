/*
 * Fills the members of an already-constructed IntegrationDetailPresenter. injectMembers applies
 * the base presenter steps, then sets the dynamic repository and the bill repository from
 * Providers. The static billRepository method lets callers set only the bill repository on an
 * instance they have built themselves.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class IntegrationDetailPresenterMembersInjector implements MembersInjector<IntegrationDetailPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> dynamicRepository;

  private final Provider<BillRepository> billRepositoryProvider;

  public IntegrationDetailPresenterMembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<BillRepository> mBillRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.dynamicRepository = mBaseDynamicRepositoryProvider;
    this.billRepositoryProvider = mBillRepositoryProvider;
  }

  public static MembersInjector<IntegrationDetailPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<BillRepository> mBillRepositoryProvider) {
    return new IntegrationDetailPresenterMembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBillRepositoryProvider);
  }

  /**
   * Runs the same four steps as IntegrationDetailPresenterFactory.get, minus construction. Call it
   * on a presenter that already exists, and it overwrites whatever those fields held.
   */
  @Override
  public void injectMembers(IntegrationDetailPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepository.get());
    // This is the same assignment the static billRepository method makes, written inline.
    instance.mBillRepository = billRepositoryProvider.get();
  }

  /**
   * The name says billRepository, but it sets the mBillRepository field, as the signature
   * annotation records. No null check is made.
   */
  @InjectedFieldSignature(
      "com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailPresenter.mBillRepository"
  )
  public static void billRepository(IntegrationDetailPresenter instance, BillRepository mBillRepository) {
    instance.mBillRepository = mBillRepository;
  }
}
