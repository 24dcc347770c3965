package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The categories of the goods form, one tag each; the chosen one (isChoosed) is outlined in the
 * theme colour. The form keeps the single choice.
 */
class ChooseCategoriesAdapter(context: Context, datas: List<GoodsCategoriesBean>) :
        CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_send_goods_category, datas) {

    override fun convert(holder: ViewHolder, category: GoodsCategoriesBean, position: Int) {
        val tvCategory = holder.getView<TextView>(R.id.tv_goods_category)
        tvCategory.text = category.name
        val choosed = category.isChoosed == true
        tvCategory.setBackgroundResource(if (choosed) R.drawable.send_goods_shape_tag_checked else R.drawable.send_goods_shape_tag_normal)
        tvCategory.setTextColor(ContextCompat.getColor(mContext, if (choosed) R.color.send_goods_theme else R.color.send_goods_label))
    }
}
