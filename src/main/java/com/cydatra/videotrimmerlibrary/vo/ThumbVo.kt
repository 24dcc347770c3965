package com.cydatra.videotrimmerlibrary.vo

/**
 * One thumbnail of the video.
 *
 * @param bitmap        the frame, compressed (ImageUtils2.bitmapToBytes)
 * @param position      where the frame was taken, in microseconds
 * @param radixPosition the spacing between two thumbnails, in milliseconds
 */
class ThumbVo(val bitmap: ByteArray, val position: Long, val radixPosition: Long)
