/*
 * Holds four providers. For each presenter passed to injectMembers, it asks each provider once and
 * sets the context, runs BasePresenter_MembersInjector.injectPresenter, then sets the dynamic
 * repository, the withdrawal DAO and the bill repository in that order. create is a static
 * shortcut for the constructor. The two static inject methods write the presenter's fields
 * directly and work without an injector instance. The providers are only stored until
 * injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.db.local.dao.WithdrawalsListBeanDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injected fields of a WithdrawalsDetailPresenter, in the order
 * WithdrawalsDetailPresenterFactory.get() uses.
 */
@DaggerGenerated
@QualifierMetadata
public final class WithdrawalsDetailPresenter_MembersInjector implements MembersInjector<WithdrawalsDetailPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<WithdrawalsListBeanDao> withdrawalsListBeanDaoProvider;
    private final Provider<BillRepository> billRepositoryProvider;

    public WithdrawalsDetailPresenter_MembersInjector(Provider<Application> applicationProvider,
                                                      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                                      Provider<WithdrawalsListBeanDao> withdrawalsListBeanDaoProvider,
                                                      Provider<BillRepository> billRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.withdrawalsListBeanDaoProvider = withdrawalsListBeanDaoProvider;
        this.billRepositoryProvider = billRepositoryProvider;
    }

    public static MembersInjector<WithdrawalsDetailPresenter> create(Provider<Application> applicationProvider,
                                                                     Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                                                     Provider<WithdrawalsListBeanDao> withdrawalsListBeanDaoProvider,
                                                                     Provider<BillRepository> billRepositoryProvider) {
        return new WithdrawalsDetailPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider,
                withdrawalsListBeanDaoProvider, billRepositoryProvider);
    }

    @Override
    public void injectMembers(WithdrawalsDetailPresenter instance) {
        // get() is called on every injection, so a provider that builds new objects gives each
        // presenter its own.
        BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        injectWithdrawalsListBeanDao(instance, withdrawalsListBeanDaoProvider.get());
        injectBillRepository(instance, billRepositoryProvider.get());
    }

    /**
     * The annotation names the field this method writes, tying it to
     * WithdrawalsDetailPresenter.withdrawalsListBeanDao.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail.WithdrawalsDetailPresenter.withdrawalsListBeanDao")
    public static void injectWithdrawalsListBeanDao(WithdrawalsDetailPresenter instance, WithdrawalsListBeanDao dao) {
        // This is a direct field write, so the field must stay non-private and visible from this
        // package for this line to compile.
        instance.withdrawalsListBeanDao = dao;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail.WithdrawalsDetailPresenter.billRepository")
    public static void injectBillRepository(WithdrawalsDetailPresenter instance, BillRepository billRepository) {
        // Same direct write as the DAO; the billRepository field must stay reachable from this
        // package.
        instance.billRepository = billRepository;
    }
}
