/*
 * Hosts the screen that creates or edits a Q&A topic. start packs the optional topic bean, the
 * type and a preset title into the intent extras, and getFragment hands them unchanged to the
 * fragment as its arguments. componentInject then builds the Dagger component, using the container
 * fragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

public class CreateQATopicActivity extends TSActivity<CreateQATopicPresenter, CreateQATopicFragment> {

    /**
     * TYPE_KEY and TITLE_KEY are extra names. DEFAULT_TYPE_KEY and SEA_TYPE_KEY are values of the
     * type extra that the fragment and presenter compare against.
     */
    public static final String TITLE_KEY = "qa_topic_title";
    public static final String DEFAULT_TYPE_KEY = "qa_topic_type_defaullt";
    public static final String TYPE_KEY = "qa_topic_type";
    public static final String SEA_TYPE_KEY = "qa_topic_type_sea";

    public static void start(Context context, String type, QATopicListBean bean, String title) {
        Intent intent = new Intent(context, CreateQATopicActivity.class);
        Bundle bundle = new Bundle();
        if (bean != null) {
            bundle.putParcelable("bundle_qa_topic_data", bean);
        }
        bundle.putString(TYPE_KEY, type);
        bundle.putString(TITLE_KEY, title);
        intent.putExtras(bundle);
        // Only editing an existing topic from an Activity asks for a result, with request code
        // 1998, so the caller can receive the updated bean the fragment returns on success.
        // Creation just starts the screen.
        if (context instanceof Activity && bean != null) {
            ((Activity) context).startActivityForResult(intent, 1998);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected CreateQATopicFragment getFragment() {
        return CreateQATopicFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerCreateQATopicComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new CreateQATopicModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
