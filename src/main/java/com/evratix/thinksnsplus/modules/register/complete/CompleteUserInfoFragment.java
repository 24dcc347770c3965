/*
 * Runs the 完善资料 screen in one of two modes, chosen once from the arguments: profile mode saves the
 * logged-in user's name and an optional avatar, and third-party mode checks and registers a name
 * for mThridInfoBean. initView picks the mode, fills the name and wires the listeners. initData
 * builds the photo selector, which the avatar click, getPhotoSuccess and onActivityResult share.
 * The presenter answers through the View callbacks: errors, the button's loading state, and
 * loginSuccess or registerSuccess to leave the screen.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 完善资料. Without third-party info: the logged-in user's name and (picked from the album) avatar
 * are saved, then the home screen opens. With it: the name (first the third-party one) is checked
 * when the field loses focus and the account is registered under it; the invite-code screen
 * follows.
 */
public class CompleteUserInfoFragment extends TSFragment<CompleteUserInfoContract.Presenter> implements CompleteUserInfoContract.View,
        PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Null means profile mode and non-null means third-party mode; every mode branch tests this
     * field.
     */
    private ThridInfoBean mThridInfoBean;
    /**
     * Local path of the picked avatar; it stays null when no photo was picked and is then sent as
     * null with the name.
     */
    private String mAvatarPath;
    private PhotoSelectorImpl mPhotoSelector;

    private ImageView mIvAvatar;
    private TextView mTvAvatarTip;
    private EditText mEtName;
    private TextView mTvErrorTip;
    private LoadingButton mBtSure;

    public static CompleteUserInfoFragment newInstance(Bundle bundle) {
        CompleteUserInfoFragment fragment = new CompleteUserInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With no arguments, or no parcelable under BUNDLE_THIRD_INFO, the field stays null and
        // the screen runs in profile mode.
        if (getArguments() != null) {
            mThridInfoBean = getArguments().getParcelable(CompleteUserInfoActivity.BUNDLE_THIRD_INFO);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_complete_user_info;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.complete_user_info);
    }

    @Override
    protected boolean usePermisson() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        mIvAvatar = rootView.findViewById(R.id.iv_complete_avatar);
        mTvAvatarTip = rootView.findViewById(R.id.tv_complete_avatar_tip);
        mEtName = rootView.findViewById(R.id.et_complete_name);
        mTvErrorTip = rootView.findViewById(R.id.tv_error_tip);
        mBtSure = rootView.findViewById(R.id.bt_sure);

        boolean third = mThridInfoBean != null;
        // A third-party account registers with its name only.
        mIvAvatar.setVisibility(third ? View.GONE : View.VISIBLE);
        mTvAvatarTip.setVisibility(third ? View.GONE : View.VISIBLE);
        // A third-party account with an empty name leaves the field blank, because the else branch
        // only applies in profile mode; profile mode also needs a current login with a user before
        // it copies that name.
        if (third && !TextUtils.isEmpty(mThridInfoBean.getName())) {
            mEtName.setText(mThridInfoBean.getName());
        } else if (!third && AppApplication.getCurrentLoginAuth() != null && AppApplication.getCurrentLoginAuth().getUser() != null) {
            mEtName.setText(AppApplication.getCurrentLoginAuth().getUser().getName());
        }
        mEtName.setOnFocusChangeListener((v, hasFocus) -> {
            // The check runs only in third-party mode and only for a non-empty field; the trimmed
            // text is sent when focus leaves, so the tip can show before submit.
            if (!hasFocus && mThridInfoBean != null && mEtName.length() > 0) {
                mPresenter.checkName(mThridInfoBean, mEtName.getText().toString().trim());
            }
        });
        // throttleFirst drops further clicks within one second of the first, and the subscription
        // ends with the fragment's lifecycle; mPhotoSelector is read at click time, so it only
        // needs initData to have run by then.
        RxView.clicks(mIvAvatar)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> mPhotoSelector.getPhotoListFromSelector(1, null));
        RxView.clicks(mBtSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> submit());
    }

    @Override
    protected void initData() {
        mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, PhotoSelectorImpl.SHAPE_SQUARE))
                .build().photoSelectorImpl();
    }

    private void submit() {
        // The old tip is hidden first, so only an error from this submit shows.
        showErrorTips("");
        String name = mEtName.getText().toString().trim();
        if (mThridInfoBean != null) {
            mPresenter.thridRegister(mThridInfoBean, name);
        } else {
            mPresenter.changUserInfo(new UpdateUserInfoTaskParams(name, mAvatarPath));
        }
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // A null or empty result keeps the earlier avatar and path.
        if (photoList == null || photoList.isEmpty()) {
            return;
        }
        // Only the first photo is used.
        mAvatarPath = photoList.get(0).getImgUrl();
        Glide.with(mActivity).load(mAvatarPath).into(mIvAvatar);
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showErrorTips(errorMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results arrive as activity results and are passed on; the null check covers a
        // result that arrives before initData built the selector.
        if (mPhotoSelector != null) {
            mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showErrorTips(String message) {
        // INVISIBLE rather than GONE keeps the tip's space, so clearing it does not shift the
        // layout.
        if (TextUtils.isEmpty(message)) {
            mTvErrorTip.setVisibility(View.INVISIBLE);
        } else {
            mTvErrorTip.setVisibility(View.VISIBLE);
            mTvErrorTip.setText(message);
        }
    }

    @Override
    public void checkNameSuccess(ThridInfoBean thridInfoBean, String name) {
        showErrorTips("");
    }

    @Override
    public void registerSuccess(AuthBean authBean) {
        // The AuthBean and the third-party info are both passed on, and this screen finishes so
        // back does not return to it.
        FillInviteCodeActivity.start(mActivity, authBean, mThridInfoBean);
        mActivity.finish();
    }

    @Override
    public void setLogining() {
        // The button is disabled while loading so a second tap cannot submit again; abortLogining
        // reverses both steps.
        mBtSure.handleAnimation(true);
        mBtSure.setEnabled(false);
    }

    @Override
    public void abortLogining() {
        mBtSure.handleAnimation(false);
        mBtSure.setEnabled(true);
    }

    @Override
    public void loginSuccess() {
        // Unlike registerSuccess, which goes on to the invite-code screen, a saved profile leads
        // straight to home.
        ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
        startActivity(new Intent(mActivity, HomeActivity.class));
        mActivity.finish();
    }
}
