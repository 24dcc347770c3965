/*
 * Hosts the form for adding education details to a topic. start puts the topic into the intent
 * extras, and getFragment passes those extras to the fragment as its arguments. componentInject
 * attaches a presenter to that same fragment instance. Results from the picker screens are
 * forwarded to the fragment, which stores the chosen college or class.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addedu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

public class AddEduInfoActivity extends TSActivity<AddEduInfoPresenter, AddEduInfoFragment> {

    /**
     * A null topic still attaches an empty extras bundle, so the fragment receives arguments but
     * no topic.
     */
    public static void start(Context context, QATopicListBean qaTopicListBean) {
        Intent starter = new Intent(context, AddEduInfoActivity.class);
        Bundle bundle = new Bundle();
        if(qaTopicListBean != null) {
            bundle.putParcelable("bundle_qa_topic_data", qaTopicListBean);
        }
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected AddEduInfoFragment getFragment() {
        return AddEduInfoFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerAddEduInfoComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new AddEduInfoPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the fragment's request-code check handle picker results that reach the
        // activity.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }
}
