package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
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
     * Like {@link #loadRoundImageDefault(ImageView, String, int, int, int)}, with drawable
     * resources shown while loading and when the picture cannot be loaded. A width or height of 0
     * loads the picture at the view's size.
     */
    public static void loadRoundImageDefault(ImageView imageView, String url, int radius, int width, int height,
                                             int placeholderRes, int errorRes) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(errorRes);
            return;
        }
        DrawableRequestBuilder<String> request = Glide.with(context)
                .load(url)
                .placeholder(placeholderRes)
                .error(errorRes)
                .transform(new RoundCornerTransformation(context, radius));
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(imageView);
    }

    /**
     * Loads the picture at url (a web address or a local file path) into the view, with the
     * default picture while it loads and when it cannot be loaded. An empty url shows the
     * default picture.
     */
    public static void loadImageDefault(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.shape_default_image);
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.drawable.shape_default_image)
                .error(R.drawable.shape_default_error_image)
                .into(imageView);
    }

    /**
     * Loads the user's head picture and verified mark into the avatar view.
     *
     * @param withBorder true to ring the picture with a thin white border
     */
    public static void loadUserHead(UserInfoBean user, UserAvatarView avatarView, boolean withBorder) {
        if (avatarView == null) {
            return;
        }
        loadCircleUserHeadPic(user, avatarView);
        ImageView avatar = avatarView.getIvAvatar();
        if (withBorder) {
            int border = Math.max(1, Math.round(avatar.getResources().getDisplayMetrics().density * 1.5f));
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            ring.setColor(0xFFFFFFFF);
            avatar.setBackground(ring);
            avatar.setPadding(border, border, border, border);
        } else {
            avatar.setBackground(null);
            avatar.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * The user's head picture and verified mark, ringed with a white border.
     */
    public static void loadCircleUserHeadPicWithBorder(UserInfoBean user, UserAvatarView avatarView) {
        loadUserHead(user, avatarView, true);
    }

    /**
     * The address of a picture of the given size and quality. Files kept by the app's own server
     * (vendor "local", or none given) are resized by the server when the address asks with w, h
     * and q; pictures elsewhere are taken as they are. A width or height of 0 and a quality of
     * 100 (or more) ask for nothing.
     *
     * @param quality 1 to 100
     */
    public static String getImageResizeUrl(String vendor, String url, int width, int height, int quality) {
        if (TextUtils.isEmpty(url)) {
            return url == null ? "" : url;
        }
        boolean ownServer = TextUtils.isEmpty(vendor) || "local".equals(vendor);
        if (!ownServer || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        StringBuilder query = new StringBuilder();
        if (width > 0) {
            query.append("&w=").append(width);
        }
        if (height > 0) {
            query.append("&h=").append(height);
        }
        if (quality > 0 && quality < 100) {
            query.append("&q=").append(quality);
        }
        if (query.length() == 0) {
            return url;
        }
        return url + (url.contains("?") ? "" : "?") + (url.contains("?") ? query : query.substring(1));
    }

    /**
     * Whether the mime type is that of a GIF ("image/gif").
     */
    public static boolean imageIsGif(String mimeType) {
        return mimeType != null && mimeType.toLowerCase().endsWith("gif");
    }

    /**
     * A short bounce of the view (a follow button that was tapped).
     */
    public static void showCircleFollowAnimation(View view) {
        if (view == null) {
            return;
        }
        ScaleAnimation animation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(150);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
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
