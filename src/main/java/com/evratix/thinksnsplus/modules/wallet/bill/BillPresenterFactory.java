/*
 * Builds a ready-to-use BillPresenter. get() constructs it with the bill view and then sets its
 * base-type fields and its own two fields through static setters. The setters for BillPresenter's
 * own fields are the ones in BillPresenterMembersInjector, so this factory and that injector
 * always write the same fields in the same order. Each get() call returns a new presenter and
 * calls each provider once.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillPresenterFactory implements Factory<BillPresenter> {
    /**
     * Only the view reaches the constructor; the other four providers are used by the field
     * setters afterwards.
     */
    private final Provider<BillContract.View> viewProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private final Provider<ContactProvider> rechargeSuccessBeanGreenDaoProvider;

    private final Provider<BillRepository> billRepositoryProvider;

    public BillPresenterFactory(
            Provider<BillContract.View> viewProvider,
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<ContactProvider> rechargeSuccessBeanGreenDaoProvider,
            Provider<BillRepository> billRepositoryProvider) {
        this.viewProvider = viewProvider;
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.rechargeSuccessBeanGreenDaoProvider = rechargeSuccessBeanGreenDaoProvider;
        this.billRepositoryProvider = billRepositoryProvider;
    }

    @Override
    public BillPresenter get() {
        // The constructor runs first, and the setter calls below need the instance it returns.
        // Base-type fields are set before the fields declared on BillPresenter.
        BillPresenter instance = newBillPresenter(viewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        // These static setters write mRechargeSuccessBeanGreenDao and mBillRepository directly, so
        // renaming either field means changing the setter in BillPresenterMembersInjector that
        // this call reuses.
        BillPresenterMembersInjector.rechargeSuccessBeanGreenDao(instance, rechargeSuccessBeanGreenDaoProvider.get());
        BillPresenterMembersInjector.billRepository(instance, billRepositoryProvider.get());
        return instance;
    }

    /**
     * Only stores the five providers; no provider is asked for a value until get() runs.
     */
    public static BillPresenterFactory create(
            Provider<BillContract.View> viewProvider,
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<ContactProvider> rechargeSuccessBeanGreenDaoProvider,
            Provider<BillRepository> billRepositoryProvider) {
        return new BillPresenterFactory(viewProvider, applicationProvider,
                baseDynamicRepositoryProvider, rechargeSuccessBeanGreenDaoProvider, billRepositoryProvider);
    }

    /**
     * Builds the presenter from its view alone and leaves the ContactProvider, repository and base
     * fields unset, so the caller must inject them before requesting any data.
     */
    public static BillPresenter newBillPresenter(BillContract.View rootView) {
        return new BillPresenter(rootView);
    }
}
