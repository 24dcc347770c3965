// Stand-in for uCrop's crop callback (com.yalantis.ucrop.callback.BitmapCropCallback, the uCrop
// library, which no package registry reached here serves): told where the cropped picture was
// written, or why it could not be.
package com.yalantis.ucrop.callback;

import android.net.Uri;

public interface BitmapCropCallback {

    void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(Throwable t);
}
