package com.evratix.thinksnsplus.modules.personal_center.container;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment;

/**
 * @Describe 个人中心的知识
 * <p>
 * The knowledge one user published, opened from the user's page: a
 * {@link KownledgeListFragment} of that author (GOODS_TYPE_USER) under a toolbar titled
 * "我的知识" or "<name>的知识". The list asks {@link #isOwner()} whether the author is looking:
 * the author also sees the knowledge not (or no longer) published.
 */
public class PersonalCenterContainerFragment extends TSFragment<Object> {

    /**
     * The user (a UserInfoBean), in the arguments.
     */
    public static final String BUNDLE_USER = "bundle_personal_center_user";

    private UserInfoBean mUserInfoBean;

    public static PersonalCenterContainerFragment newInstance(UserInfoBean userInfoBean) {
        PersonalCenterContainerFragment fragment = new PersonalCenterContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_USER, userInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mUserInfoBean = getArguments().getParcelable(BUNDLE_USER);
        }
    }

    /**
     * @return whether the user of this page is the one logged in
     */
    public boolean isOwner() {
        return mUserInfoBean != null && mUserInfoBean.getUser_id() != null
                && mUserInfoBean.getUser_id() == AppApplication.getMyUserId();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.personal_center_container_fragment;
    }

    @Override
    protected String setCenterTitle() {
        if (isOwner()) {
            return getString(R.string.personal_center_my_knowledge);
        }
        return getString(R.string.personal_center_user_knowledge_format,
                mUserInfoBean == null || mUserInfoBean.getName() == null ? "" : mUserInfoBean.getName());
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        if (mUserInfoBean == null || mUserInfoBean.getUser_id() == null) {
            return;
        }
        FragmentManager manager = getChildFragmentManager();
        if (manager.findFragmentById(R.id.fl_personal_center_container) == null) {
            manager.beginTransaction()
                    .add(R.id.fl_personal_center_container, KownledgeListFragment.Companion.initFragment(null,
                            KownledgeListFragment.GOODS_TYPE_USER, mUserInfoBean.getUser_id()))
                    .commit();
        }
    }
}
