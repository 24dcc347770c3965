package com.evratix.thinksnsplus.modules.settings.aboutus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;

/**
 * Shows one web page (an advert link, a link in a text) in {@link CustomWEBFragment}. The page
 * title given by the caller goes into the toolbar; without one the page's own title is shown.
 */
public class CustomWEBActivity extends TSActivity<IBasePresenter, CustomWEBFragment> {

    /**
     * The address to open.
     */
    public static final String BUNDLE_WEB_URL = "bundle_web_url";

    /**
     * The toolbar title; may be absent.
     */
    public static final String BUNDLE_WEB_TITLE = "bundle_web_title";

    /**
     * Opens the page with the page's own title in the toolbar.
     */
    public static void startToWEBActivity(Context context, String url) {
        startToWEBActivity(context, url, null);
    }

    /**
     * Opens the page.
     *
     * @param url   the address; one without a scheme is opened over http
     * @param title the toolbar title; empty or null shows the page's own title
     */
    public static void startToWEBActivity(Context context, String url, String title) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CustomWEBActivity.class);
        intent.putExtra(BUNDLE_WEB_URL, url);
        intent.putExtra(BUNDLE_WEB_TITLE, title);
        // Started from a non-activity context (an adapter's application context) it needs a task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected CustomWEBFragment getFragment() {
        return CustomWEBFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // A plain page: no presenter.
    }
}
