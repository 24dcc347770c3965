/*
 * Fills the injectable fields of a BillPresenter that already exists, without constructing it.
 * injectMembers reads each of its four providers once and applies the base-type setters, then the
 * two static setters declared here, which BillPresenterFactory.get also calls. Because those
 * setters assign the fields directly, mRechargeSuccessBeanGreenDao and mBillRepository must stay
 * visible within this package.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BillPresenterMembersInjector implements MembersInjector<BillPresenter> {
    private final Provider<Application> applicationProvider;

    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private final Provider<ContactProvider> rechargeSuccessBeanGreenDaoProvider;

    private final Provider<BillRepository> billRepositoryProvider;

    public BillPresenterMembersInjector(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<ContactProvider> rechargeSuccessBeanGreenDaoProvider,
            Provider<BillRepository> billRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.rechargeSuccessBeanGreenDaoProvider = rechargeSuccessBeanGreenDaoProvider;
        this.billRepositoryProvider = billRepositoryProvider;
    }

    @Override
    public void injectMembers(BillPresenter instance) {
        // The order is: context, the injectPresenter step (which takes no provided value), the
        // dynamic repository, then BillPresenter's own fields, the same as in
        // BillPresenterFactory.get.
        BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        rechargeSuccessBeanGreenDao(instance, rechargeSuccessBeanGreenDaoProvider.get());
        billRepository(instance, billRepositoryProvider.get());
    }

    /**
     * Returns the injector through the MembersInjector interface. Each injectMembers call asks
     * every provider again instead of keeping values from earlier calls.
     */
    public static MembersInjector<BillPresenter> create(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<ContactProvider> rechargeSuccessBeanGreenDaoProvider,
            Provider<BillRepository> billRepositoryProvider) {
        return new BillPresenterMembersInjector(applicationProvider, baseDynamicRepositoryProvider,
                rechargeSuccessBeanGreenDaoProvider, billRepositoryProvider);
    }

    /**
     * The string names the field this setter writes and must still match it after a rename. The
     * ContactProvider set here is the object that insertOrUpdateData later saves records through.
     */
    @dagger.internal.InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.bill.BillPresenter.mRechargeSuccessBeanGreenDao")
    public static void rechargeSuccessBeanGreenDao(BillPresenter instance,
                                                            ContactProvider mRechargeSuccessBeanGreenDao) {
        instance.mRechargeSuccessBeanGreenDao = mRechargeSuccessBeanGreenDao;
    }

    /**
     * Stores the repository as given, with no null check; requestNetData calls getBillList on this
     * field.
     */
    @dagger.internal.InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.bill.BillPresenter.mBillRepository")
    public static void billRepository(BillPresenter instance,
                                                            BillRepository mBillRepository) {
        instance.mBillRepository = mBillRepository;
    }
}
