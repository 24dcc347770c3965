/*
 * Opens the class list screen. start packs the topic, an optional year, an optional college and a
 * request code into extras, and the hosted fragment is built from those same extras, so these keys
 * must match the ones ClassListFragment reads in onCreate.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.classlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.school.CollegeBean;
import com.evratix.thinksnsplus.data.beans.school.YearBean;
import com.evratix.thinksnsplus.modules.home.qatopic.school.addSchool.AddSchoolPresenter;

public class ClassListActivity extends TSActivity<AddSchoolPresenter, ClassListFragment> {
    public static void start(Activity activity, QATopicListBean topicListBean, YearBean yearBean, CollegeBean collegeBean, int requestCode) {
        Intent intent = new Intent(activity, ClassListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(ClassListFragment.KEY_TOPIC_DATA, topicListBean);
        bundle.putParcelable(ClassListFragment.KEY_YEAR_DATA, yearBean);
        bundle.putParcelable(ClassListFragment.KEY_COLLEGE_DATA, collegeBean);
        bundle.putInt(ClassListFragment.KEY_REQUEST_CODE, requestCode);
        intent.putExtras(bundle);
        // A request code of 0 means no result is wanted: start(a, topic, null, null, 0) uses
        // startActivity, while start(a, topic, null, null, 5) uses startActivityForResult(intent,
        // 5).
        if (requestCode == 0) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Left empty because ClassListFragment builds its own injection component in its onCreate.
     */
    @Override
    protected void componentInject() {

    }

    @Override
    protected ClassListFragment getFragment() {
        // The whole extras bundle becomes the fragment's arguments, so every key written by start
        // reaches the fragment.
        return ClassListFragment.newInstance(getIntent().getExtras());
    }
}
