/*
 * Produces a fully injected IntegrationWithdrawalsPresenter from four providers: the view, the
 * Application, the dynamic repository and the bill repository. get constructs the presenter around
 * the view and then fills its members in the same order the component uses. The static
 * providePresenter only constructs the presenter, and the component calls it directly.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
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
public final class PresenterFactory implements Factory<IntegrationWithdrawalsPresenter> {
    /**
     * Providers are stored, not their values, so each get call asks every provider again and can
     * receive new objects.
     */
    private final Provider<IntegrationWithdrawalsContract.View> rootViewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;
    private final Provider<BillRepository> billRepositoryProvider;

    public PresenterFactory(Provider<IntegrationWithdrawalsContract.View> rootViewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<BillRepository> mBillRepositoryProvider) {
        this.rootViewProvider = rootViewProvider;
        this.applicationProvider = mContextProvider;
        this.dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.billRepositoryProvider = mBillRepositoryProvider;
    }


    /**
     * Constructs first, because the view is a constructor argument. The other members are set
     * afterwards through the same injectors the component uses, so the two paths produce
     * presenters wired the same way.
     */
    @Override
    public IntegrationWithdrawalsPresenter get() {
        IntegrationWithdrawalsPresenter instance = providePresenter(rootViewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
        PresenterMembersInjector.injectBillRepository(instance, billRepositoryProvider.get());
        return instance;
    }

    /**
     * Static creation helper; it simply passes all four providers to the constructor.
     */
    public static PresenterFactory create(Provider<IntegrationWithdrawalsContract.View> rootViewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<BillRepository> mBillRepositoryProvider) {

        return new PresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mBillRepositoryProvider);
    }

    /**
     * Only constructs the presenter; none of the member fields are set here, so callers must
     * inject them afterwards.
     */
    public static IntegrationWithdrawalsPresenter providePresenter(IntegrationWithdrawalsContract.View rootView) {
        return new IntegrationWithdrawalsPresenter(rootView);
    }
}
