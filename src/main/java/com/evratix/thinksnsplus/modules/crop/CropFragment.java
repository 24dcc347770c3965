/*
 * Crops one local picture for the caller. initView reads the source path and shape from the
 * arguments. It sets a square or 16:9 frame on the crop view, caps the result at 1080 pixels a
 * side, and points the output at a new JPEG in the app's cache "crop" folder. The toolbar's right
 * button crops into that file, then returns its absolute path with RESULT_OK and finishes; on
 * failure it shows a message and stays open.
 */
package com.evratix.thinksnsplus.modules.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.thinksnsplus.R;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;

/**
 * 裁剪图片: shows the picture under the crop view, square or 16:9 by the asked shape; the
 * toolbar's 完成 writes the crop to the cache and hands its path back.
 */
public class CropFragment extends TSFragment<Object> {

    /**
     * Argument keys written by CropActivity.startForResult.
     */
    static final String BUNDLE_PATH = "path";
    static final String BUNDLE_CROP_SHAPE = "crop_shape";
    /** Local path of the cropped picture, in the result. */
    public static final String RESULT_CROP_PATH = "crop_path";

    private static final String DIR_NAME = "crop";
    /**
     * setMaxResultImageSizeX and Y use this as the upper bound for each side of the saved picture.
     */
    private static final int MAX_SIDE = 1080;
    /**
     * JPEG quality on a 0 to 100 scale, passed to cropAndSaveImage.
     */
    private static final int QUALITY = 90;

    UCropView mUCropView;
    FrameLayout mUcropPhotobox;

    /**
     * The file the crop is written to; it is created in initView, so the right-button click
     * depends on initView having run.
     */
    private File mOutput;

    public static CropFragment newInstance(Bundle bundle) {
        CropFragment fragment = new CropFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_crop;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.crop_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.complete);
    }

    @Override
    protected boolean setUseCenterLoading() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        Bundle arguments = getArguments();
        String path = arguments == null ? null : arguments.getString(BUNDLE_PATH);
        // Without arguments the frame is square; a missing shape key in existing arguments reads
        // as 0.
        int shape = arguments == null ? PhotoSelectorImpl.SHAPE_SQUARE : arguments.getInt(BUNDLE_CROP_SHAPE);
        File dir = new File(mActivity.getCacheDir(), DIR_NAME);
        dir.mkdirs();
        // A millisecond timestamp in the name gives each crop its own file, e.g.
        // CROP_1700000000000.jpg.
        mOutput = new File(dir, "CROP_" + System.currentTimeMillis() + ".jpg");
        GestureCropImageView cropImageView = mUCropView.getCropImageView();
        // The 16:9 rectangle is width over height, about 1.78; any other shape value gets the
        // square 1.0 frame.
        cropImageView.setTargetAspectRatio(shape == PhotoSelectorImpl.SHAPE_RCTANGLE ? 16f / 9f : 1f);
        cropImageView.setMaxResultImageSizeX(MAX_SIDE);
        cropImageView.setMaxResultImageSizeY(MAX_SIDE);
        try {
            // A null path makes new File throw NullPointerException, which this catch turns into
            // the read-failed message, like any failure to load the picture.
            cropImageView.setImageUri(Uri.fromFile(new File(path)), Uri.fromFile(mOutput));
        } catch (Exception e) {
            showSnackErrorMessage(getString(R.string.photo_selector_read_failed));
        }
    }

    @Override
    protected void setRightClick() {
        mUCropView.getCropImageView().cropAndSaveImage(Bitmap.CompressFormat.JPEG, QUALITY, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                Intent data = new Intent();
                // The result carries mOutput's path, the same file given to setImageUri as the
                // output, rather than resultUri.
                data.putExtra(RESULT_CROP_PATH, mOutput.getAbsolutePath());
                mActivity.setResult(Activity.RESULT_OK, data);
                mActivity.finish();
            }

            @Override
            public void onCropFailure(Throwable t) {
                showSnackErrorMessage(getString(R.string.crop_failed));
            }
        });
    }
}
