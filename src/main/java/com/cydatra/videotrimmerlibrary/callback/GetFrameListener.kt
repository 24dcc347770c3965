package com.cydatra.videotrimmerlibrary.callback

import com.cydatra.videotrimmerlibrary.vo.ThumbVo

/**
 * Told of the thumbnails MediaHandleManager.getFrameThumb decodes, on the main thread.
 */
interface GetFrameListener {

    /**
     * Called once the extraction has ended (all batches delivered, or an error).
     */
    fun onStart()

    /**
     * One batch of thumbnails (at most ConfigVo.thumbShowCount), in time order.
     */
    fun onFrameThumbs(thumbs: ArrayList<ThumbVo>)
}
