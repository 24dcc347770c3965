/*
 * Creates WithdrawalsDetailPresenter instances for Dagger: the constructor stores five providers,
 * and get() resolves them, building the presenter from the view and then writing the context, base
 * dynamic repository, WithdrawalsListBeanDao and BillRepository into its fields. The DAO and
 * repository are the fields the presenter's cache and network requests read, and the presenter's
 * own constructor does not set them, so a presenter must pass through get() or an equivalent
 * injector before those requests run.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.db.local.dao.WithdrawalsListBeanDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WithdrawalsDetailPresenterFactory implements Factory<WithdrawalsDetailPresenter> {

    private final Provider<WithdrawalsDetailConstract.View> viewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<WithdrawalsListBeanDao> withdrawalsListBeanDaoProvider;
    private final Provider<BillRepository> billRepositoryProvider;

    public WithdrawalsDetailPresenterFactory(
            Provider<WithdrawalsDetailConstract.View> rootViewProvider,
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<WithdrawalsListBeanDao> mWithdrawalsListBeanGreenDaoProvider,
            Provider<BillRepository> mBillRepositoryProvider) {

        this.viewProvider = rootViewProvider;
        this.applicationProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.withdrawalsListBeanDaoProvider = mWithdrawalsListBeanGreenDaoProvider;
        this.billRepositoryProvider = mBillRepositoryProvider;
    }

    @Override
    public WithdrawalsDetailPresenter get() {
        // Construction comes first because the injection helpers need an instance to write into,
        // so the constructor runs before the DAO and repositories are assigned.
        WithdrawalsDetailPresenter instance = newWithdrawalsDetailPresenter(viewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        // These two writes supply the DAO used by requestCacheData and insertOrUpdateData and the
        // repository used by requestNetData.
        WithdrawalsDetailPresenter_MembersInjector.injectWithdrawalsListBeanDao(instance, withdrawalsListBeanDaoProvider.get());
        WithdrawalsDetailPresenter_MembersInjector.injectBillRepository(instance, billRepositoryProvider.get());
        return instance;
    }

    public static WithdrawalsDetailPresenterFactory create(
            Provider<WithdrawalsDetailConstract.View> rootViewProvider,
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<WithdrawalsListBeanDao> mWithdrawalsListBeanGreenDaoProvider,
            Provider<BillRepository> mBillRepositoryProvider) {
        return new WithdrawalsDetailPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mWithdrawalsListBeanGreenDaoProvider, mBillRepositoryProvider);
    }

    /**
     * Only calls the constructor, leaving every injected field unset.
     */
    public static WithdrawalsDetailPresenter newWithdrawalsDetailPresenter(WithdrawalsDetailConstract.View rootView) {
        return new WithdrawalsDetailPresenter(rootView);
    }
}
