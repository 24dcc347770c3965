/*
 * Carries one video event exchanged as JSON with the rich editor page: the video url and its node,
 * a poster image with its own node, the pixel size, upload progress and an error text. Unlike the
 * image message, it keeps one node field for the video and another for the poster.
 */
package com.evratix.thinksnsplus.data.beans.eidtor;

import java.io.Serializable;

/** A video message between the rich editor and the app, sent as JSON. */
public class EditorVideoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String url;
    /**
     * Node of the video element; posterNode holds the poster image's node.
     */
    private String urlNode;
    private String poster;
    private String posterNode;
    private int width;
    private int height;
    /**
     * No range check is made; reads 0 when unset.
     */
    private int progress;
    /**
     * Null unless set.
     */
    private String error;

    public EditorVideoBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlNode() {
        return urlNode;
    }

    public void setUrlNode(String urlNode) {
        this.urlNode = urlNode;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getPosterNode() {
        return posterNode;
    }

    public void setPosterNode(String posterNode) {
        this.posterNode = posterNode;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
