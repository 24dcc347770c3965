package com.evratix.thinksnsplus.modules.circle.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 圈子详情
 * <p>
 * Hosts {@link CircleDetailFragment}, which reads the circle's id from
 * {@link CircleDetailFragment#topicToKey}, the circle it was opened from (if any) from
 * {@link CircleDetailFragment#topicFromKey} and create mode from
 * {@link CircleDetailFragment#topicIsCreateKey}.
 */
public class CircleDetailActivity extends TSActivity<CircleDetailPresenter, CircleDetailFragment> {

    /**
     * The request code of the circle edit screen started from the detail.
     */
    public static final int REQUEST_EDIT_CIRCLE = 1994;

    /**
     * Opens the circle with this id.
     */
    public static void start(Context context, Long circleId) {
        start(context, circleId, null, false);
    }

    /**
     * Opens a circle from another one (a feed's circle label): tapping the label of the circle it
     * came from then closes this screen instead of opening another.
     *
     * @param fromCircleId the circle shown before, or null
     * @param isCreate     true right after the circle was made: the share tip is shown once
     */
    public static void start(Context context, Long circleId, Long fromCircleId, boolean isCreate) {
        if (context == null || circleId == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong(CircleDetailFragment.topicToKey, circleId);
        if (fromCircleId != null) {
            bundle.putLong(CircleDetailFragment.topicFromKey, fromCircleId);
        }
        bundle.putBoolean(CircleDetailFragment.topicIsCreateKey, isCreate);
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected CircleDetailFragment getFragment() {
        return CircleDetailFragment.newInstance(getIntent().getExtras());
    }

    /**
     * The fragment exists before this runs (made or restored in onCreate) and builds its views only
     * after onCreate, so the presenter is set on it before its first load.
     */
    @Override
    protected void componentInject() {
        DaggerCircleDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .circleDetailPresenterModule(new CircleDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit screen is started from this activity (request 1994), so its answer comes here;
        // the fragment updates the header with it. Requests the fragment started itself reach the
        // fragment directly.
        if (requestCode == REQUEST_EDIT_CIRCLE && mContanierFragment != null) {
            mContanierFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
