/*
 * Dagger factory that builds a fully injected ReportPresenter. It constructs the presenter with
 * the view, then fills the injected fields from the other providers. In get the order is fixed:
 * context, then the presenter hook, then the base dynamic repository, then the report repository.
 * Every get call queries each provider again and returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.report;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ReportRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
    /**
     * Only the view goes to the constructor; the other three values are written as fields after
     * construction.
     */
    private final Provider<ReportContract.View> rootViewProvider;
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<ReportRepository> reportRepositoryProvider;

    public ReportPresenter_Factory(Provider<ReportContract.View> rootViewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<ReportRepository> mReportRepositoryProvider) {  
        this.rootViewProvider = rootViewProvider;
        this.contextProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.reportRepositoryProvider = mReportRepositoryProvider;
    }

    public static ReportPresenter_Factory create(Provider<ReportContract.View> rootViewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<ReportRepository> mReportRepositoryProvider) {  
        return new ReportPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mReportRepositoryProvider);
    }

    /**
     * Constructs only; none of the returned presenter's injected fields are set, so callers must
     * inject them before use.
     */
    public static ReportPresenter newInstance(ReportContract.View rootView) {  
        return new ReportPresenter(rootView);
    }

    @Override
    public ReportPresenter get() {  
        // Fields are written right after construction, so the presenter constructor cannot rely on
        // mContext or either repository.
        ReportPresenter instance = newInstance(rootViewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        // Takes no value and runs after the context has been set on the instance.
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        ReportPresenter_MembersInjector.injectMReportRepository(instance, reportRepositoryProvider.get());
        return instance;
    }
}
