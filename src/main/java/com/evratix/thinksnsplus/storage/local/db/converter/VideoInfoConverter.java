package com.evratix.thinksnsplus.storage.local.db.converter;

import com.zycx.shortvideo.media.VideoInfo;

/**
 * A picked VideoInfo stored as JSON text.
 */
public class VideoInfoConverter extends GsonPropertyConverter<VideoInfo> {

    public VideoInfoConverter() {
        super(VideoInfo.class);
    }
}
