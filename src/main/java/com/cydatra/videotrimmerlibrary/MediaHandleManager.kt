/*
 * Single shared manager that reads a video's metadata and pulls evenly spaced thumbnail frames
 * from it. setVideoPath must come first: it opens the retriever and fills duration, width and
 * height into the shared ConfigVo. getFrameThumb then splits the frames into groups of
 * thumbShowCount, decodes each group on an IO thread and hands each list to the listener on the
 * main thread. release clears the singleton, so the next getInstance starts with a fresh ConfigVo.
 */
package com.cydatra.videotrimmerlibrary

import android.media.MediaMetadataRetriever
import com.cydatra.videotrimmerlibrary.callback.GetFrameListener
import com.cydatra.videotrimmerlibrary.callback.IConfig
import com.cydatra.videotrimmerlibrary.vo.ConfigVo
import com.cydatra.videotrimmerlibrary.vo.ThumbVo
import com.cydatra.videotrimmerlibrary.util.ImageUtils2
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Description: 缩略图处理类<br/>
 */
class MediaHandleManager private constructor() {

    /**
     * Replaced on every setVideoPath, and released once frame extraction completes.
     */
    private var retriever: MediaMetadataRetriever = MediaMetadataRetriever()
    private var configVo: ConfigVo = ConfigVo()
    private var disposable: Disposable? = null

    companion object {
        private var instance: MediaHandleManager? = null

        fun getInstance(): MediaHandleManager {
            if (instance == null) {
                synchronized(MediaHandleManager::class) {
                    if (instance == null) {
                        instance = MediaHandleManager()
                    }
                }
            }
            return instance!!
        }
    }

    private fun calculateRadixPosition(): Long {
        // Milliseconds between thumbnails, e.g. trimmerDuration 30000 with thumbCount 11 gives
        // 3000.
        var total = configVo.trimmerDuration / (configVo.thumbCount - 1)
        if (configVo.trimmerDuration > configVo.duration) { //说明可裁剪的范围不能填充满缩略图 就按视频时长
            // Example: a 20000 ms video with thumbCount 10 gives 2000 ms spacing.
            total = configVo.duration / configVo.thumbCount
        }
        return total
    }

    //动态计算3张图一次提交数量
    private fun getCountGroups(count: Long, remainder: Boolean): ArrayList<Int> {
        // Example: count 25 with thumbShowCount 3 gives 8, and the remainder raises it to 9, so
        // groups 0..8 are built.
        var totalCount = (count / configVo.thumbShowCount).toInt()
        if (remainder) { //非除尽
            totalCount++
        }
        val groups = ArrayList<Int>()
        groups.addAll(0 until totalCount)
        return groups
    }

    //获取3张图
    private fun getFrameThumbVos(count: Int, radixPosition: Long): ArrayList<ThumbVo> {
        val groups = ArrayList<ThumbVo>()
        val start = count * configVo.thumbShowCount
        for (index in 0 until configVo.thumbShowCount) {
            // Milliseconds times 1000 gives microseconds, the unit getFrameAtTime expects; for
            // group 2, thumbShowCount 3 and spacing 3000, the first frame is at 18,000,000 µs.
            val position = (start + index) * radixPosition * 1000//每次获取秒帧
            //根据定位点图
            if (position > configVo.duration * 1000) {
                break
            }

            try {
                // Null frames and exceptions only drop that frame, so a group can hold fewer than
                // thumbShowCount thumbnails.
                val bit = retriever.getFrameAtTime(position, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                if (bit == null) {
                    continue
                }
                groups.add(ThumbVo(ImageUtils2.bitmapToBytes(bit), position, radixPosition))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return groups
    }

    private fun getRightWH(): Array<Int> {
        val iw = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
        val ih = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0

        // A decoded frame already has its displayed size, so its dimensions win when the frame can
        // be read.
        val fir = retriever.getFrameAtTime(5001L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        if (fir != null && fir.width > 0 && fir.height > 0) {
            return arrayOf(fir.width, fir.height)
        }

        //旋转角度
        val r = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)

        // Fallback: the short side becomes the width only when the rotation is "90"; otherwise the
        // sides are swapped so the width is the long side.
        var w = Math.min(iw, ih)
        var h = Math.max(iw, ih)
        if (Constant.VERTICAL == r) {//正常正方向

        } else {//0 翻转得有问题
            val f = w
            w = h
            h = f
        }

        return arrayOf(w, h)
    }

    private fun initialConfigVo() {
        retriever = MediaMetadataRetriever()
        retriever.setDataSource(configVo.videoPath)

        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // Duration is in milliseconds; if the metadata is missing, this throws.
        configVo.duration = duration!!.toLong()//时长处理

        val wh = getRightWH()
        configVo.width = wh[0]
        configVo.height = wh[1]
    }

    fun getConfigVo(): ConfigVo = configVo

    fun getFrameThumb(listener: GetFrameListener) {
        val radixPosition = calculateRadixPosition()

        val count = configVo.duration / radixPosition
        // True when the last group is only partly filled, so getCountGroups adds one more group.
        val mod = count % configVo.thumbShowCount != 0L

        disposable = Flowable
                .fromIterable(getCountGroups(count = count, remainder = mod))
                .subscribeOn(Schedulers.io())
                .flatMap { Flowable.just(getFrameThumbVos(it, radixPosition)) }
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { listener.onStart() }
                .subscribe({
                    it?.run { listener.onFrameThumbs(it) }
                }, {
                    it.printStackTrace()
                }, {
                    //完成 释放连接
                    retriever.release()
                })

    }

    fun release() {
        // Dropping the instance means the next getInstance builds a new manager with its own
        // ConfigVo.
        instance = null
        retriever.release()
        disposable?.dispose()
    }

    fun setIConfig(icg: IConfig): MediaHandleManager {
        configVo.iConfig = icg
        return this
    }

    fun setThumbItemWH(wh: Array<Int>) {
        // Only the first call with both sizes set takes effect; the width is split evenly across
        // thumbCount thumbnails.
        if (configVo.thumbWidth > 0 && configVo.thumbHeight > 0) return
        configVo.thumbWidth = wh[0] / configVo.thumbCount
        configVo.thumbHeight = wh[1]
    }

    fun setVideoPath(videoPath: String): MediaHandleManager {
        configVo.videoPath = videoPath
        initialConfigVo()
        return this
    }

}
