/*
 * Opens the report screen for one ReportResourceBean. The bean is put in a bundle under
 * ReportFragment's key. The activity hands the whole extras bundle to ReportFragment and injects
 * its presenter through ReportModule.
 */
package com.evratix.thinksnsplus.modules.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;

/**
 * Hosts the report screen for one ReportResourceBean (extra {@link ReportFragment#BUNDLE_REPORT_RESOURCE_DATA}).
 */
public class ReportActivity extends TSActivity<ReportPresenter, ReportFragment> {

    /**
     * Opens the report screen for this resource; a Context that is no Activity gets a new task.
     */
    public static void startReportActivity(Context context, ReportResourceBean reportResourceBean) {
        // A null context or bean starts nothing and gives the caller no error.
        if (context == null || reportResourceBean == null) {
            return;
        }
        Intent intent = new Intent(context, ReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(ReportFragment.BUNDLE_REPORT_RESOURCE_DATA, reportResourceBean);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as {@link #startReportActivity(Context, ReportResourceBean)}.
     */
    public static void startReport(Context context, ReportResourceBean reportResourceBean) {
        // Both entry points share the same null checks and flag logic.
        startReportActivity(context, reportResourceBean);
    }

    @Override
    protected ReportFragment getFragment() {
        // Extras may be null; ReportFragment.newInstance then uses an empty bundle, and the
        // fragment closes the screen for lack of a resource.
        return ReportFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        ReportComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new ReportModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
