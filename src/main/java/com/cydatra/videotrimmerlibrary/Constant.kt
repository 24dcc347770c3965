/*
 * Shared defaults for the trimmer: rotation strings, thumbnail counts, times in milliseconds, a
 * stroke width and colour strings.
 */
package com.cydatra.videotrimmerlibrary

class Constant {

    companion object {
        /**
         * Compared as a string against the rotation metadata in MediaHandleManager.getRightWH.
         */
        const val VERTICAL = "90"//垂直状态默认值
        const val HORIZONTAL = "0"//横向状态默认值

        const val DEFAULT_SEEKBAR_OFFSET_VALUE = 1
        const val DEFAULT_TRIMMER_MIN_THUMB_COUNT = 0

        const val DEFAULT_THUMB_SHOW_COUNT = 3//整屏缩略图展示个数
        /**
         * 30 seconds, in milliseconds.
         */
        const val DEFAULT_TRIMMER_TIME = 30 * 1000L//可裁剪时间
        const val DEFAULT_TRIMMER_MIN_TIME = 5 * 1000//最低识别裁剪时间
        const val DEFAULT_TRIMMER_STROKE_WIDTH = 5 //进度条范围框线宽值
        const val DEFAULT_ADAPTER_UPDATE_COUNT = 10 //适配器更新数量
        const val DEFAULT_TRIMMER_COLRO = "#fec000" //进度条范围填充颜色
        const val DEFAULT_SHAOW_COLOR = "#9a000000" //进度条关闭范围填充颜色
    }

}
