/*
 * Shows a placeholder image for a topic list that has no entries. newInstance stores the topic
 * type in the arguments, and initView reads it back to choose the image. setEmptyVisible shows or
 * hides that image once the view is bound.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

public class EmptyQATopicFragment extends TSFragment {

    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;

    /**
     * The type is stored under "qa_topic_type", the key initView reads, so create the fragment
     * through this method.
     */
    public static EmptyQATopicFragment newInstance(String qaTopicType) {
        EmptyQATopicFragment fragment = new EmptyQATopicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("qa_topic_type", qaTopicType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_empty_qatopic;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    /**
     * mIvEmpty is null before binding and after unbind, so calls made at those times do nothing.
     * INVISIBLE keeps the image's space in the layout.
     */
    public void setEmptyVisible(boolean visible) {
        if (mIvEmpty == null) {
            return;
        }
        mIvEmpty.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // getArguments() is null if the fragment was not built with newInstance, and this line
        // would then throw.
        String qaTopicType = getArguments().getString("qa_topic_type");
        // Only "qa_topic_type_sea" selects the community image. Any other value, including null,
        // gives the school image.
        mIvEmpty.setImageResource("qa_topic_type_sea".equals(qaTopicType) ? R.mipmap.default_empty_community : R.mipmap.default_empty_school);
    }

    @Override
    public void setPresenter(Object presenter) {

    }
}
