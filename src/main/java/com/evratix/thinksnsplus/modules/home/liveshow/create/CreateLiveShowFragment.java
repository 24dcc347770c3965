/*
 * Form for creating a live show from a title, a cover image, a start time and a stream URL. A
 * cover is chosen through a popup that hands off to the photo selector, whose callback stores
 * coverUrl and shows the image. The time comes from a picker bounded below by the current time.
 * Text changes toggle the toolbar's right button, and the submit tap checks every field again
 * before calling the presenter's createLiveShow. The photo selector is built in initData, and the
 * popup actions and onActivityResult depend on it.
 */
package com.evratix.thinksnsplus.modules.home.liveshow.create;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.trycatch.mysnackbar.Prompt;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.popwindow.BoundTimePickerDialog;

import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class CreateLiveShowFragment extends TSFragment<CreateLiveShowContract.Presenter> implements CreateLiveShowContract.View, PhotoSelectorImpl.IPhotoBackListener {


    @BindView(R.id.et_title)
    DeleteEditText mEtTitle;
    @BindView(R.id.tv_cover)
    TextView mTvCover;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.et_webside)
    DeleteEditText mEtWebside;
    @BindView(R.id.bt_sumbit)
    TextView mBtSumbit;

    private PhotoSelectorImpl photoSelector;
    private ActionPopupWindow actionPopupWindow;

    /**
     * Stays null until a photo arrives. Both isFormValid and onSubmitClick treat null as "no cover
     * chosen".
     */
    private String coverUrl;

    public static CreateLiveShowFragment newInstance(Bundle bundle) {
        CreateLiveShowFragment customWebFragment = new CreateLiveShowFragment();
        customWebFragment.setArguments(bundle);
        return customWebFragment;
    }


    /**
     * The keyboard is hidden first so it does not cover the popup. The popup is built once and
     * reused on later taps.
     */
    private void showActionPopup() {
        DeviceUtils.hideSoftKeyboard(getActivity(), getActivity().getWindow().getDecorView());
        if (actionPopupWindow != null) {
            actionPopupWindow.show();
            return;
        }
        actionPopupWindow = ActionPopupWindow.builder()
                .item1Str(getString(R.string.choose_from_photo))
                .item2Str(getString(R.string.choose_from_camera))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .item1ClickListener(this::selectPhotoFromAlbum)
                .item2ClickListener(this::takePhotoFromCamera)
                .bottomClickListener(this::dismissPopup)
                .build();
        actionPopupWindow.show();
    }

    private void selectPhotoFromAlbum() {
        // Asks the selector for a single photo from the album.
        photoSelector.getPhotoListFromSelector(1, null);
        actionPopupWindow.hide();
    }

    private void takePhotoFromCamera() {
        photoSelector.getPhotoFromCamera(null);
        actionPopupWindow.hide();
    }

    private void dismissPopup() {
        actionPopupWindow.hide();
    }


    private Boolean isFormValid(CharSequence mTitle, CharSequence mWebside) {
        // The product of the three lengths is positive only if all are non-empty. For example,
        // title 5, URL 0 and time 4 gives 0, which is false. A cover must also be set.
        return mTitle.length() * mWebside.length() * mTvTime.getText().length() > 0 && coverUrl != null;
    }

    private void setSubmitEnabled(Boolean isValid) {
        // Controls the toolbar's right button, not mBtSumbit. The submit path relies on the checks
        // in onSubmitClick.
        mToolbarRight.setEnabled(isValid);
    }

    private void onCoverClick(Void t) {
        showActionPopup();
    }


    private void onCoverImageClick(Void t) {
        showActionPopup();
    }

    private void onTimeClick(Void t) {
        showTimePicker();
    }

    /**
     * Checks the fields in the order title, time, URL, cover, and shows a warning for the first
     * one missing, returning without a request.
     */
    private void onSubmitClick(Void t) {
        if (mEtTitle.getText().toString().isEmpty()) {
            showSnackWarningMessage("请输入直播标题");
            return;
        }

        if (mTvTime.getText().toString().isEmpty()) {
            showSnackWarningMessage("请选择直播时间");
            return;
        }

        if (mEtWebside.getText().toString().isEmpty()) {
            showSnackWarningMessage("请输入直播网址");
            return;
        }

        if (coverUrl == null) {
            showSnackWarningMessage("请选择直播封面");
            return;
        }

        // coverUrl, the selected image's URL, is passed in the imageIds slot.
        mPresenter.createLiveShow(mEtTitle.getText().toString(), coverUrl, mTvTime.getText().toString(), mEtWebside.getText().toString());
    }

    TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Minutes are zero-padded and hours are not. For example, 9 and 5 give "9:05", and 14
            // and 30 give "14:30".
            mTvTime.setText(hourOfDay + ":" +
                    (minute >= 10 ? minute : "0" + minute));
        }
    };

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // An empty result leaves any earlier cover in place. Only the first photo is used.
        if (photoList.isEmpty()){
            return;
        }
        mIvCover.setVisibility(View.VISIBLE);
        mTvCover.setVisibility(View.GONE);
        coverUrl = photoList.get(0).getImgUrl();
        Glide.with(mActivity).load(photoList.get(0).getImgUrl()).into(mIvCover);
    }

    @Override
    public void getPhotoFailure(String errorMsg) {

    }

    @Override
    protected void initData() {
        photoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                .build().photoSelectorImpl();
    }

    @Override
    protected void initView(View rootView) {
        // RxTextView.textChanges emits the current text on subscribe, so combineLatest evaluates
        // the form once right away and again on each title or URL edit.
        Observable.combineLatest(RxTextView.textChanges(mEtTitle), RxTextView.textChanges(mEtWebside),
                (mTitle, mWebside) -> isFormValid(mTitle, mWebside))
                .subscribe(isValid -> setSubmitEnabled(isValid));

        // Each tap stream drops repeats within one second and is ended by bindToLifecycle when the
        // fragment's lifecycle ends.
        RxView.clicks(mTvCover).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(this::onCoverClick);
        RxView.clicks(mIvCover).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(this::onCoverImageClick);
        RxView.clicks(mTvTime).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(this::onTimeClick);
        RxView.clicks(mBtSumbit).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(this::onSubmitClick);

    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_create_live_show;
    }

    @Override
    protected boolean usePermisson() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards album and camera results so the selector can process the photo it requested.
        photoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.title_create_live_show);
    }

    @Override
    protected void snackViewDismissWhenTimeOut(Prompt prompt) {
        super.snackViewDismissWhenTimeOut(prompt);
        // Only a timed-out success prompt closes the screen. The null check skips finishing when
        // the fragment is no longer attached.
        if (prompt == Prompt.SUCCESS && getActivity() != null) {
            DeviceUtils.hideSoftKeyboard(getContext(), mEtTitle);
            mActivity.finish();
        }
    }

    public void showTimePicker() {


        // The current hour and minute serve both as the dialog's starting value and as the lower
        // bound passed to setMin.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);

        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        BoundTimePickerDialog dialog = new BoundTimePickerDialog(getContext(), BoundTimePickerDialog.THEME_HOLO_LIGHT, timeSetListener, hourOfDay, minute, true);

        dialog.setMin(hourOfDay, minute);
        dialog.show();
    }
}
