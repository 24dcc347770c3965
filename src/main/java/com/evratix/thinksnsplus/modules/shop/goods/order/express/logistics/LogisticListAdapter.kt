/*
 * Draws each tracking entry as a timeline row with its text, time, a dot and connecting lines. Row
 * 0 is the latest step: it is coloured express_color and has no upper line. Row 1's upper line is
 * also express_color, so it joins row 0. Later rows use a colorW4 upper line and colorW3 text.
 * Because rows are recycled, each branch sets every line's visibility again.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class LogisticListAdapter(context: Context?, layoutId: Int, datas: MutableList<ExpressDetailBean>?) : CommonAdapter<ExpressDetailBean>(context, layoutId, datas) {

    override fun convert(holder: ViewHolder, data: ExpressDetailBean, position: Int) {
        val tvInfo: TextView = holder.getView(R.id.tv_info)
        val tvTime: TextView = holder.getView(R.id.tv_time)
        val lineTop: View = holder.getView(R.id.view_line_top)
        val lineEnd: View = holder.getView(R.id.view_line_end)
        val dot: View = holder.getView(R.id.view_dot)
        val dotWhiteLine: View = holder.getView(R.id.view_line_w)
        tvInfo.text = data.content
        // Times containing "T" are reformatted by TimeUtils.getNormalTimeClearT. Any other string
        // is shown exactly as received.
        tvTime.text = if (data.time.contains("T")) TimeUtils.getNormalTimeClearT(data.time) else data.time
        when (position) {
            0 -> {
                lineTop.visibility = View.GONE
                lineEnd.visibility = View.VISIBLE
                dotWhiteLine.visibility = View.VISIBLE
                lineEnd.setBackgroundResource(R.color.express_color)
                tvInfo.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.express_color))
                tvTime.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.express_color))
                // On the first row, a status of 3 selects the finished icon. Any other status
                // shows the current icon.
                if (data.status == 3) {
                    dot.background = ContextCompat.getDrawable(context, R.mipmap.ico_logistics_finished)
                } else {
                    dot.background = ContextCompat.getDrawable(context, R.mipmap.ico_logistics_current)
                }
            }
            1 -> {
                // Colouring row 1's upper line like row 0's lower line makes the highlighted
                // segment look continuous.
                lineTop.setBackgroundResource(R.color.express_color)
                lineTop.visibility = View.VISIBLE
                lineEnd.visibility = View.VISIBLE
                dotWhiteLine.visibility = View.VISIBLE
                dot.background = ContextCompat.getDrawable(context, R.mipmap.ico_logistics)
                tvInfo.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.colorW3))
                tvTime.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.colorW3))
            }
            else -> {
                lineTop.setBackgroundResource(R.color.colorW4)
                lineTop.visibility = View.VISIBLE
                lineEnd.visibility = View.VISIBLE
                dotWhiteLine.visibility = View.VISIBLE
                dot.background = ContextCompat.getDrawable(context, R.mipmap.ico_logistics)
                tvInfo.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.colorW3))
                tvTime.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.colorW3))
            }
        }
        // The last item has no line below its dot
        if (itemCount - 1 == position) {
            // This runs after the when, so it overrides the VISIBLE set above. In a one-item list,
            // row 0 ends with no lines at all.
            lineEnd.visibility = View.GONE
            dotWhiteLine.visibility = View.GONE
        }
    }
}
