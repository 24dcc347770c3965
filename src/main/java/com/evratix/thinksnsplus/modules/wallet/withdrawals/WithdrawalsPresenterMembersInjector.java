/*
 * Fills the injectable fields of a WithDrawalsPresenter that already exists, rather than creating
 * one. The three providers are stored at construction and read once each per injectMembers call,
 * in the order context, the injectPresenter step, base dynamic repository, then bill repository.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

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
public final class WithdrawalsPresenterMembersInjector implements MembersInjector<WithDrawalsPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<BillRepository> billRepositoryProvider;

    public WithdrawalsPresenterMembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<BillRepository> mBillRepositoryProvider) {

        this.applicationProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.billRepositoryProvider = mBillRepositoryProvider;
    }

    @Override
    public void injectMembers(WithDrawalsPresenter instance) {
        BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        injectBillRepository(instance, billRepositoryProvider.get());
    }

    /**
     * Returns the interface type, so callers depend only on MembersInjector and not on this class.
     */
    public static MembersInjector<WithDrawalsPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<BillRepository> mBillRepositoryProvider) {
        return new WithdrawalsPresenterMembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBillRepositoryProvider);
    }

    /**
     * Writes the field directly instead of through a setter, so billRepository in
     * WithDrawalsPresenter must stay visible to this package; WithdrawalsPresenterFactory also
     * calls this, so a change here affects both creation paths.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.withdrawals.WithDrawalsPresenter.mBillRepository")
    public static void injectBillRepository(WithDrawalsPresenter instance, BillRepository billRepository) {
        instance.billRepository = billRepository;
    }
}
