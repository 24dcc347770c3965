// Stand-in for uCrop's crop image view (com.yalantis.ucrop.view.GestureCropImageView, the uCrop
// library, which no package registry reached here serves). It shows the picture and cuts the
// largest piece of the target aspect ratio around its centre; the library's gestures (moving,
// zooming and turning the picture under the frame) are not rebuilt.
package com.yalantis.ucrop.view;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GestureCropImageView extends ImageView {

    private Bitmap mBitmap;
    private Uri mOutputUri;
    private float mTargetAspectRatio = 1f;
    private int mMaxResultImageSizeX;
    private int mMaxResultImageSizeY;

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /**
     * Reads the picture to crop and shows it; the crop is written to the output uri.
     */
    public void setImageUri(Uri imageUri, Uri outputUri) throws Exception {
        // The picture is decoded here, at full size, on the calling thread, and an unreadable one
        // throws at once; uCrop instead loads the picture in a background task.
        Bitmap bitmap;
        try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Cannot read " + imageUri);
        }
        mBitmap = bitmap;
        mOutputUri = outputUri;
        setImageBitmap(bitmap);
    }

    /** Width divided by height of the crop. */
    public void setTargetAspectRatio(float targetAspectRatio) {
        mTargetAspectRatio = targetAspectRatio;
    }

    public void setMaxResultImageSizeX(int maxResultImageSizeX) {
        mMaxResultImageSizeX = maxResultImageSizeX;
    }

    public void setMaxResultImageSizeY(int maxResultImageSizeY) {
        mMaxResultImageSizeY = maxResultImageSizeY;
    }

    /**
     * The crop, the scaling and the write all run on the calling thread, and the callback is
     * called before this returns; uCrop runs the crop in a background task.
     */
    public void cropAndSaveImage(Bitmap.CompressFormat compressFormat, int compressQuality, BitmapCropCallback callback) {
        if (mBitmap == null || mOutputUri == null) {
            callback.onCropFailure(new IllegalStateException("No picture to crop"));
            return;
        }
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        int cropWidth = width;
        int cropHeight = Math.round(width / mTargetAspectRatio);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * mTargetAspectRatio);
        }
        int offsetX = (width - cropWidth) / 2;
        int offsetY = (height - cropHeight) / 2;
        Bitmap cropped = Bitmap.createBitmap(mBitmap, offsetX, offsetY, cropWidth, cropHeight);
        float scale = 1f;
        if (mMaxResultImageSizeX > 0 && cropWidth > mMaxResultImageSizeX) {
            scale = (float) mMaxResultImageSizeX / cropWidth;
        }
        if (mMaxResultImageSizeY > 0 && cropHeight * scale > mMaxResultImageSizeY) {
            scale = (float) mMaxResultImageSizeY / cropHeight;
        }
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropWidth * scale)),
                    Math.max(1, Math.round(cropHeight * scale)), true);
        }
        try (OutputStream out = ContentResolver.SCHEME_FILE.equals(mOutputUri.getScheme())
                ? new FileOutputStream(mOutputUri.getPath())
                : getContext().getContentResolver().openOutputStream(mOutputUri)) {
            if (out == null || !cropped.compress(compressFormat, compressQuality, out)) {
                throw new IOException("Cannot write " + mOutputUri);
            }
        } catch (IOException e) {
            callback.onCropFailure(e);
            return;
        }
        callback.onBitmapCropped(mOutputUri, offsetX, offsetY, cropped.getWidth(), cropped.getHeight());
    }
}
