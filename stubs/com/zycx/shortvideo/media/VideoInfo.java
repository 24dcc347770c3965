// Stand-in for the short-video library's VideoInfo (com.zycx.shortvideo, not served by any
// registry): a recorded or chosen video, its file, cover picture, folder and address.
package com.zycx.shortvideo.media;

import java.io.Serializable;

public class VideoInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String path;
    private String cover;
    private String directory;
    private String url;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDirectory() {
        return directory;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
