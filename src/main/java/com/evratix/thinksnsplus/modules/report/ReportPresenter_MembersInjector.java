/*
 * Dagger members injector that fills the injected fields of a ReportPresenter that already exists,
 * drawing each value from its providers. injectMembers applies the same steps in the same order as
 * ReportPresenter_Factory.get, so a presenter built either way ends up with the same fields. The
 * static injectMReportRepository is the shared writer of the report repository field for both
 * paths.
 */
package com.evratix.thinksnsplus.modules.report;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ReportRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ReportPresenter_MembersInjector implements MembersInjector<ReportPresenter> {
    /**
     * There is no view provider here: the view is a constructor argument, and this injector works
     * on instances that are already constructed.
     */
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<ReportRepository> reportRepositoryProvider;

    public ReportPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<ReportRepository> mReportRepositoryProvider) {  
        this.contextProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.reportRepositoryProvider = mReportRepositoryProvider;
    }

    public static MembersInjector<ReportPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<ReportRepository> mReportRepositoryProvider) {  
        return new ReportPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mReportRepositoryProvider);
    }

    /**
     * mReportRepository is package-private, so this direct write compiles only from the
     * presenter's own package; the annotation records which field is targeted.
     */
    @InjectedFieldSignature(
        "com.evratix.thinksnsplus.modules.report.ReportPresenter.mReportRepository"
    )
    public static void injectMReportRepository(ReportPresenter instance, ReportRepository mReportRepository) {
        instance.mReportRepository = mReportRepository;
    }

    @Override
    public void injectMembers(ReportPresenter instance) {  
        // Order matches the factory: context, presenter hook, base dynamic repository, then report
        // repository. Each provider is queried once per call.
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        injectMReportRepository(instance, reportRepositoryProvider.get());
    }
}
