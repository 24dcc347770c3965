/*
 * Shows location entries as rows of text and highlights each entry whose name appears within the
 * current selection string. dataChange swaps in a new list and updateSelectName changes the
 * highlight, and both redraw every row.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.location

import android.content.Context
import androidx.core.content.ContextCompat
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.LocationSelectBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class LocationSelectAdapter(
    private val type: Int, context: Context,
    dataList: MutableList<LocationSelectBean>,
) : CommonAdapter<LocationSelectBean>(context, R.layout.item_location_select, dataList) {
    /**
     * Matching is by substring, so a selectName of "North East" highlights entries named "North"
     * or "East".
     */
    private var selectName = ""

    override fun convert(holder: ViewHolder?, t: LocationSelectBean, position: Int) {
        holder
            ?.getTextView(R.id.tv_text)
            ?.let { tv->
                tv.text = t.name
                // Items contained in the current selection are highlighted
                val color = if (selectName.contains(t.name)) R.color.colorT1 else R.color.colorW1
                tv.setTextColor(ContextCompat.getColor(tv.context, color))
            }
    }

    fun getType() = type

    /**
     * The entry at this position, null outside the list.
     */
    fun getItem(position: Int): LocationSelectBean? = datas.getOrNull(position)

    /**
     * Shows these entries instead of the current ones; null shows none.
     */
    fun dataChange(list: List<LocationSelectBean>?) {
        // The copy is taken before clearing, so passing the adapter's own list refills it instead
        // of leaving it empty.
        val copy = ArrayList(list.orEmpty())
        datas.clear()
        datas.addAll(copy)
        notifyDataSetChanged()
    }

    fun updateSelectName(name: String?) {
        // Null is treated as empty, so moving from "" to null causes no redraw.
        if (selectName != name ?: "") {
            selectName = name ?: ""
            notifyDataSetChanged()
        }
    }
}
