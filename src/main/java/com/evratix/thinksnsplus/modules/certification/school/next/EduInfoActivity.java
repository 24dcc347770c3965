/*
 * Hosts EduInfoFragment for editing school details. start packs an optional QATopicListBean into
 * the launch intent, and getFragment hands those same extras to the fragment. componentInject
 * makes that fragment the presenter's view. Activity results are forwarded to the fragment so it
 * can handle its request codes.
 */
package com.evratix.thinksnsplus.modules.certification.school.next;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * @Describe 编辑学信息
 */

public class EduInfoActivity extends TSActivity<EduInfoPresenter, EduInfoFragment> {
    public static void start(Context context, QATopicListBean qaTopic) {
        Intent intent = new Intent(context, EduInfoActivity.class);
        Bundle bundle = new Bundle();
        if (qaTopic != null) {
            // The fragment reads this same key in onCreate; when the topic is null the key is
            // absent and the fragment's topic stays null.
            bundle.putParcelable("bundle_qa_topic_data", qaTopic);
        }
        intent.putExtras(bundle);
       context.startActivity(intent);
    }


    @Override
    protected EduInfoFragment getFragment() {
        return EduInfoFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The fragment held in mContanierFragment becomes the presenter's view through
        // EduInfoPresenterModule.
        DaggerEduInfoComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new EduInfoPresenterModule(mContanierFragment))
                .build().inject(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on so the fragment can match CHOOSE_COLLEGE_REQUEST_CODE and
        // CHOOSE_CLASS_REQUEST_CODE against results this activity receives.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }
}
