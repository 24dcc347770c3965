package com.cydatra.videotrimmerlibrary.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Bitmap helpers of the video trimmer.
 */
object ImageUtils2 {

    private const val THUMB_QUALITY = 80

    /**
     * The bitmap as JPEG bytes (a thumbnail kept compressed rather than as pixels).
     */
    @JvmStatic
    fun bitmapToBytes(bitmap: Bitmap): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, THUMB_QUALITY, out)
        return out.toByteArray()
    }
}
