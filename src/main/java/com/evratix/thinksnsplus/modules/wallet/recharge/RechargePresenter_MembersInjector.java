/*
 * Sets the context, the base-presenter hook, the dynamic repository and the two RechargePresenter
 * fields on an object that already exists, each value taken from its provider at call time.
 * RechargePresenter_Factory reuses the two static setters right after construction instead of
 * calling injectMembers.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.db.local.dao.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injected fields of a RechargePresenter that already exists.
 */
@DaggerGenerated
@QualifierMetadata
public final class RechargePresenter_MembersInjector implements MembersInjector<RechargePresenter> {
    /**
     * One provider per injected value; the view has none here, since it only enters through the
     * constructor.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<BillRepository> billRepositoryProvider;

    public RechargePresenter_MembersInjector(Provider<Application> applicationProvider,
                                             Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                             Provider<ResourceProvider> resourceProviderProvider,
                                             Provider<BillRepository> billRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.billRepositoryProvider = billRepositoryProvider;
    }

    public static MembersInjector<RechargePresenter> create(Provider<Application> applicationProvider,
                                                            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                                            Provider<ResourceProvider> resourceProviderProvider,
                                                            Provider<BillRepository> billRepositoryProvider) {
        return new RechargePresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider,
                resourceProviderProvider, billRepositoryProvider);
    }

    @Override
    public void injectMembers(RechargePresenter instance) {
        // Base-class members come first, then this class's own fields; each provider is asked once
        // per call, so a second injectMembers may hand in new objects.
        BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        injectResourceProvider(instance, resourceProviderProvider.get());
        injectBillRepository(instance, billRepositoryProvider.get());
    }

    /**
     * The annotation names the target field in full; renaming mResourceProvider in
     * RechargePresenter needs the same change here.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.recharge.RechargePresenter.mResourceProvider")
    public static void injectResourceProvider(RechargePresenter instance, ResourceProvider resourceProvider) {
        // A direct field write, which works only while the field stays non-private and in this
        // package.
        instance.mResourceProvider = resourceProvider;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.recharge.RechargePresenter.mBillRepository")
    public static void injectBillRepository(RechargePresenter instance, BillRepository billRepository) {
        instance.mBillRepository = billRepository;
    }
}
