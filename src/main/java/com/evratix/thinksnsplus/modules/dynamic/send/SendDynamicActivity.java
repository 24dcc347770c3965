/*
 * Starts the send-dynamic screen with a SendDynamicDataBean packed into the intent extras. It then
 * builds its fragment from those same extras and injects a presenter through
 * DaggerSendDynamicComponent. The starter supplies an empty bean when none is given and, when a
 * circle is passed, turns the dynamic into a group dynamic.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;

/**
 * @Describe 发布动态：从圈子、商品订单、知识订单等处打开，带上已选的图片或视频草稿
 */
public class SendDynamicActivity extends TSActivity<SendDynamicPresenter, SendDynamicFragment> {

    /**
     * Opens the screen with what the dynamic starts with (its type, picked pictures or video, and
     * the goods / knowledge / topic it is about).
     */
    public static void startToSendDynamicActivity(Context context, SendDynamicDataBean sendDynamicDataBean) {
        startToSendDynamicActivity(context, sendDynamicDataBean, null);
    }

    /**
     * As above, the dynamic posted into the circle (null for none).
     */
    public static void startToSendDynamicActivity(Context context, SendDynamicDataBean sendDynamicDataBean, CircleListBean circle) {
        // A null context makes the call a silent no-op; nothing is started.
        if (context == null) {
            return;
        }
        // A null bean is replaced by a new empty one, so the fragment always finds a bean under
        // the key.
        SendDynamicDataBean data = sendDynamicDataBean == null ? new SendDynamicDataBean() : sendDynamicDataBean;
        if (circle != null) {
            data.setCircleListBean(circle);
            // A given circle overwrites whatever circle and belong type the bean already had.
            data.setDynamicBelong(SendDynamicDataBean.GROUP_DYNAMIC);
        }
        Intent intent = new Intent(context, SendDynamicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(SendDynamicFragment.BUNDLE_SEND_DYNAMIC_DATA, data);
        intent.putExtras(bundle);
        // Android refuses to start an activity from a non-Activity context, such as the
        // application, unless FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected SendDynamicFragment getFragment() {
        // The extras are passed on unchanged, so the fragment reads the bean under
        // BUNDLE_SEND_DYNAMIC_DATA.
        return SendDynamicFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The module wraps mContanierFragment as the presenter's view, so the fragment must
        // already exist when this runs.
        DaggerSendDynamicComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .sendDynamicPresenterModule(new SendDynamicPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
