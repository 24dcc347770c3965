// Stand-in for com.youth.banner:banner's ImageLoaderInterface: makes the view of one banner page
// and shows an image (a URL, a resource id, whatever the loader understands) in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
