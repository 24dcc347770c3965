package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * @Describe 问答话题详情
 * <p>
 * Hosts {@link QATopicDetailContainerFragment}. A topic is opened either from a bean the caller
 * already has (shown at once, then refreshed) or from an id or a title alone (an advert link
 * "theme:12", a topic just created), which the container looks up locally and then on the server.
 */
public class QATopicDetailActivity extends TSActivity<QATopicDetailContanerContract.Presenter, QATopicDetailContainerFragment> {

    /**
     * The topic type: "qa_topic_type_defaullt" or "qa_topic_type_sea".
     */
    public static final String BUNDLE_QA_TOPIC_TYPE = "qa_topic_type";

    /**
     * The topic bean, when the caller has one.
     */
    public static final String BUNDLE_QA_TOPIC_DATA = "bundle_qa_topic_data";

    /**
     * The topic's id (digits) or its title, when the caller has no bean.
     */
    public static final String BUNDLE_QA_TOPIC_ID_OR_TITLE = "bundle_qa_topic_id_or_title";

    /**
     * Opens a topic the caller holds; a bean with only its id set is also accepted.
     */
    public static void start(Context context, String topicType, QATopicListBean qaTopicListBean) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_QA_TOPIC_TYPE, topicType);
        bundle.putParcelable(BUNDLE_QA_TOPIC_DATA, qaTopicListBean);
        start(context, bundle);
    }

    /**
     * Opens a topic by its id ("12") or by its title.
     */
    public static void start(Context context, String topicType, String topicIdOrTitle) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_QA_TOPIC_TYPE, topicType);
        bundle.putString(BUNDLE_QA_TOPIC_ID_OR_TITLE, topicIdOrTitle);
        start(context, bundle);
    }

    private static void start(Context context, Bundle bundle) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QATopicDetailActivity.class);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected QATopicDetailContainerFragment getFragment() {
        return QATopicDetailContainerFragment.newInstance(getIntent().getExtras());
    }

    /**
     * The component injects the container fragment (its presenter field), not this activity. The
     * fragment was created in onCreate before this runs and shows itself only after onCreate, so
     * its presenter is there before its views are set up.
     */
    @Override
    protected void componentInject() {
        DaggerQATopicDetailConaterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new QATopicDetailContainerModule(mContanierFragment))
                .build()
                .inject(mContanierFragment);
    }
}
