/*
 * Captures the on-screen geometry of a thumbnail ImageView and carries it to another screen as a
 * Parcel. buildFromImageView fills every field in one pass from the live view: the view's bounds,
 * the part of it still visible, where the scaled image is drawn and what share of each edge the
 * parents clip. The other methods only get, set and parcel those values, and writeToParcel and the
 * Parcel constructor keep the same field order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

/** Where a thumbnail sits on screen, so the gallery can animate from it. */
public class AnimationRectBean implements Parcelable {
    /**
     * Screen coordinates of the image as drawn inside the view after the view's image matrix, so
     * it can be larger or smaller than the view itself.
     */
    private Rect scaledBitmapRect;
    private Rect imageViewEntireRect;
    private Rect imageViewVisibleRect;
    private float thumbnailWidthHeightRatio;
    private int thumbnailWidth;
    private int thumbnailHeight;
    private int widgetWidth;
    private int widgetHeight;
    /**
     * The four clip fields are fractions of the view's width or height, and 0 when nothing on that
     * side is hidden.
     */
    private float clipByParentRectTop;
    private float clipByParentRectBottom;
    private float clipByParentRectLeft;
    private float clipByParentRectRight;

    public AnimationRectBean() {
    }

    /**
     * Measures the image view as it is on screen now: its whole rect, its visible rect, the rect of
     * the drawn bitmap and how much of it the parents clip. Returns null for a null view.
     */
    public static AnimationRectBean buildFromImageView(ImageView imageView) {
        if (imageView == null) {
            return null;
        }
        AnimationRectBean rectBean = new AnimationRectBean();
        rectBean.imageViewEntireRect = new Rect();
        rectBean.imageViewVisibleRect = new Rect();
        rectBean.scaledBitmapRect = new Rect();
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        rectBean.widgetWidth = imageView.getWidth();
        rectBean.widgetHeight = imageView.getHeight();
        rectBean.imageViewEntireRect.set(location[0], location[1], location[0] + imageView.getWidth(),
                location[1] + imageView.getHeight());
        // getGlobalVisibleRect returns false when no part of the view is visible; the whole rect
        // is then used instead, so all four clip fractions come out as 0.
        boolean visible = imageView.getGlobalVisibleRect(rectBean.imageViewVisibleRect);
        if (!visible) {
            rectBean.imageViewVisibleRect.set(rectBean.imageViewEntireRect);
        }
        android.graphics.drawable.Drawable drawable = imageView.getDrawable();
        // A drawable with no intrinsic size, such as a plain colour, reports -1, so the view's own
        // size is used instead; the same happens when there is no drawable.
        int bitmapWidth = drawable != null && drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : imageView.getWidth();
        int bitmapHeight = drawable != null && drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : imageView.getHeight();
        rectBean.thumbnailWidth = bitmapWidth;
        rectBean.thumbnailHeight = bitmapHeight;
        // Width over height, so a 400 by 200 bitmap gives 2.0; a zero height gives 0 instead of
        // Infinity or NaN.
        rectBean.thumbnailWidthHeightRatio = bitmapHeight == 0 ? 0f : (float) bitmapWidth / (float) bitmapHeight;
        android.graphics.RectF drawn = new android.graphics.RectF(0, 0, bitmapWidth, bitmapHeight);
        // The image matrix carries the view's scale type, so mapping the bitmap's bounds through
        // it gives where the image is drawn inside the view; for example, 400 by 200 scaled by 0.5
        // and moved down 50 maps to 0,50 to 200,150.
        if (imageView.getImageMatrix() != null) {
            imageView.getImageMatrix().mapRect(drawn);
        }
        // Adding the view's screen location turns those view-relative bounds into screen
        // coordinates, rounded to whole pixels.
        rectBean.scaledBitmapRect.set(location[0] + Math.round(drawn.left), location[1] + Math.round(drawn.top),
                location[0] + Math.round(drawn.right), location[1] + Math.round(drawn.bottom));
        Rect entire = rectBean.imageViewEntireRect;
        Rect vis = rectBean.imageViewVisibleRect;
        float w = entire.width();
        float h = entire.height();
        // Each fraction is the hidden part of one side over the view's size; for example, a view
        // 100 high with its top at y 300 but visible only from y 325 gives clipByParentRectTop
        // 0.25, and a zero-sized view gives 0 on all sides.
        rectBean.clipByParentRectLeft = w == 0 ? 0 : (vis.left - entire.left) / w;
        rectBean.clipByParentRectRight = w == 0 ? 0 : (entire.right - vis.right) / w;
        rectBean.clipByParentRectTop = h == 0 ? 0 : (vis.top - entire.top) / h;
        rectBean.clipByParentRectBottom = h == 0 ? 0 : (entire.bottom - vis.bottom) / h;
        return rectBean;
    }


