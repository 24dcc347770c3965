package com.evratix.thinksnsplus.modules.shop.goods.send.limit.address

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evratix.thinksnsplus.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.ArrayList

/**
 * @Describe 限制购买城市列表适配器
 *
 */
class GoodsBuyAddressLimitAdapter(
        context: Context,
        datas: ArrayList<String>,
        val textColor: Int = R.color.important_for_content
) : CommonAdapter<String>(context, R.layout.item_goods_address_limit, datas) {
    /**
     * Each item view is a bare TextView.
     */
    override fun convert(holder: ViewHolder, data: String, position: Int) {
        (holder.itemView as TextView).run {
            text = data

            // textColor is a color resource id, resolved against the view's context on every bind.
            setTextColor(ContextCompat.getColor(context, textColor))
        }
    }

    /**
     * Puts an area into the grid at position (the end by default) and shows it.
     */
    fun addItem(data: String, position: Int = mDatas.size) {
        mDatas.add(position, data)
        notifyItemInserted(position)
        // Later rows move down, so their bound positions change too.
        notifyItemRangeChanged(position, mDatas.size - position)
    }

    /**
     * Takes the area at position out of the grid.
     */
    fun removeItem(position: Int) {
        if (position < 0 || position >= mDatas.size) {
            return
        }
        mDatas.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, mDatas.size - position)
    }

}
