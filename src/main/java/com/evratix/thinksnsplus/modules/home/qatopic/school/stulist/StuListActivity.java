/*
 * Launches the student list screen for one class and hosts its list fragment. start puts the class
 * and year into intent extras under the fragment's key constants, and getFragment passes those
 * extras straight through as the fragment's arguments.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.stulist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.data.beans.school.ClassBean;
import com.evratix.thinksnsplus.data.beans.school.YearBean;
import com.evratix.thinksnsplus.modules.home.qatopic.school.addSchool.AddSchoolPresenter;

public class StuListActivity extends TSActivity<AddSchoolPresenter, StuListFragment> {

    public static void start(Context context, ClassBean classBean, YearBean yearBean) {
        Intent intent = new Intent(context, StuListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(StuListFragment.classDataKey, classBean);
        bundle.putParcelable(StuListFragment.yearDataKey, yearBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void componentInject() {

    }

    @Override
    protected StuListFragment getFragment() {
        // The extras must carry the class under classDataKey, because the fragment builds its
        // title and requests from that class.
        return StuListFragment.newInstance(getIntent().getExtras());
    }
}
