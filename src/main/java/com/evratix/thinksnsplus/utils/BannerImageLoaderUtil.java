package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evratix.thinksnsplus.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Shows one page of a banner with Glide: the path is a URL (or anything Glide loads); while it
 * loads, and when it fails, the page shows the grey placeholder.
 */
public class BannerImageLoaderUtil extends ImageLoader {

    private static final long serialVersionUID = 1L;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path == null || (path instanceof String && ((String) path).isEmpty())) {
            Glide.clear(imageView);
            imageView.setImageResource(R.drawable.shape_goods_list_cover_default);
            return;
        }
        Glide.with(context.getApplicationContext())
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.shape_goods_list_cover_default)
                .error(R.drawable.shape_goods_list_cover_default)
                .centerCrop()
                .into(imageView);
    }
}
