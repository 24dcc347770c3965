/*
 * Holds what the editor page reports back: its html, an empty flag, and the ids of the images and
 * videos still pending. Each value is set and read through plain accessors.
 */
package com.evratix.thinksnsplus.data.beans.eidtor;

import java.io.Serializable;
import java.util.ArrayList;

/** What the editor page returns: its html, whether it is empty, and the ids still uploading. */
public class EditorResultDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String html;
    /**
     * A boxed Boolean, so it is null when never set; unboxing it directly in an if would throw
     * NullPointerException.
     */
    private Boolean empty;
    /**
     * The getters return the stored list itself, so changes made through them show up here; each
     * list is null until set.
     */
    private ArrayList<Integer> pendingImages;
    private ArrayList<Integer> pendingVideos;

    public EditorResultDataBean() {
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public Boolean getEmpty() {
        return empty;
    }

    public void setEmpty(Boolean empty) {
        this.empty = empty;
    }

    public ArrayList<Integer> getPendingImages() {
        return pendingImages;
    }

    public void setPendingImages(ArrayList<Integer> pendingImages) {
        this.pendingImages = pendingImages;
    }

    public ArrayList<Integer> getPendingVideos() {
        return pendingVideos;
    }

    public void setPendingVideos(ArrayList<Integer> pendingVideos) {
        this.pendingVideos = pendingVideos;
    }
}
