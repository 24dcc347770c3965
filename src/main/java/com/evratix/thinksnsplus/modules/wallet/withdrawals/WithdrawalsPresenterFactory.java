/*
 * Builds a withdrawals presenter for Dagger: get() constructs it from the view provider's result,
 * then fills its context, base dynamic repository and bill repository fields through static
 * injector helpers. The constructor and create() only store the four providers, so nothing is
 * resolved until get() runs. The field writes follow the same order as
 * WithdrawalsPresenterMembersInjector.injectMembers and reuse its injectBillRepository, so both
 * paths leave a presenter in the same state.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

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
public final class WithdrawalsPresenterFactory implements Factory<WithDrawalsPresenter> {
    private final Provider<WithDrawalsConstract.View> viewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<BillRepository> billRepositoryProvider;

    public WithdrawalsPresenterFactory(
            Provider<WithDrawalsConstract.View> rootViewProvider,
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<BillRepository> mBillRepositoryProvider) {

        this.viewProvider = rootViewProvider;
        this.applicationProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.billRepositoryProvider = mBillRepositoryProvider;
    }

    @Override
    public WithDrawalsPresenter get() {
        // Fields are set only after the constructor returns, so constructor code in
        // WithDrawalsPresenter cannot rely on the context or repositories yet.
        WithDrawalsPresenter instance = newWithDrawalsPresenter(viewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        WithdrawalsPresenterMembersInjector.injectBillRepository(instance, billRepositoryProvider.get());
        return instance;
    }

    public static WithdrawalsPresenterFactory create(
            Provider<WithDrawalsConstract.View> rootViewProvider,
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<BillRepository> mBillRepositoryProvider) {
        return new WithdrawalsPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mBillRepositoryProvider);
    }

    /**
     * Static so a caller can build a presenter with only its view and handle field injection
     * itself.
     */
    public static WithDrawalsPresenter newWithDrawalsPresenter(WithDrawalsConstract.View rootView) {
        return new WithDrawalsPresenter(rootView);
    }
}
