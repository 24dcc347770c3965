/*
 * Opens the markdown editor screen and wires its presenter by hand. The fragment from getFragment
 * becomes the presenter's view, and MarkdownPresenterFactory then fills the presenter's members
 * from the app component.
 */
package com.evratix.thinksnsplus.modules.markdown_editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

/**
 * Hosts the markdown editor (MarkdownFragment); its presenter is filled by MarkdownPresenterFactory.
 */
public class MarkdownActivity extends TSActivity<MarkdownPresenter<MarkdownFragment>, MarkdownFragment> {

    public static void start(Context context) {
        Intent intent = new Intent(context, MarkdownActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected MarkdownFragment getFragment() {
        return MarkdownFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        AppComponent app = AppApplication.AppComponentHolder.getAppComponent();
        mPresenter = new MarkdownPresenter<>(mContanierFragment);
        // Each method reference or lambda is a provider that is called when injection needs it;
        // the last one builds a new UpLoadRepository over the app's service manager.
        MarkdownPresenterFactory.<MarkdownFragment>create(app::Application,
                DynamicRepositoryFactory.create(app::serviceManager, app::Application),
                () -> new UpLoadRepository(app.serviceManager())).injectMembers(mPresenter);
    }
}
