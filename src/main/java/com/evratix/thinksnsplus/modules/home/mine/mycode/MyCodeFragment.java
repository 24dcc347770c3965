/*
 * The view half of the QR code card. initData asks the presenter for the user, and setUserInfo may
 * then run twice: once for the stored user, then for the server's. Each run rebuilds the code
 * picture. showLoadError puts the empty view back over the card. The last picture drawn is kept in
 * mCode, so the share button can hand it to the presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

/**
 * The logged-in user's QR code card: avatar, name, intro and the code; the toolbar's right button
 * shares the code picture. The empty view covers the card until the user is known.
 */
public class MyCodeFragment extends TSFragment<MyCodeContract.Presenter> implements MyCodeContract.View {

    @BindView(R.id.iv_user_code)
    AppCompatImageView mIvUserCode;
    @BindView(R.id.user_avatar)
    UserAvatarView mUserAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView mTvUserName;
    @BindView(R.id.tv_user_intro)
    AppCompatTextView mTvUserIntro;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    /** The code picture shown, null until the user is known. */
    private Bitmap mCode;

    public static MyCodeFragment newInstance() {
        return new MyCodeFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_my_code;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.my_code_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.my_code_share);
    }

    @Override
    protected void setRightClick() {
        // Share presses before any code is drawn do nothing.
        if (mPresenter != null && mCode != null) {
            mPresenter.shareMyCode(mActivity, mCode);
        }
    }

    @Override
    protected void initView(View rootView) {
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        if (mPresenter != null) {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void setUserInfo(UserInfoBean user) {
        mEmptyView.setVisibility(View.GONE);
        ImageUtils.loadCircleUserHeadPic(user, mUserAvatar);
        mTvUserName.setText(user.getName());
        // A missing or empty intro falls back to the share text, so that line does not stay blank.
        mTvUserIntro.setText(user.getIntro() == null || user.getIntro().isEmpty()
                ? getString(R.string.my_code_share_content) : user.getIntro());
        int size = getResources().getDimensionPixelSize(R.dimen.my_code_size);
        mCode = QRCodeEncoder.syncEncodeQRCode(MyCodeContract.codeOfUser(user.getUser_id()), size);
        mIvUserCode.setImageBitmap(mCode);
    }

    @Override
    public void showLoadError(boolean networkError) {
        mEmptyView.setVisibility(View.VISIBLE);
        // The presenter calls this only while no user has been shown, so it does not cover a card
        // that was already drawn.
        mEmptyView.setErrorType(networkError ? EmptyView.STATE_NETWORK_ERROR : EmptyView.STATE_NODATA);
    }
}
