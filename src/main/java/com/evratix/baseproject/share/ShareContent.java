package com.evratix.baseproject.share;

import android.graphics.Bitmap;

/**
 * What is shared: a title, a text, the link it opens and a picture (a bitmap, an image url or a
 * drawable resource, the first one set wins).
 */
public class ShareContent {
    private String title;
    private String content;
    private String url;
    private String image;
    private Bitmap bitmap;
    private int resImage;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getResImage() {
        return resImage;
    }

    public void setResImage(int resImage) {
        this.resImage = resImage;
    }

    @Override
    public String toString() {
        return "ShareContent{title='" + title + "', content='" + content + "', url='" + url
                + "', image='" + image + "', bitmap=" + (bitmap != null) + ", resImage=" + resImage + '}';
    }
}
