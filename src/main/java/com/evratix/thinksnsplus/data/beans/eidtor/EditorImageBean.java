/*
 * Carries one image event exchanged as JSON with the rich editor page. The id ties the event to an
 * image in the page, alongside its url and node, pixel size, upload progress and an error text.
 * Every field is a plain getter and setter pair with no checks.
 */
package com.evratix.thinksnsplus.data.beans.eidtor;

import java.io.Serializable;

/** An image message between the rich editor (web page) and the app, sent as JSON. */
public class EditorImageBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String url;
    private String node;
    private int width;
    private int height;
    /**
     * No range check is made here; an unset value reads as 0.
     */
    private int progress;
    /**
     * Null unless set.
     */
    private String error;

    public EditorImageBean() {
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

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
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
