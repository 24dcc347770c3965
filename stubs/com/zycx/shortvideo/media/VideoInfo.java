// Stand-in for the short-video library's VideoInfo (com.zycx.shortvideo, not served by any
// registry): a recorded or chosen video, its file, cover picture, folder and address, and the part
// of it the trimmer keeps (start and end in ms; both 0 when untrimmed).
package com.zycx.shortvideo.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class VideoInfo implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    private String path;
    private String cover;
    private String directory;
    private String url;
    private long startTime;
    private long endTime;

    public VideoInfo() {
    }

    protected VideoInfo(Parcel in) {
        path = in.readString();
        cover = in.readString();
        directory = in.readString();
        url = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(cover);
        dest.writeString(directory);
        dest.writeString(url);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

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
