/*
 * Lets the dependency graph obtain RechargePresenter objects. It holds one provider per
 * dependency; get() calls the constructor with the view, then sets the Application context, the
 * presenter hook, the dynamic repository and the two fields of RechargePresenter. Nothing is
 * cached, so whether injected objects are shared depends on the providers.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.db.local.dao.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a fresh RechargePresenter on every get(), then fills it in the order
 * RechargePresenter_MembersInjector uses.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
    /**
     * Providers are kept rather than values, so every get() asks each of them once.
     */
    private final Provider<RechargeContract.View> viewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<BillRepository> billRepositoryProvider;

    public RechargePresenter_Factory(Provider<RechargeContract.View> viewProvider, Provider<Application> applicationProvider,
                                     Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                     Provider<ResourceProvider> resourceProviderProvider,
                                     Provider<BillRepository> billRepositoryProvider) {
        this.viewProvider = viewProvider;
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.billRepositoryProvider = billRepositoryProvider;
    }

    @Override
    public RechargePresenter get() {
        // Only the view goes through the constructor; mResourceProvider and mBillRepository are
        // still null while RechargePresenter's constructor runs.
        RechargePresenter instance = newInstance(viewProvider.get());
        // The same five steps, in the same order, as
        // RechargePresenter_MembersInjector.injectMembers; changing one path without the other
        // makes them differ.
        BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
        // Takes no provider value; it works on the instance alone.
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        // These static setters write the package-private fields directly, so they can only run
        // after construction.
        RechargePresenter_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
        RechargePresenter_MembersInjector.injectBillRepository(instance, billRepositoryProvider.get());
        return instance;
    }

    public static RechargePresenter_Factory create(Provider<RechargeContract.View> viewProvider, Provider<Application> applicationProvider,
                                                   Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                                   Provider<ResourceProvider> resourceProviderProvider,
                                                   Provider<BillRepository> billRepositoryProvider) {
        return new RechargePresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider,
                resourceProviderProvider, billRepositoryProvider);
    }

    /**
     * Takes only the view; every other member arrives by field injection afterwards.
     */
    public static RechargePresenter newInstance(RechargeContract.View rootView) {
        return new RechargePresenter(rootView);
    }
}
