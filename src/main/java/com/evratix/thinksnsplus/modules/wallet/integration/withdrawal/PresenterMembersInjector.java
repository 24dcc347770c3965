/*
 * Fills the injected members of an existing IntegrationWithdrawalsPresenter from three providers:
 * the Application context, the dynamic repository and the bill repository. injectMembers sets the
 * context, runs the base presenter step, then sets the two repositories. This matches the order in
 * PresenterFactory.get and in the component. The static injectBillRepository writes the
 * presenter's field directly and is shared by the component, the factory and this class.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PresenterMembersInjector implements MembersInjector<IntegrationWithdrawalsPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;
    private final Provider<BillRepository> billRepositoryProvider;

    public PresenterMembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<BillRepository> mBillRepositoryProvider) {

        this.applicationProvider = mContextProvider;
        this.dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.billRepositoryProvider = mBillRepositoryProvider;
    }

    /**
     * Each call reads every provider again, so injecting two presenters can give them different
     * repository objects.
     */
    @Override
    public void injectMembers(IntegrationWithdrawalsPresenter instance) {
        BasePresenter_MembersInjector.injectMContext(instance, this.applicationProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, this.dynamicRepositoryProvider.get());
        injectBillRepository(instance, billRepositoryProvider.get());
    }

    public static MembersInjector<IntegrationWithdrawalsPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<BillRepository> mBillRepositoryProvider) {
        return new PresenterMembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBillRepositoryProvider);
    }


    /**
     * Writes the field directly, so the field must stay accessible from this package; the
     * annotation records which field is targeted.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsPresenter.mBillRepository")

    public static void injectBillRepository(IntegrationWithdrawalsPresenter instance, BillRepository mBillRepository) {
        instance.mBillRepository = mBillRepository;
    }
}