    public Rect getScaledBitmapRect() {
        return scaledBitmapRect;
    }

    public void setScaledBitmapRect(Rect scaledBitmapRect) {
        this.scaledBitmapRect = scaledBitmapRect;
    }

    public Rect getImageViewEntireRect() {
        return imageViewEntireRect;
    }

    public void setImageViewEntireRect(Rect imageViewEntireRect) {
        this.imageViewEntireRect = imageViewEntireRect;
    }

    public Rect getImageViewVisibleRect() {
        return imageViewVisibleRect;
    }

    public void setImageViewVisibleRect(Rect imageViewVisibleRect) {
        this.imageViewVisibleRect = imageViewVisibleRect;
    }

    public float getThumbnailWidthHeightRatio() {
        return thumbnailWidthHeightRatio;
    }

    public void setThumbnailWidthHeightRatio(float thumbnailWidthHeightRatio) {
        this.thumbnailWidthHeightRatio = thumbnailWidthHeightRatio;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    public void setThumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }

    public int getWidgetWidth() {
        return widgetWidth;
    }

    public void setWidgetWidth(int widgetWidth) {
        this.widgetWidth = widgetWidth;
    }

    public int getWidgetHeight() {
        return widgetHeight;
    }

    public void setWidgetHeight(int widgetHeight) {
        this.widgetHeight = widgetHeight;
    }

    public float getClipByParentRectTop() {
        return clipByParentRectTop;
    }

    public void setClipByParentRectTop(float clipByParentRectTop) {
        this.clipByParentRectTop = clipByParentRectTop;
    }

    public float getClipByParentRectBottom() {
        return clipByParentRectBottom;
    }

    public void setClipByParentRectBottom(float clipByParentRectBottom) {
        this.clipByParentRectBottom = clipByParentRectBottom;
    }

    public float getClipByParentRectLeft() {
        return clipByParentRectLeft;
    }

    public void setClipByParentRectLeft(float clipByParentRectLeft) {
        this.clipByParentRectLeft = clipByParentRectLeft;
    }

    public float getClipByParentRectRight() {
        return clipByParentRectRight;
    }

    public void setClipByParentRectRight(float clipByParentRectRight) {
        this.clipByParentRectRight = clipByParentRectRight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records a null Rect, so a bean built with the empty constructor can
        // still be parcelled and comes back with null rects.
        dest.writeParcelable(this.scaledBitmapRect, flags);
        dest.writeParcelable(this.imageViewEntireRect, flags);
        dest.writeParcelable(this.imageViewVisibleRect, flags);
        dest.writeFloat(this.thumbnailWidthHeightRatio);
        dest.writeInt(this.thumbnailWidth);
        dest.writeInt(this.thumbnailHeight);
        dest.writeInt(this.widgetWidth);
        dest.writeInt(this.widgetHeight);
        dest.writeFloat(this.clipByParentRectTop);
        dest.writeFloat(this.clipByParentRectBottom);
        dest.writeFloat(this.clipByParentRectLeft);
        dest.writeFloat(this.clipByParentRectRight);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them; changing one order
     * without the other shifts every later field.
     */
    protected AnimationRectBean(Parcel in) {
        this.scaledBitmapRect = in.readParcelable(Rect.class.getClassLoader());
        this.imageViewEntireRect = in.readParcelable(Rect.class.getClassLoader());
        this.imageViewVisibleRect = in.readParcelable(Rect.class.getClassLoader());
        this.thumbnailWidthHeightRatio = in.readFloat();
        this.thumbnailWidth = in.readInt();
        this.thumbnailHeight = in.readInt();
        this.widgetWidth = in.readInt();
        this.widgetHeight = in.readInt();
        this.clipByParentRectTop = in.readFloat();
        this.clipByParentRectBottom = in.readFloat();
        this.clipByParentRectLeft = in.readFloat();
        this.clipByParentRectRight = in.readFloat();
    }

    /**
     * The Parcel machinery looks this field up by name, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<AnimationRectBean> CREATOR = new Parcelable.Creator<AnimationRectBean>() {
        @Override
        public AnimationRectBean createFromParcel(Parcel source) {
            return new AnimationRectBean(source);
        }

        @Override
        public AnimationRectBean[] newArray(int size) {
            return new AnimationRectBean[size];
        }
    };
}
