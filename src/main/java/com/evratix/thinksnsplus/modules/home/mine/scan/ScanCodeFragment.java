/*
 * Camera scanner screen. The camera runs between onStart and onStop, and ZXingView reports each
 * decoded text to onScanQRCodeSuccess. That method routes the text by its shape: a user code
 * first, then a web address, otherwise a warning. Spotting stops on each result and restarts only
 * when the screen stays open, so one code is handled once.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.mine.mycode.MyCodeContract;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

/**
 * Scans a QR code with the camera (its own dark toolbar: back, and the torch button). A user's
 * code opens their personal page, a web address opens in the web page, other text is shown.
 */
public class ScanCodeFragment extends TSFragment<ScanCodeContract.Presenter>
        implements ScanCodeContract.View, ZXingView.Delegate {

    @BindView(R.id.zx_scan)
    ZXingView mZxScan;
    @BindView(R.id.iv_light)
    AppCompatImageView mIvLight;
    @BindView(R.id.tv_toolbar_left)
    TextView mTvToolbarLeftText;

    private boolean mLightOn;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_scan_code;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mZxScan.setDelegate(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Camera and spotting start each time the screen becomes visible, pairing with stopCamera
        // in onStop.
        mZxScan.startCamera();
        mZxScan.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        mZxScan.stopCamera();
        // The flag is reset along with the camera, so a tap after returning turns the torch on
        // rather than off.
        mLightOn = false;
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mZxScan.onDestroy();
        super.onDestroyView();
    }

    @OnClick({R.id.iv_light, R.id.tv_toolbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_light:
                if (mLightOn) {
                    mZxScan.closeFlashlight();
                } else {
                    mZxScan.openFlashlight();
                }
                // mLightOn mirrors the torch, and setSelected lets the icon's selected state show
                // it.
                mLightOn = !mLightOn;
                mIvLight.setSelected(mLightOn);
                break;
            case R.id.tv_toolbar_left:
                mActivity.finish();
                break;
            default:
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        mZxScan.stopSpot();
        // The user-code check comes before the address check, so a user code is never shown as
        // plain text. Only the id is set on the bean handed to the personal page.
        Long userId = MyCodeContract.userIdOfCode(result);
        if (userId != null) {
            UserInfoBean user = new UserInfoBean();
            user.setUser_id(userId);
            PersonalCenterFragment.startToPersonalCenter(mActivity, user);
            mActivity.finish();
        } else if (result != null && (result.startsWith("http://") || result.startsWith("https://"))) {
            CustomWEBActivity.startToWEBActivity(mActivity, result);
            mActivity.finish();
        } else {
            showSnackWarningMessage(getString(R.string.scan_code_result, result == null ? "" : result));
            // Spotting restarts so the user can aim at another code without leaving the screen.
            mZxScan.startSpotAndShowRect();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showSnackErrorMessage(getString(R.string.scan_code_camera_error));
    }
}
