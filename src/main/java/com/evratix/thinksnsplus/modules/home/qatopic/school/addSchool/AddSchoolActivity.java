/*
 * Launches and hosts the add-school screen. start packs an optional topic bean into the launch
 * extras, and getFragment hands those same extras to the fragment. componentInject builds the
 * Dagger component, which wires the presenter to the container fragment as its view.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addSchool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

public class AddSchoolActivity extends TSActivity<AddSchoolPresenter, AddSchoolFragment>  {

    public static void start(Context context, QATopicListBean qaTopicListBean) {
        Intent intent = new Intent(context, AddSchoolActivity.class);
        Bundle bundle = new Bundle();
        // A null bean is simply left out, so the intent still carries an empty bundle and the
        // fragment's topic stays null.
        if (qaTopicListBean != null) {
            bundle.putParcelable("bundle_qa_topic_data", qaTopicListBean);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected AddSchoolFragment getFragment() {
        return AddSchoolFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerAddSchoolComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new AddSchoolPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
