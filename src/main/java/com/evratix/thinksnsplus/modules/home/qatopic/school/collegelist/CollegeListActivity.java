/*
 * Opens the college list screen. It packs the topic, the year and the request code into one
 * Bundle, and the activity passes that Bundle unchanged to its CollegeListFragment as arguments.
 * The fragment does its own dependency injection, so the activity's injection hook is empty.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.collegelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.school.YearBean;
import com.evratix.thinksnsplus.modules.home.qatopic.school.addSchool.AddSchoolPresenter;

public class CollegeListActivity extends TSActivity<AddSchoolPresenter, CollegeListFragment> {

    public static void start(Activity activity, QATopicListBean qaTopic, YearBean mSelectedYearBean, int requestCode) {
        Intent intent = new Intent(activity, CollegeListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CollegeListFragment.TOPIC_DATA, qaTopic);
        bundle.putParcelable(CollegeListFragment.YEAR_DATA, mSelectedYearBean);
        bundle.putInt(CollegeListFragment.REQUEST_CODE, requestCode);

        intent.putExtras(bundle);
        // A request code of 0 means no result is expected, so a plain start is used; any other
        // value makes the caller wait for the fragment's setResult.
        if (requestCode == 0) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void componentInject() {
    }

    @Override
    protected CollegeListFragment getFragment() {
        return CollegeListFragment.newInstance(getIntent().getExtras());
    }

}
