package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Loading pictures into image views (Glide 3).
 */
public final class ImageUtils {

    /** Shown while a picture loads and when it cannot be loaded. */
    private static final int PLACEHOLDER_COLOR = 0xFFEDEDED;

    private ImageUtils() {
    }

    /**
     * Loads the picture at url, cropped to width x height with rounded corners. An empty url
     * leaves the placeholder.
     *
     * @param radius the corner radius, in pixels
     */
    public static void loadRoundImageDefault(ImageView imageView, String url, int radius, int width, int height) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        ColorDrawable placeholder = new ColorDrawable(PLACEHOLDER_COLOR);
        if (url == null || url.isEmpty()) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        Glide.with(context)
                .load(url)
                .override(width, height)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new RoundCornerTransformation(context, radius))
                .into(imageView);
    }

    /**
     * Loads the user's head picture into the round avatar view, and the user's verified mark into
     * its corner (hidden for a user who is not verified). A user without a picture keeps the
     * placeholder.
     */
    public static void loadCircleUserHeadPic(UserInfoBean user, UserAvatarView avatarView) {
        if (avatarView == null) {
            return;
        }
        ImageView avatar = avatarView.getIvAvatar();
        ColorDrawable placeholder = new ColorDrawable(PLACEHOLDER_COLOR);
        String url = user == null || user.getAvatar() == null ? null : user.getAvatar().getUrl();
        if (url == null || url.isEmpty()) {
            avatar.setImageDrawable(placeholder);
        } else {
            Glide.with(avatar.getContext())
                    .load(url)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(avatar);
        }
        ImageView verify = avatarView.getIvVerify();
        String icon = user == null || user.getVerified() == null ? null : user.getVerified().getIcon();
        if (icon == null || icon.isEmpty()) {
            verify.setVisibility(View.GONE);
        } else {
            verify.setVisibility(View.VISIBLE);
            Glide.with(verify.getContext()).load(icon).into(verify);
        }
    }

    /**
     * Crops to the asked size (center crop) and rounds the corners.
     */
    private static final class RoundCornerTransformation extends BitmapTransformation {
        private final int mRadius;

        RoundCornerTransformation(Context context, int radius) {
            super(context);
            mRadius = Math.max(0, radius);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap cropped = TransformationUtils.centerCrop(pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888),
                    toTransform, outWidth, outHeight);
            Bitmap source = cropped == null ? toTransform : cropped;
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), mRadius, mRadius, paint);
            if (cropped != null && cropped != toTransform && !pool.put(cropped)) {
                cropped.recycle();
            }
            return result;
        }

        @Override
        public String getId() {
            return "com.evratix.thinksnsplus.utils.ImageUtils.RoundCornerTransformation(" + mRadius + ")";
        }
    }
}
