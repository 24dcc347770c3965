/*
 * Binds area entries to rows and highlights the entry matching the fragment's current selection.
 * Levels 2, 4 and 6 compare each item's code with that many leading characters of the chosen
 * postcode. Any other level highlights nothing.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class AreaListAdapter(fragment: AreaListFragment, data: List<BaseAddressBean>) : CommonAdapter<BaseAddressBean>(fragment.activity, R.layout.item_area, data) {

    private val mAreaListFragment: AreaListFragment = fragment

    override fun convert(holder: ViewHolder, data: BaseAddressBean, position: Int) {

        holder.getView<TextView>(R.id.tv_area).text = data.name

        // Reads the fragment's state on every bind, so refreshing the adapter after the level or
        // selection changes updates the highlight.
        val currenChooseAddressBean = mAreaListFragment.currenChooseAddressBean
        val currenLevel = mAreaListFragment.currenLevel

        // highlight the entry whose code matches the prefix of the chosen postcode for this level
        val bold = when (currenLevel) {
            // For example, postcode "110105" at level 4 compares the code with "1101". A null
            // postcode, or one shorter than the level, means no highlight.
            2 -> if (currenChooseAddressBean.postcode != null && currenChooseAddressBean.postcode.length >= 2) data.code == currenChooseAddressBean.postcode.substring(0, 2) else false
            4 -> if (currenChooseAddressBean.postcode != null && currenChooseAddressBean.postcode.length >= 4) data.code == currenChooseAddressBean.postcode.substring(0, 4) else false
            6 -> if (currenChooseAddressBean.postcode != null && currenChooseAddressBean.postcode.length >= 6) data.code == currenChooseAddressBean.postcode.substring(0, 6) else false
            else -> false
        }
        // Colour and typeface are set on every bind in both cases, so a recycled row never keeps
        // the bold style from an earlier item.
        holder.setTextColor(R.id.tv_area, ContextCompat.getColor(holder.convertView.context, if (bold) R.color.important_for_content else R.color.colorW3))
        holder.getView<TextView>(R.id.tv_area).typeface = Typeface.defaultFromStyle(if (bold) Typeface.BOLD else Typeface.NORMAL)

    }
}
