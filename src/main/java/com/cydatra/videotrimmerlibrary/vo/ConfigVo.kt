package com.cydatra.videotrimmerlibrary.vo

import com.cydatra.videotrimmerlibrary.Constant
import com.cydatra.videotrimmerlibrary.callback.IConfig

/**
 * What MediaHandleManager knows of the video being trimmed and of its thumbnail strip.
 */
class ConfigVo {
    /** The video file. */
    var videoPath: String = ""
    /** The video's length in ms (metadata). */
    var duration: Long = 0L
    /** The video's frame size, in its shown orientation. */
    var width: Int = 0
    var height: Int = 0
    /** The longest part that can be kept, in ms. */
    var trimmerDuration: Long = Constant.DEFAULT_TRIMMER_TIME
    /**
     * How many thumbnails cover the trim window; the first and the last sit at its ends, so 11
     * thumbnails over 30 s are 3 s apart.
     */
    var thumbCount: Int = DEFAULT_THUMB_COUNT
    /** How many thumbnails are decoded and delivered together. */
    var thumbShowCount: Int = Constant.DEFAULT_THUMB_SHOW_COUNT
    /** One thumbnail's size in px; 0 until MediaHandleManager.setThumbItemWH. */
    var thumbWidth: Int = 0
    var thumbHeight: Int = 0
    /** The trimmer screen's settings. */
    var iConfig: IConfig? = null

    companion object {
        const val DEFAULT_THUMB_COUNT = 11
    }
}
